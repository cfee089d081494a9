/*
 * Abstract base for path expression nodes that sends Nix visitors to visitExprPath.
 */
package org.braranex.idea.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;

import org.jetbrains.annotations.NotNull;
import org.braranex.idea.psi.NixElementVisitor;
import org.braranex.idea.psi.NixExprPath;

public abstract class NixExprPathImpl extends NixExprSimpleImpl implements NixExprPath {

  public NixExprPathImpl(ASTNode node) {
    super(node);
  }

  @Override
  public <T> T accept(@NotNull NixElementVisitor<T> visitor) {
    // Subclasses such as NixExprStdPathImpl override this, so visitExprPath is reached only from
    // subclasses that keep this version.
    return visitor.visitExprPath(this);
  }

  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    // Dispatches virtually, so the most-derived typed accept runs.
    if (visitor instanceof NixElementVisitor)
      accept((NixElementVisitor<?>) visitor);
    else
      super.accept(visitor);
  }
}
