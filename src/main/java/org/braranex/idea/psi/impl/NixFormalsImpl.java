/*
 * PSI node for a list of formals that collects its NixFormal children on request. Visitors go to
 * visitFormals; any visitor that is not a Nix visitor falls back to the superclass accept.
 */
package org.braranex.idea.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.braranex.idea.psi.NixElementVisitor;
import org.braranex.idea.psi.NixFormal;
import org.braranex.idea.psi.NixFormals;

public class NixFormalsImpl extends AbstractNixPsiElement implements NixFormals {
    public NixFormalsImpl(ASTNode node) {
        super(node);
    }

    @Override
    public <T> T accept(@NotNull NixElementVisitor<T> visitor) {
        return visitor.visitFormals(this);
    }

    @Override
    public void accept(@NotNull PsiElementVisitor visitor) {
        if (visitor instanceof NixElementVisitor) {
            accept((NixElementVisitor<?>) visitor);
        } else
            super.accept(visitor);
    }

    @Override
    @NotNull
    public List<NixFormal> getFormalList() {
        // Only direct children are taken, in source order, so formals nested deeper are left out.
        // A node with no formals gives an empty list, and the list is rebuilt on every call.
        return PsiTreeUtil.getChildrenOfTypeAsList(this, NixFormal.class);
    }
}
