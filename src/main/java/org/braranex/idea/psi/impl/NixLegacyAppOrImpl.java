/*
 * PSI node extending NixExprAppImpl that keeps all its inherited behaviour and changes only
 * visitor dispatch.
 */
package org.braranex.idea.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;

import org.jetbrains.annotations.NotNull;
import org.braranex.idea.psi.NixElementVisitor;
import org.braranex.idea.psi.NixLegacyAppOr;

public class NixLegacyAppOrImpl extends NixExprAppImpl implements NixLegacyAppOr {
    public NixLegacyAppOrImpl(ASTNode node) {
        super(node);
    }

    @Override
    public <T> T accept(@NotNull NixElementVisitor<T> visitor) {
        // This takes precedence over NixExprAppImpl's accept, so Nix visitors reach
        // visitLegacyAppOr and not the method the superclass would call.
        return visitor.visitLegacyAppOr(this);
    }

    @Override
    public void accept(@NotNull PsiElementVisitor visitor) {
        // Any visitor that is not a Nix visitor falls through to NixExprAppImpl's accept.
        if (visitor instanceof NixElementVisitor) {
            accept((NixElementVisitor<?>) visitor);
        } else
            super.accept(visitor);
    }
}
