/*
 * PSI node for a parameter whose required NixParameterName child is exposed through getIdentifier.
 * Visitors go to visitParameter; any visitor that is not a Nix visitor falls back to the
 * superclass accept.
 */
package org.braranex.idea.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;

import org.jetbrains.annotations.NotNull;
import org.braranex.idea.psi.NixElementVisitor;
import org.braranex.idea.psi.NixParameter;
import org.braranex.idea.psi.NixParameterName;

public class NixParameterImpl extends AbstractNixPsiElement implements NixParameter {
    public NixParameterImpl(ASTNode node) {
        super(node);
    }

    @Override
    public <T> T accept(@NotNull NixElementVisitor<T> visitor) {
        return visitor.visitParameter(this);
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
    public NixParameterName getIdentifier() {
        // Takes the first direct NixParameterName child. Because of the @NotNull contract callers
        // never null-check, so the parse tree must put one under every parameter.
        return findNotNullChildByClass(NixParameterName.class);
    }
}
