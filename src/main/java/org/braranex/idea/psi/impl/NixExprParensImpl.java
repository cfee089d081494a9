/*
 * Represents a parenthesised expression node: visitors are routed to visitExprParens, and the
 * inner expression is looked up among the node's children when asked for.
 */
package org.braranex.idea.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.braranex.idea.psi.NixElementVisitor;
import org.braranex.idea.psi.NixExpr;
import org.braranex.idea.psi.NixExprParens;

public class NixExprParensImpl extends NixExprSimpleImpl implements NixExprParens {

  public NixExprParensImpl(ASTNode node) {
    super(node);
  }

  @Override
  public <T> T accept(@NotNull NixElementVisitor<T> visitor) {
    return visitor.visitExprParens(this);
  }

  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    // A NixElementVisitor takes the typed route and any value it returns is ignored; other
    // visitors use the inherited behaviour.
    if (visitor instanceof NixElementVisitor)
      accept((NixElementVisitor<?>) visitor);
    else
      super.accept(visitor);
  }

  @Override
  @Nullable
  public NixExpr getExpr() {
    // Yields the first NixExpr child found, or null when the node holds none.
    return findChildByClass(NixExpr.class);
  }
}
