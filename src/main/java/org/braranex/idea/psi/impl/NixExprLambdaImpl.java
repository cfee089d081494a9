/*
 * PSI node for a function: a NixParameter and/or NixFormals, then the body.
 */
package org.braranex.idea.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;

import org.jetbrains.annotations.NotNull;
import org.braranex.idea.psi.NixElementVisitor;
import org.braranex.idea.psi.NixExprLambda;

/**
 * The head is a NixParameter, NixFormals or both, then the body; `{ }: 1` parses to this node
 * while `{ }` alone parses to a NixSet.
 */
public class NixExprLambdaImpl extends NixExprImpl implements NixExprLambda {
    public NixExprLambdaImpl(ASTNode node) {
        super(node);
    }

    @Override
    public <T> T accept(@NotNull NixElementVisitor<T> visitor) {
        return visitor.visitExprLambda(this);
    }

    @Override
    public void accept(@NotNull PsiElementVisitor visitor) {
        // Nix visitors are sent to visitExprLambda; others use the inherited accept.
        if (visitor instanceof NixElementVisitor) {
            accept((NixElementVisitor<?>) visitor);
        } else
            super.accept(visitor);
    }
}
