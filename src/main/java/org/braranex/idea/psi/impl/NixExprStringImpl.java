/*
 * Abstract base for string expression nodes that sends Nix visitors to visitExprString, with other
 * visitors handled by the superclass.
 */
package org.braranex.idea.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;

import org.jetbrains.annotations.NotNull;
import org.braranex.idea.psi.NixElementVisitor;
import org.braranex.idea.psi.NixExprString;

public abstract class NixExprStringImpl extends NixExprSimpleImpl implements NixExprString {

  public NixExprStringImpl(ASTNode node) {
    super(node);
  }

  @Override
  public <T> T accept(@NotNull NixElementVisitor<T> visitor) {
    // NixExprUriImpl overrides this, so its visitors get visitExprUri instead of this call.
    return visitor.visitExprString(this);
  }

  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    // Virtual dispatch means the most-derived typed accept runs, not necessarily this class's.
    if (visitor instanceof NixElementVisitor)
      accept((NixElementVisitor<?>) visitor);
    else
      super.accept(visitor);
  }
}
