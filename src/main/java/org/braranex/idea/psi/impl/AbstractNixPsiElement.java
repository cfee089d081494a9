/*
 * Base of every Nix PSI node: an AST wrapper whose subclasses each route a NixElementVisitor to
 * their own visit method.
 */
package org.braranex.idea.psi.impl;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;

import org.jetbrains.annotations.NotNull;
import org.braranex.idea.psi.NixPsiElement;

public abstract class AbstractNixPsiElement extends ASTWrapperPsiElement implements NixPsiElement {

    public AbstractNixPsiElement(@NotNull ASTNode node) {
        super(node);
    }

}
