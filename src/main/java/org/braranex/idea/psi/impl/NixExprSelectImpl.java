/*
 * Exposes a selection node's parts from its children: an attribute path plus a list of expressions
 * in source order. getValue and getDefault both derive from getExprList, taking the first and
 * optional second entry, so the order of expression children defines which is which.
 */
package org.braranex.idea.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.braranex.idea.psi.NixAttrPath;
import org.braranex.idea.psi.NixElementVisitor;
import org.braranex.idea.psi.NixExpr;
import org.braranex.idea.psi.NixExprSelect;

public class NixExprSelectImpl extends NixExprImpl implements NixExprSelect {

  public NixExprSelectImpl(ASTNode node) {
    super(node);
  }

  @Override
  public <T> T accept(@NotNull NixElementVisitor<T> visitor) {
    return visitor.visitExprSelect(this);
  }

  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    if (visitor instanceof NixElementVisitor)
      accept((NixElementVisitor<?>) visitor);
    else
      super.accept(visitor);
  }

  @Override
  @Nullable
  public NixAttrPath getAttrPath() {
    // Returns null when no NixAttrPath child is present.
    return findChildByClass(NixAttrPath.class);
  }

  @Override
  @NotNull
  public List<NixExpr> getExprList() {
    // Collects only direct NixExpr children, in source order; both getters below rely on this
    // order.
    return PsiTreeUtil.getChildrenOfTypeAsList(this, NixExpr.class);
  }

  @Override
  @NotNull
  public NixExpr getValue() {
    // Assumes at least one NixExpr child exists, since get(0) on an empty list throws rather than
    // returning null.
    return getExprList().get(0);
  }

  @Override
  @Nullable
  public NixExpr getDefault() {
    List<NixExpr> exprList = getExprList();
    // A second expression child, if any, is the default: children [a, b] yield b, while a lone
    // child [a] yields null.
    return exprList.size() < 2 ? null : exprList.get(1);
  }
}
