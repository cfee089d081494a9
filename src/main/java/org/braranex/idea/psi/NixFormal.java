/*
 * One formal parameter; its default is null when absent.
 */
package org.braranex.idea.psi;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface NixFormal extends NixPsiElement {

    @Nullable
    NixExpr getExpr();

    @NotNull
    NixParameterName getIdentifier();

}
