/*
 * PSI element for a NixExprOpNeg node holding one operand, fetched as its first NixExpr child,
 * with Nix visitors sent to visitExprOpNeg.
 */
package org.braranex.idea.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.braranex.idea.psi.NixElementVisitor;
import org.braranex.idea.psi.NixExpr;
import org.braranex.idea.psi.NixExprOpNeg;

public class NixExprOpNegImpl extends NixExprOpImpl implements NixExprOpNeg {

    public NixExprOpNegImpl(ASTNode node) {
        super(node);
    }

    @Override
    public <T> T accept(@NotNull NixElementVisitor<T> visitor) {
        return visitor.visitExprOpNeg(this);
    }

    @Override
    public void accept(@NotNull PsiElementVisitor visitor) {
        // A Nix visitor takes the typed path. Any other visitor type falls back to the inherited
        // accept.
        if (visitor instanceof NixElementVisitor)
            accept((NixElementVisitor)visitor);
        else
            super.accept(visitor);
    }

    @Nullable
    @Override
    public NixExpr getExpr() {
        // Returns the first direct NixExpr child, or null when the node has none, as the @Nullable
        // reflects, so callers must check.
        return findChildByClass(NixExpr.class);
    }

}
