/*
 * PSI element for a NixExprOpNe node that forwards Nix visitors to visitExprOpNe and reports its
 * direct NixExprOp children as operands.
 */
package org.braranex.idea.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.braranex.idea.psi.NixElementVisitor;
import org.braranex.idea.psi.NixExprOp;
import org.braranex.idea.psi.NixExprOpNe;

public class NixExprOpNeImpl extends NixExprOpImpl implements NixExprOpNe {

    public NixExprOpNeImpl(ASTNode node) {
        super(node);
    }

    @Override
    public <T> T accept(@NotNull NixElementVisitor<T> visitor) {
        return visitor.visitExprOpNe(this);
    }

    @Override
    public void accept(@NotNull PsiElementVisitor visitor) {
        // Generic callers see only PsiElementVisitor, so this check is what lets a Nix visitor
        // reach visitExprOpNe.
        if (visitor instanceof NixElementVisitor)
            accept((NixElementVisitor)visitor);
        else
            super.accept(visitor);
    }

    @NotNull
    @Override
    public List<NixExprOp> getExprOpList() {
        // An empty list, not null, results when no NixExprOp child exists, which honours @NotNull.
        return PsiTreeUtil.getChildrenOfTypeAsList(this, NixExprOp.class);
    }

}
