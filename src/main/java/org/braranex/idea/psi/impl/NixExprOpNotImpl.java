/*
 * PSI element for a NixExprOpNot node whose single operand is the first NixExprOp child, with Nix
 * visitors dispatched to visitExprOpNot.
 */
package org.braranex.idea.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.braranex.idea.psi.NixElementVisitor;
import org.braranex.idea.psi.NixExprOp;
import org.braranex.idea.psi.NixExprOpNot;

public class NixExprOpNotImpl extends NixExprOpImpl implements NixExprOpNot {

    public NixExprOpNotImpl(ASTNode node) {
        super(node);
    }

    @Override
    public <T> T accept(@NotNull NixElementVisitor<T> visitor) {
        return visitor.visitExprOpNot(this);
    }

    @Override
    public void accept(@NotNull PsiElementVisitor visitor) {
        // A Nix visitor arriving as a plain PsiElementVisitor is redirected to visitExprOpNot, and
        // others use the base behaviour.
        if (visitor instanceof NixElementVisitor)
            accept((NixElementVisitor)visitor);
        else
            super.accept(visitor);
    }

    @Nullable
    @Override
    public NixExprOp getExprOp() {
        // Returns null when no NixExprOp child is present, so callers must handle a missing
        // operand.
        return findChildByClass(NixExprOp.class);
    }

}
