/*
 * PSI node for the and-operator form, whose operands are its direct NixExprOp children; either
 * accept overload brings a Nix visitor to visitExprOpAnd, and getExprOpList re-reads the tree on
 * every call rather than caching.
 */
package org.braranex.idea.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.braranex.idea.psi.NixElementVisitor;
import org.braranex.idea.psi.NixExprOp;
import org.braranex.idea.psi.NixExprOpAnd;

public class NixExprOpAndImpl extends NixExprOpImpl implements NixExprOpAnd {

  public NixExprOpAndImpl(ASTNode node) {
    super(node);
  }

  @Override
  public <T> T accept(@NotNull NixElementVisitor<T> visitor) {
    return visitor.visitExprOpAnd(this);
  }

  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    // The instanceof test makes the raw cast safe to perform, and the typed accept's return value
    // is dropped here.
    if (visitor instanceof NixElementVisitor) accept((NixElementVisitor) visitor);
    else super.accept(visitor);
  }

  @Override
  @NotNull
  public List<NixExprOp> getExprOpList() {
    // Only direct children of type NixExprOp count, kept in source order; for example, two operand
    // children give a list of size 2, and none give an empty list.
    return PsiTreeUtil.getChildrenOfTypeAsList(this, NixExprOp.class);
  }

}
