/*
 * Variable expression node that routes Nix visitors to visitExprVar and adds no accessors of its
 * own.
 */
package org.braranex.idea.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;

import org.jetbrains.annotations.NotNull;
import org.braranex.idea.psi.NixElementVisitor;
import org.braranex.idea.psi.NixExprVar;

public class NixExprVarImpl extends NixExprSimpleImpl implements NixExprVar {

  public NixExprVarImpl(ASTNode node) {
    super(node);
  }

  @Override
  public <T> T accept(@NotNull NixElementVisitor<T> visitor) {
    // Overrides the simple-expression dispatch, so visitExprSimple is not called from here.
    return visitor.visitExprVar(this);
  }

  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    // Any other PsiElementVisitor uses the superclass behaviour.
    if (visitor instanceof NixElementVisitor)
      accept((NixElementVisitor<?>) visitor);
    else
      super.accept(visitor);
  }
}
