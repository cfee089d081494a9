/*
 * PSI node for one formal: it wraps a parse-tree node and exposes its parameter name and an
 * optional expression child. Both accept overloads send Nix visitors to visitFormal, so typed Nix
 * visitors and the untyped IntelliJ entry point reach the same method.
 */
package org.braranex.idea.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.braranex.idea.psi.NixElementVisitor;
import org.braranex.idea.psi.NixExpr;
import org.braranex.idea.psi.NixFormal;
import org.braranex.idea.psi.NixParameterName;

public class NixFormalImpl extends AbstractNixPsiElement implements NixFormal {
    public NixFormalImpl(ASTNode node) {
        super(node);
    }

    @Override
    public <T> T accept(@NotNull NixElementVisitor<T> visitor) {
        return visitor.visitFormal(this);
    }

    @Override
    public void accept(@NotNull PsiElementVisitor visitor) {
        // A Nix visitor that arrives through the untyped IntelliJ entry point is passed to the
        // typed overload, and its return value is dropped here.
        if (visitor instanceof NixElementVisitor) {
            accept((NixElementVisitor<?>) visitor);
        } else
            super.accept(visitor);
    }

    @Override
    @Nullable
    public NixExpr getExpr() {
        // Returns the first direct NixExpr child, or null when the formal has none.
        return findChildByClass(NixExpr.class);
    }

    @Override
    @NotNull
    public NixParameterName getIdentifier() {
        // The @NotNull contract means callers never null-check, so the parse tree must hold a
        // NixParameterName under every formal.
        return findNotNullChildByClass(NixParameterName.class);
    }
}
