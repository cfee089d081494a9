/*
 * PSI node for the gt operator form. A Nix visitor reaches visitExprOpGt through both accept
 * overloads, and the operand list comes from scanning the direct children each time it is
 * requested.
 */
package org.braranex.idea.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.braranex.idea.psi.NixElementVisitor;
import org.braranex.idea.psi.NixExprOp;
import org.braranex.idea.psi.NixExprOpGt;

public class NixExprOpGtImpl extends NixExprOpImpl implements NixExprOpGt {

  public NixExprOpGtImpl(ASTNode node) {
    super(node);
  }

  @Override
  public <T> T accept(@NotNull NixElementVisitor<T> visitor) {
    return visitor.visitExprOpGt(this);
  }

  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    // A generic PsiElementVisitor falls back to the inherited accept.
    if (visitor instanceof NixElementVisitor) accept((NixElementVisitor) visitor);
    else super.accept(visitor);
  }

  @Override
  @NotNull
  public List<NixExprOp> getExprOpList() {
    // Only immediate NixExprOp children are included, in source order, so the list size matches
    // the number of parsed operands, from 0 up.
    return PsiTreeUtil.getChildrenOfTypeAsList(this, NixExprOp.class);
  }

}
