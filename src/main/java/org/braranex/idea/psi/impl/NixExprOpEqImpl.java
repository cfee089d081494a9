/*
 * PSI node for the eq operator form. Both accept methods send Nix visitors to visitExprOpEq, and
 * the operands are read fresh from the node's children whenever getExprOpList runs.
 */
package org.braranex.idea.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.braranex.idea.psi.NixElementVisitor;
import org.braranex.idea.psi.NixExprOp;
import org.braranex.idea.psi.NixExprOpEq;

public class NixExprOpEqImpl extends NixExprOpImpl implements NixExprOpEq {

  public NixExprOpEqImpl(ASTNode node) {
    super(node);
  }

  @Override
  public <T> T accept(@NotNull NixElementVisitor<T> visitor) {
    return visitor.visitExprOpEq(this);
  }

  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    // Non-Nix visitors skip visitExprOpEq and take the superclass route.
    if (visitor instanceof NixElementVisitor) accept((NixElementVisitor) visitor);
    else super.accept(visitor);
  }

  @Override
  @NotNull
  public List<NixExprOp> getExprOpList() {
    // Direct children only, so nested operands deeper in the tree are not flattened in; an operand
    // pair yields two entries, and nothing yields an empty list.
    return PsiTreeUtil.getChildrenOfTypeAsList(this, NixExprOp.class);
  }

}
