/*
 * Backs the NixSet node: it wraps an AST node, routes visitors to visitSet and gathers its
 * bindings from the tree in the same way as NixLegacyLetImpl.
 */
package org.braranex.idea.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.braranex.idea.psi.NixBind;
import org.braranex.idea.psi.NixElementVisitor;
import org.braranex.idea.psi.NixSet;

public class NixSetImpl extends NixExprSimpleImpl implements NixSet {

    public NixSetImpl(ASTNode node) {
        super(node);
    }

    @Override
    public <T> T accept(@NotNull NixElementVisitor<T> visitor) {
        return visitor.visitSet(this);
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
    public List<NixBind> getBindList() {
        // Bindings are collected from direct children only, in source order, rebuilt on each call;
        // a set with no bindings gives an empty list, never null.
        return PsiTreeUtil.getChildrenOfTypeAsList(this, NixBind.class);
    }

}
