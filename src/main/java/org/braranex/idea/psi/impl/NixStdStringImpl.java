/*
 * PSI node extending NixStringImpl, a sibling of NixIndStringImpl, that inherits getStringParts
 * and changes only visitor dispatch.
 */
package org.braranex.idea.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;

import org.jetbrains.annotations.NotNull;
import org.braranex.idea.psi.NixElementVisitor;
import org.braranex.idea.psi.NixStdString;

public class NixStdStringImpl extends NixStringImpl implements NixStdString {
    public NixStdStringImpl(ASTNode node) {
        super(node);
    }

    @Override
    public <T> T accept(@NotNull NixElementVisitor<T> visitor) {
        // This overrides NixStringImpl's dispatch, so a Nix visitor handles this node in
        // visitStdString, and this accept never calls visitString.
        return visitor.visitStdString(this);
    }

    @Override
    public void accept(@NotNull PsiElementVisitor visitor) {
        if (visitor instanceof NixElementVisitor) {
            accept((NixElementVisitor<?>) visitor);
        } else
            super.accept(visitor);
    }
}
