/*
 * PSI node for one part of a string, gathered by NixStringImpl.getStringParts; it defines no
 * accessors and only sends visitors to visitStringPart.
 */
package org.braranex.idea.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;

import org.jetbrains.annotations.NotNull;
import org.braranex.idea.psi.NixElementVisitor;
import org.braranex.idea.psi.NixStringPart;

public class NixStringPartImpl extends AbstractNixPsiElement implements NixStringPart {
    public NixStringPartImpl(ASTNode node) {
        super(node);
    }

    @Override
    public <T> T accept(@NotNull NixElementVisitor<T> visitor) {
        return visitor.visitStringPart(this);
    }

    @Override
    public void accept(@NotNull PsiElementVisitor visitor) {
        // A Nix visitor that arrives through the untyped entry point goes to the typed overload;
        // any other visitor goes to the superclass accept.
        if (visitor instanceof NixElementVisitor) {
            accept((NixElementVisitor<?>) visitor);
        } else
            super.accept(visitor);
    }
}
