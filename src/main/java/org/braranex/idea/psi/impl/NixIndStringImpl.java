/*
 * PSI node that reuses the string-part access inherited from NixStringImpl and overrides only
 * visitor dispatch.
 */
package org.braranex.idea.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;

import org.jetbrains.annotations.NotNull;
import org.braranex.idea.psi.NixElementVisitor;
import org.braranex.idea.psi.NixIndString;

public class NixIndStringImpl extends NixStringImpl implements NixIndString {
    public NixIndStringImpl(ASTNode node) {
        super(node);
    }

    @Override
    public <T> T accept(@NotNull NixElementVisitor<T> visitor) {
        // This replaces NixStringImpl's dispatch, so a Nix visitor handles this node in
        // visitIndString, and this accept never calls visitString.
        return visitor.visitIndString(this);
    }

    @Override
    public void accept(@NotNull PsiElementVisitor visitor) {
        if (visitor instanceof NixElementVisitor) {
            accept((NixElementVisitor<?>) visitor);
        } else
            super.accept(visitor);
    }
}
