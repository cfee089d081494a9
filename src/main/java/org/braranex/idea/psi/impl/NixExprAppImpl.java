/*
 * PSI node for a function application; its children are the function and its arguments.
 */
package org.braranex.idea.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;

import org.jetbrains.annotations.NotNull;
import org.braranex.idea.psi.NixElementVisitor;
import org.braranex.idea.psi.NixExprApp;

/**
 * Through NixExprOpBaseImpl it counts as an operator operand; even a lone operand such as `1` in
 * `1 + 2 * 3` is this node.
 */
public class NixExprAppImpl extends NixExprOpBaseImpl implements NixExprApp {
    public NixExprAppImpl(ASTNode node) {
        super(node);
    }

    @Override
    public <T> T accept(@NotNull NixElementVisitor<T> visitor) {
        // A visitor without a visitExprApp override falls back to its visitExpr, as the test's `f
        // x` returning "expr" shows.
        return visitor.visitExprApp(this);
    }

    @Override
    public void accept(@NotNull PsiElementVisitor visitor) {
        if (visitor instanceof NixElementVisitor) {
            accept((NixElementVisitor<?>) visitor);
        } else
            super.accept(visitor);
    }
}
