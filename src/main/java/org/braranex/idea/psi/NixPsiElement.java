/*
 * Base of every Nix PSI node: the typed entry point for a NixElementVisitor.
 */
package org.braranex.idea.psi;

import com.intellij.psi.PsiElement;

import org.jetbrains.annotations.NotNull;

public interface NixPsiElement extends PsiElement {

    <T> T accept(@NotNull NixElementVisitor<T> visitor);

}
