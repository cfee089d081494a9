/*
 * Specialises the string node so Nix visitors are routed to visitExprUri rather than
 * visitExprString.
 */
package org.braranex.idea.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;

import org.jetbrains.annotations.NotNull;
import org.braranex.idea.psi.NixElementVisitor;
import org.braranex.idea.psi.NixExprUri;

public class NixExprUriImpl extends NixExprStringImpl implements NixExprUri {

  public NixExprUriImpl(ASTNode node) {
    super(node);
  }

  @Override
  public <T> T accept(@NotNull NixElementVisitor<T> visitor) {
    // Overrides the inherited string dispatch, so visitExprString is not called from here.
    return visitor.visitExprUri(this);
  }

  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    // Non-Nix visitors fall back to the inherited behaviour.
    if (visitor instanceof NixElementVisitor)
      accept((NixElementVisitor<?>) visitor);
    else
      super.accept(visitor);
  }
}
