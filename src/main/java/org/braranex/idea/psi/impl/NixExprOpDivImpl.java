/*
 * PSI node for the div operator form; Nix visitors are routed to visitExprOpDiv from both accept
 * overloads, and the operand accessor scans the direct children each time it is called.
 */
package org.braranex.idea.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.braranex.idea.psi.NixElementVisitor;
import org.braranex.idea.psi.NixExprOp;
import org.braranex.idea.psi.NixExprOpDiv;

public class NixExprOpDivImpl extends NixExprOpImpl implements NixExprOpDiv {

  public NixExprOpDivImpl(ASTNode node) {
    super(node);
  }

  @Override
  public <T> T accept(@NotNull NixElementVisitor<T> visitor) {
    return visitor.visitExprOpDiv(this);
  }

  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    // Only Nix visitors reach the typed dispatch, and whatever value it returns is ignored.
    if (visitor instanceof NixElementVisitor) accept((NixElementVisitor) visitor);
    else super.accept(visitor);
  }

  @Override
  @NotNull
  public List<NixExprOp> getExprOpList() {
    // The result follows source order, so index 0 is the left operand whenever both sides parsed;
    // with no NixExprOp children it is simply empty.
    return PsiTreeUtil.getChildrenOfTypeAsList(this, NixExprOp.class);
  }

}
