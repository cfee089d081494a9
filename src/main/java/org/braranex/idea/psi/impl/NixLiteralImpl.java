/*
 * Generic implementation for literal nodes; it has no accessors of its own and only routes
 * visitors to visitLiteral.
 */
package org.braranex.idea.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;

import org.jetbrains.annotations.NotNull;
import org.braranex.idea.psi.NixElementVisitor;
import org.braranex.idea.psi.NixLiteral;

public class NixLiteralImpl extends NixExprSimpleImpl implements NixLiteral {

    public NixLiteralImpl(ASTNode node) {
        super(node);
    }

    @Override
    public <T> T accept(@NotNull NixElementVisitor<T> visitor) {
        return visitor.visitLiteral(this);
    }

    @Override
    public void accept(@NotNull PsiElementVisitor visitor) {
        // NixPathImpl overrides both accept methods, so paths reach visitPath rather than this
        // visitLiteral dispatch.
        if (visitor instanceof NixElementVisitor) {
            accept((NixElementVisitor)visitor);
        } else {
            super.accept(visitor);
        }
    }

}
