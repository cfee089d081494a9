/*
 * PSI element for a NixExprOpMinus node, routing Nix visitors to visitExprOpMinus and returning
 * its NixExprOp operands from the children of its AST node.
 */
package org.braranex.idea.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.braranex.idea.psi.NixElementVisitor;
import org.braranex.idea.psi.NixExprOp;
import org.braranex.idea.psi.NixExprOpMinus;

public class NixExprOpMinusImpl extends NixExprOpImpl implements NixExprOpMinus {

    public NixExprOpMinusImpl(ASTNode node) {
        super(node);
    }

    @Override
    public <T> T accept(@NotNull NixElementVisitor<T> visitor) {
        return visitor.visitExprOpMinus(this);
    }

    @Override
    public void accept(@NotNull PsiElementVisitor visitor) {
        // Non-Nix visitors are passed to super.accept, keeping the inherited behaviour for generic
        // tree walks.
        if (visitor instanceof NixElementVisitor)
            accept((NixElementVisitor)visitor);
        else
            super.accept(visitor);
    }

    @NotNull
    @Override
    public List<NixExprOp> getExprOpList() {
        // Children come back in tree order, so the first element is the leftmost operand.
        return PsiTreeUtil.getChildrenOfTypeAsList(this, NixExprOp.class);
    }

}
