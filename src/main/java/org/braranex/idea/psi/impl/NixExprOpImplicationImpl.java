/*
 * PSI element for a NixExprOpImplication node. Nix visitors reach visitExprOpImplication, and its
 * operands come back as direct NixExprOp children.
 */
package org.braranex.idea.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.braranex.idea.psi.NixElementVisitor;
import org.braranex.idea.psi.NixExprOp;
import org.braranex.idea.psi.NixExprOpImplication;

public class NixExprOpImplicationImpl extends NixExprOpImpl implements NixExprOpImplication {

    public NixExprOpImplicationImpl(ASTNode node) {
        super(node);
    }

    @Override
    public <T> T accept(@NotNull NixElementVisitor<T> visitor) {
        return visitor.visitExprOpImplication(this);
    }

    @Override
    public void accept(@NotNull PsiElementVisitor visitor) {
        // Platform traversal calls this overload. A Nix visitor is sent to the typed accept with
        // its result dropped, and other visitors get the inherited handling.
        if (visitor instanceof NixElementVisitor)
            accept((NixElementVisitor)visitor);
        else
            super.accept(visitor);
    }

    @NotNull
    @Override
    public List<NixExprOp> getExprOpList() {
        // Only direct NixExprOp children are collected, in source order. The list is empty, never
        // null, when there are none.
        return PsiTreeUtil.getChildrenOfTypeAsList(this, NixExprOp.class);
    }

}
