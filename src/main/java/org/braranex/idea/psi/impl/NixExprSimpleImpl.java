/*
 * Abstract base for simple expression nodes, routing Nix visitors to visitExprSimple and others to
 * the superclass.
 */
package org.braranex.idea.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;

import org.jetbrains.annotations.NotNull;
import org.braranex.idea.psi.NixElementVisitor;
import org.braranex.idea.psi.NixExprSimple;

public abstract class NixExprSimpleImpl extends NixExprImpl implements NixExprSimple {

  public NixExprSimpleImpl(ASTNode node) {
    super(node);
  }

  @Override
  public <T> T accept(@NotNull NixElementVisitor<T> visitor) {
    // Concrete subclasses such as NixExprParensImpl and NixExprVarImpl override this, so they
    // reach their own visit methods instead.
    return visitor.visitExprSimple(this);
  }

  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    // The cast call is virtual, so a subclass's typed accept runs here.
    if (visitor instanceof NixElementVisitor)
      accept((NixElementVisitor<?>) visitor);
    else
      super.accept(visitor);
  }
}
