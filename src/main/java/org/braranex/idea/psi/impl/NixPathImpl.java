/*
 * Backs the NixPath literal node: it reuses NixLiteralImpl's construction but overrides both
 * accept methods, so visitors see visitPath instead of visitLiteral.
 */
package org.braranex.idea.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.braranex.idea.psi.NixAntiquotation;
import org.braranex.idea.psi.NixElementVisitor;
import org.braranex.idea.psi.NixPath;

public class NixPathImpl extends NixLiteralImpl implements NixPath {

    public NixPathImpl(ASTNode node) {
        super(node);
    }

    @Override
    public <T> T accept(@NotNull NixElementVisitor<T> visitor) {
        return visitor.visitPath(this);
    }

    @Override
    public void accept(@NotNull PsiElementVisitor visitor) {
        if (visitor instanceof NixElementVisitor) {
            accept((NixElementVisitor)visitor);
        } else {
            // Non-Nix visitors fall through to NixLiteralImpl.accept, which tests the same
            // condition and so also defers to its own superclass.
            super.accept(visitor);
        }
    }

    @NotNull
    @Override
    public List<NixAntiquotation> getAntiquotationList() {
        // Only antiquotations that are direct children are listed, in source order; a plain path
        // with none gives an empty list.
        return PsiTreeUtil.getChildrenOfTypeAsList(this, NixAntiquotation.class);
    }

}
