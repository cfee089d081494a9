/*
 * Backs the NixList node: it wraps an AST node, routes visitors to visitList and collects its
 * element expressions from the tree.
 */
package org.braranex.idea.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.braranex.idea.psi.NixElementVisitor;
import org.braranex.idea.psi.NixExpr;
import org.braranex.idea.psi.NixList;

public class NixListImpl extends NixExprSimpleImpl implements NixList {

    public NixListImpl(ASTNode node) {
        super(node);
    }

    @Override
    public <T> T accept(@NotNull NixElementVisitor<T> visitor) {
        return visitor.visitList(this);
    }

    @Override
    public void accept(@NotNull PsiElementVisitor visitor) {
        if (visitor instanceof NixElementVisitor) {
            accept((NixElementVisitor)visitor);
        } else {
            super.accept(visitor);
        }
    }

    @NotNull
    @Override
    public List<NixExpr> getExprList() {
        // Only direct children are returned, in source order, so expressions nested inside an
        // element are not flattened in; a list with no elements gives an empty result, not null.
        return PsiTreeUtil.getChildrenOfTypeAsList(this, NixExpr.class);
    }

}
