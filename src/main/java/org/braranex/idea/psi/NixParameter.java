/*
 * The single named parameter of a function, as in `x: e` or `args@{ ... }: e`.
 */
package org.braranex.idea.psi;

import org.jetbrains.annotations.NotNull;

public interface NixParameter extends NixPsiElement {

    @NotNull
    NixParameterName getIdentifier();

}
