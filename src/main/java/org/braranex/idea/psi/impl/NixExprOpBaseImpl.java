/*
 * Abstract PSI node for base-level operator expressions; it exposes no children and only overrides
 * the visitor hooks, so a Nix visitor lands on visitExprOpBase rather than the more general
 * visitExprOp.
 */
package org.braranex.idea.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;

import org.jetbrains.annotations.NotNull;
import org.braranex.idea.psi.NixElementVisitor;
import org.braranex.idea.psi.NixExprOpBase;

public abstract class NixExprOpBaseImpl extends NixExprOpImpl implements NixExprOpBase {

  public NixExprOpBaseImpl(ASTNode node) {
    super(node);
  }

  @Override
  public <T> T accept(@NotNull NixElementVisitor<T> visitor) {
    return visitor.visitExprOpBase(this);
  }

  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    // Other visitor types keep the inherited behaviour.
    if (visitor instanceof NixElementVisitor) accept((NixElementVisitor) visitor);
    else super.accept(visitor);
  }

}
