/*
 * PSI element for a NixExprOpMul node. visitExprOpMul handles Nix visitors, and the operand list
 * is read directly from the child elements.
 */
package org.braranex.idea.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.braranex.idea.psi.NixElementVisitor;
import org.braranex.idea.psi.NixExprOp;
import org.braranex.idea.psi.NixExprOpMul;

public class NixExprOpMulImpl extends NixExprOpImpl implements NixExprOpMul {

    public NixExprOpMulImpl(ASTNode node) {
        super(node);
    }

    @Override
    public <T> T accept(@NotNull NixElementVisitor<T> visitor) {
        return visitor.visitExprOpMul(this);
    }

    @Override
    public void accept(@NotNull PsiElementVisitor visitor) {
        // Casting to NixElementVisitor selects the generic accept overload, whose visitor result
        // is ignored here because this method returns void.
        if (visitor instanceof NixElementVisitor)
            accept((NixElementVisitor)visitor);
        else
            super.accept(visitor);
    }

    @NotNull
    @Override
    public List<NixExprOp> getExprOpList() {
        // The list is rebuilt from the tree on each call, so this class holds no cached operand
        // state.
        return PsiTreeUtil.getChildrenOfTypeAsList(this, NixExprOp.class);
    }

}
