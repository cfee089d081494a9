/*
 * PSI element for a NixExprOpOr node. Nix visitors reach visitExprOpOr, and getExprOpList returns
 * its operand children.
 */
package org.braranex.idea.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.braranex.idea.psi.NixElementVisitor;
import org.braranex.idea.psi.NixExprOp;
import org.braranex.idea.psi.NixExprOpOr;

public class NixExprOpOrImpl extends NixExprOpImpl implements NixExprOpOr {

    public NixExprOpOrImpl(ASTNode node) {
        super(node);
    }

    @Override
    public <T> T accept(@NotNull NixElementVisitor<T> visitor) {
        return visitor.visitExprOpOr(this);
    }

    @Override
    public void accept(@NotNull PsiElementVisitor visitor) {
        // The typed accept's return value is discarded, since generic traversal only needs the
        // visit's side effects.
        if (visitor instanceof NixElementVisitor)
            accept((NixElementVisitor)visitor);
        else
            super.accept(visitor);
    }

    @NotNull
    @Override
    public List<NixExprOp> getExprOpList() {
        // Collects direct NixExprOp children in order. Grandchildren are not included, and having
        // no such children yields an empty list.
        return PsiTreeUtil.getChildrenOfTypeAsList(this, NixExprOp.class);
    }

}
