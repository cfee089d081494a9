/*
 * PSI node for an attribute path, its NixAttr children separated by dots.
 */
package org.braranex.idea.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;

import org.jetbrains.annotations.NotNull;
import org.braranex.idea.psi.NixElementVisitor;
import org.braranex.idea.psi.NixAttrPath;

/**
 * Extends AbstractNixPsiElement, not NixExprImpl, so it is no NixExpr; select and `?` nodes hand
 * it out, as `a.b` in `e.a.b or d`.
 */
public class NixAttrPathImpl extends AbstractNixPsiElement implements NixAttrPath {
    public NixAttrPathImpl(ASTNode node) {
        super(node);
    }

    @Override
    public <T> T accept(@NotNull NixElementVisitor<T> visitor) {
        return visitor.visitAttrPath(this);
    }

    @Override
    public void accept(@NotNull PsiElementVisitor visitor) {
        // Redirects Nix visitors to visitAttrPath; other visitors take the inherited route.
        if (visitor instanceof NixElementVisitor) {
            accept((NixElementVisitor<?>) visitor);
        } else
            super.accept(visitor);
    }
}
