/*
 * Concrete PSI node for a standard path, inheriting behaviour from NixExprStdPathMixin. It routes
 * Nix visitors to visitExprStdPath and exposes any antiquotation parts by scanning its direct
 * children on each call, keeping no list of its own.
 */
package org.braranex.idea.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.braranex.idea.psi.NixAntiquotation;
import org.braranex.idea.psi.NixElementVisitor;
import org.braranex.idea.psi.NixExprStdPath;

public class NixExprStdPathImpl extends NixExprStdPathMixin implements NixExprStdPath {

  public NixExprStdPathImpl(ASTNode node) {
    super(node);
  }

  @Override
  public <T> T accept(@NotNull NixElementVisitor<T> visitor) {
    return visitor.visitExprStdPath(this);
  }

  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    // A NixElementVisitor takes the typed route and its return value is discarded; other visitors
    // go to the superclass.
    if (visitor instanceof NixElementVisitor)
      accept((NixElementVisitor<?>) visitor);
    else
      super.accept(visitor);
  }

  @Override
  @NotNull
  public List<NixAntiquotation> getAntiquotationList() {
    // Only immediate NixAntiquotation children count, in source order; a path with none yields an
    // empty list rather than null.
    return PsiTreeUtil.getChildrenOfTypeAsList(this, NixAntiquotation.class);
  }
}
