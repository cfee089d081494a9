/*
 * PSI element for a NixExprOpLt node. visitExprOpLt receives Nix visitors, and getExprOpList
 * yields the operand subtrees.
 */
package org.braranex.idea.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.braranex.idea.psi.NixElementVisitor;
import org.braranex.idea.psi.NixExprOp;
import org.braranex.idea.psi.NixExprOpLt;

public class NixExprOpLtImpl extends NixExprOpImpl implements NixExprOpLt {

    public NixExprOpLtImpl(ASTNode node) {
        super(node);
    }

    @Override
    public <T> T accept(@NotNull NixElementVisitor<T> visitor) {
        return visitor.visitExprOpLt(this);
    }

    @Override
    public void accept(@NotNull PsiElementVisitor visitor) {
        // Without this branch, a Nix visitor walking the tree generically would fall through to
        // the base handling and never call visitExprOpLt.
        if (visitor instanceof NixElementVisitor)
            accept((NixElementVisitor)visitor);
        else
            super.accept(visitor);
    }

    @NotNull
    @Override
    public List<NixExprOp> getExprOpList() {
        // The utility filters by NixExprOp, so every element is one, matching the declared element
        // type.
        return PsiTreeUtil.getChildrenOfTypeAsList(this, NixExprOp.class);
    }

}
