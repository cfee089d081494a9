/*
 * Non-expression node type with one optional expression, null when absent.
 */
package org.braranex.idea.psi;

import org.jetbrains.annotations.Nullable;

public interface NixParam extends NixPsiElement {

    @Nullable
    NixExpr getExpr();

}
