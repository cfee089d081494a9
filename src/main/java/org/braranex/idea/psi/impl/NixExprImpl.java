/*
 * Abstract base of the expression nodes, routing Nix visitors to visitExpr.
 */
package org.braranex.idea.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;

import org.jetbrains.annotations.NotNull;
import org.braranex.idea.psi.NixElementVisitor;
import org.braranex.idea.psi.NixExpr;

/**
 * Subclasses that keep this accept reach visitExpr; NixExprIfImpl and the like override it with
 * their own visit method.
 */
public abstract class NixExprImpl extends AbstractNixPsiElement implements NixExpr {
    public NixExprImpl(ASTNode node) {
        super(node);
    }

    @Override
    public <T> T accept(@NotNull NixElementVisitor<T> visitor) {
        return visitor.visitExpr(this);
    }

    @Override
    public void accept(@NotNull PsiElementVisitor visitor) {
        // Because the typed accept is virtual, this inherited method already reaches a subclass's
        // override, such as visitExprLet for a let.
        if (visitor instanceof NixElementVisitor) {
            accept((NixElementVisitor<?>) visitor);
        } else
            super.accept(visitor);
    }
}
