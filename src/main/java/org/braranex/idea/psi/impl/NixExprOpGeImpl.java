/*
 * PSI node for the ge operator form; it forwards Nix visitors to visitExprOpGe from either accept
 * overload and gives access to its operands through a child scan repeated on each call.
 */
package org.braranex.idea.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.braranex.idea.psi.NixElementVisitor;
import org.braranex.idea.psi.NixExprOp;
import org.braranex.idea.psi.NixExprOpGe;

public class NixExprOpGeImpl extends NixExprOpImpl implements NixExprOpGe {

  public NixExprOpGeImpl(ASTNode node) {
    super(node);
  }

  @Override
  public <T> T accept(@NotNull NixElementVisitor<T> visitor) {
    return visitor.visitExprOpGe(this);
  }

  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    // The cast is reached only after the type check, and the generic return value is discarded.
    if (visitor instanceof NixElementVisitor) accept((NixElementVisitor) visitor);
    else super.accept(visitor);
  }

  @Override
  @NotNull
  public List<NixExprOp> getExprOpList() {
    // Gathers each direct NixExprOp child in document order; for example, two operands give a
    // size-2 list, and a node missing both gives an empty one.
    return PsiTreeUtil.getChildrenOfTypeAsList(this, NixExprOp.class);
  }

}
