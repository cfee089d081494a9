/*
 * Backs the NixParamSet node: a non-expression container whose parameters are read from its
 * children and whose visitors are routed to visitParamSet.
 */
package org.braranex.idea.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.braranex.idea.psi.NixElementVisitor;
import org.braranex.idea.psi.NixParam;
import org.braranex.idea.psi.NixParamSet;

public class NixParamSetImpl extends AbstractNixPsiElement implements NixParamSet {

    public NixParamSetImpl(ASTNode node) {
        super(node);
    }

    @Override
    public <T> T accept(@NotNull NixElementVisitor<T> visitor) {
        return visitor.visitParamSet(this);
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
    public List<NixParam> getParamList() {
        // Each call rebuilds the list from the current direct children in source order; a set with
        // no parameters gives an empty list, and NixParam nodes nested deeper are not included.
        return PsiTreeUtil.getChildrenOfTypeAsList(this, NixParam.class);
    }

}
