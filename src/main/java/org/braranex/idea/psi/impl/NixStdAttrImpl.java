/*
 * PSI node extending NixAttrImpl that inherits its attribute behaviour and overrides only visitor
 * dispatch.
 */
package org.braranex.idea.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;

import org.jetbrains.annotations.NotNull;
import org.braranex.idea.psi.NixElementVisitor;
import org.braranex.idea.psi.NixStdAttr;

public class NixStdAttrImpl extends NixAttrImpl implements NixStdAttr {
    public NixStdAttrImpl(ASTNode node) {
        super(node);
    }

    @Override
    public <T> T accept(@NotNull NixElementVisitor<T> visitor) {
        // This replaces the inherited dispatch, so Nix visitors reach visitStdAttr and not the
        // method that NixAttrImpl's accept calls.
        return visitor.visitStdAttr(this);
    }

    @Override
    public void accept(@NotNull PsiElementVisitor visitor) {
        if (visitor instanceof NixElementVisitor) {
            accept((NixElementVisitor<?>) visitor);
        } else
            super.accept(visitor);
    }
}
