/*
 * PSI node whose typed visitor entry is visitExprWith. It holds no fields and reports its
 * sub-expressions by reading the node's direct NixExpr children afresh on each call.
 */
package org.braranex.idea.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.braranex.idea.psi.NixElementVisitor;
import org.braranex.idea.psi.NixExpr;
import org.braranex.idea.psi.NixExprWith;

public class NixExprWithImpl extends NixExprImpl implements NixExprWith {

  public NixExprWithImpl(ASTNode node) {
    super(node);
  }

  @Override
  public <T> T accept(@NotNull NixElementVisitor<T> visitor) {
    return visitor.visitExprWith(this);
  }

  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    // The cast call below is virtual, so this class's typed accept runs; any result it returns is
    // dropped.
    if (visitor instanceof NixElementVisitor)
      accept((NixElementVisitor<?>) visitor);
    else
      super.accept(visitor);
  }

  @Override
  @NotNull
  public List<NixExpr> getExprList() {
    // Children come back in source order, so index 0 is the earliest expression in the text;
    // deeper descendants are excluded, and an empty list means no expression children.
    return PsiTreeUtil.getChildrenOfTypeAsList(this, NixExpr.class);
  }
}
