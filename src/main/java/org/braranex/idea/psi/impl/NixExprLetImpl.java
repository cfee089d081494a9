/*
 * PSI node for let ... in: its NixBind children, then the body.
 */
package org.braranex.idea.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;

import org.jetbrains.annotations.NotNull;
import org.braranex.idea.psi.NixElementVisitor;
import org.braranex.idea.psi.NixExprLet;

/**
 * Holds its NixBind children before the body that follows `in`; input such as `let in`, with no
 * body, is a parse error.
 */
public class NixExprLetImpl extends NixExprImpl implements NixExprLet {
    public NixExprLetImpl(ASTNode node) {
        super(node);
    }

    @Override
    public <T> T accept(@NotNull NixElementVisitor<T> visitor) {
        // Sends typed visitors to visitExprLet, which any Nix visitor also reaches through the
        // void accept.
        return visitor.visitExprLet(this);
    }

    @Override
    public void accept(@NotNull PsiElementVisitor visitor) {
        if (visitor instanceof NixElementVisitor) {
            accept((NixElementVisitor<?>) visitor);
        } else
            super.accept(visitor);
    }
}
