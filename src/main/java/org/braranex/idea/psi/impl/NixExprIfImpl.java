/*
 * PSI node for if ... then ... else, its three expressions in source order.
 */
package org.braranex.idea.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;

import org.jetbrains.annotations.NotNull;
import org.braranex.idea.psi.NixElementVisitor;
import org.braranex.idea.psi.NixExprIf;

/**
 * Its three expressions are the condition, the then branch and the else branch, in that source
 * order.
 */
public class NixExprIfImpl extends NixExprImpl implements NixExprIf {
    public NixExprIfImpl(ASTNode node) {
        super(node);
    }

    @Override
    public <T> T accept(@NotNull NixElementVisitor<T> visitor) {
        // Typed dispatch for if-expressions; the void accept below funnels Nix visitors here as
        // well.
        return visitor.visitExprIf(this);
    }

    @Override
    public void accept(@NotNull PsiElementVisitor visitor) {
        // Visitors that are not Nix visitors fall through to the platform's handling.
        if (visitor instanceof NixElementVisitor) {
            accept((NixElementVisitor<?>) visitor);
        } else
            super.accept(visitor);
    }
}
