/*
 * PSI element for a NixExprOpLe node, dispatching Nix visitors to visitExprOpLe and exposing its
 * operands as direct NixExprOp children.
 */
package org.braranex.idea.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.braranex.idea.psi.NixElementVisitor;
import org.braranex.idea.psi.NixExprOp;
import org.braranex.idea.psi.NixExprOpLe;

public class NixExprOpLeImpl extends NixExprOpImpl implements NixExprOpLe {

    public NixExprOpLeImpl(ASTNode node) {
        super(node);
    }

    @Override
    public <T> T accept(@NotNull NixElementVisitor<T> visitor) {
        return visitor.visitExprOpLe(this);
    }

    @Override
    public void accept(@NotNull PsiElementVisitor visitor) {
        // The instanceof check lets a Nix visitor passed through the generic PsiElementVisitor
        // type still land on visitExprOpLe.
        if (visitor instanceof NixElementVisitor)
            accept((NixElementVisitor)visitor);
        else
            super.accept(visitor);
    }

    @NotNull
    @Override
    public List<NixExprOp> getExprOpList() {
        // Nested children are not searched, so only elements directly under this node count as
        // operands.
        return PsiTreeUtil.getChildrenOfTypeAsList(this, NixExprOp.class);
    }

}
