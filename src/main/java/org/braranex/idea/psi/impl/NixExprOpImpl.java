/*
 * Abstract base for the operator PSI nodes; it sends Nix visitors to visitExprOp, and each
 * subclass overrides accept again so its more specific visit method is called instead.
 */
package org.braranex.idea.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;

import org.jetbrains.annotations.NotNull;
import org.braranex.idea.psi.NixElementVisitor;
import org.braranex.idea.psi.NixExprOp;

public abstract class NixExprOpImpl extends NixExprImpl implements NixExprOp {

  public NixExprOpImpl(ASTNode node) {
    super(node);
  }

  @Override
  public <T> T accept(@NotNull NixElementVisitor<T> visitor) {
    return visitor.visitExprOp(this);
  }

  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    // Otherwise NixExprImpl decides how the visitor is handled.
    if (visitor instanceof NixElementVisitor) accept((NixElementVisitor) visitor);
    else super.accept(visitor);
  }

}
