/*
 * Formal parameters `{ a, b ? 1, ... }` of a function.
 */
package org.braranex.idea.psi;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface NixFormals extends NixPsiElement {

    @NotNull
    List<NixFormal> getFormalList();

}
