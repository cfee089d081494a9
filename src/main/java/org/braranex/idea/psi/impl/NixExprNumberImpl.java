/*
 * Abstract PSI node for a Nix number expression; it adds no child accessors of its own and only
 * points both visitor entry points at visitExprNumber.
 */
package org.braranex.idea.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;

import org.jetbrains.annotations.NotNull;
import org.braranex.idea.psi.NixElementVisitor;
import org.braranex.idea.psi.NixExprNumber;

public abstract class NixExprNumberImpl extends NixExprSimpleImpl implements NixExprNumber {

  public NixExprNumberImpl(ASTNode node) {
    super(node);
  }

  @Override
  public <T> T accept(@NotNull NixElementVisitor<T> visitor) {
    return visitor.visitExprNumber(this);
  }

  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    // Any visitor that is not a NixElementVisitor goes to the superclass handling instead.
    if (visitor instanceof NixElementVisitor) accept((NixElementVisitor) visitor);
    else super.accept(visitor);
  }

}
