/*
 * Backs the NixParam node and extends AbstractNixPsiElement rather than the expression base,
 * matching the interface, which is not an expression type; visitors are routed to visitParam.
 */
package org.braranex.idea.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.braranex.idea.psi.NixElementVisitor;
import org.braranex.idea.psi.NixExpr;
import org.braranex.idea.psi.NixParam;

public class NixParamImpl extends AbstractNixPsiElement implements NixParam {

    public NixParamImpl(ASTNode node) {
        super(node);
    }

    @Override
    public <T> T accept(@NotNull NixElementVisitor<T> visitor) {
        return visitor.visitParam(this);
    }

    @Override
    public void accept(@NotNull PsiElementVisitor visitor) {
        if (visitor instanceof NixElementVisitor) {
            accept((NixElementVisitor)visitor);
        } else {
            super.accept(visitor);
        }
    }

    @Nullable
    @Override
    public NixExpr getExpr() {
        // Returns the first direct NixExpr child, or null when the parameter has none, so callers
        // must check the result before using it.
        return findChildByClass(NixExpr.class);
    }

}
