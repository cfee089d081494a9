/*
 * PSI node for an antiquotation, a string part whose child is the expression inside ${...}.
 */
package org.braranex.idea.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;

import org.jetbrains.annotations.NotNull;
import org.braranex.idea.psi.NixElementVisitor;
import org.braranex.idea.psi.NixAntiquotation;

/**
 * A subclass of NixStringPartImpl, so in `"a${b}c"` this node is the middle entry of
 * getStringParts.
 */
public class NixAntiquotationImpl extends NixStringPartImpl implements NixAntiquotation {
    public NixAntiquotationImpl(ASTNode node) {
        super(node);
    }

    @Override
    public <T> T accept(@NotNull NixElementVisitor<T> visitor) {
        return visitor.visitAntiquotation(this);
    }

    @Override
    public void accept(@NotNull PsiElementVisitor visitor) {
        // Platform walkers call this form; a NixElementVisitor is sent on to visitAntiquotation
        // with its result dropped, and any other visitor gets the inherited behaviour.
        if (visitor instanceof NixElementVisitor) {
            accept((NixElementVisitor<?>) visitor);
        } else
            super.accept(visitor);
    }
}
