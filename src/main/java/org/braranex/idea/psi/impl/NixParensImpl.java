/*
 * Backs the NixParens node: it wraps an AST node, sends visitors to visitParens and looks up its
 * inner expression among its direct children.
 */
package org.braranex.idea.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.braranex.idea.psi.NixElementVisitor;
import org.braranex.idea.psi.NixExpr;
import org.braranex.idea.psi.NixParens;

public class NixParensImpl extends NixExprSimpleImpl implements NixParens {

    public NixParensImpl(ASTNode node) {
        super(node);
    }

    @Override
    public <T> T accept(@NotNull NixElementVisitor<T> visitor) {
        return visitor.visitParens(this);
    }

    @Override
    public void accept(@NotNull PsiElementVisitor visitor) {
        if (visitor instanceof NixElementVisitor) {
            accept((NixElementVisitor)visitor);
        } else {
            super.accept(visitor);
        }
    }

    @Override
    @Nullable
    public NixExpr getExpr() {
        // Takes the first direct NixExpr child, so any later expression children are ignored; this
        // yields null when the inner expression is absent, for example in incomplete code.
        return findChildByClass(NixExpr.class);
    }

}
