/*
 * Adapts an AST node into a PSI element that visitors reach through visitExprOpUpdate. It keeps no
 * state of its own and reports its operands by reading the node's direct NixExprOp children on
 * each call.
 */
package org.braranex.idea.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.braranex.idea.psi.NixElementVisitor;
import org.braranex.idea.psi.NixExprOp;
import org.braranex.idea.psi.NixExprOpUpdate;

public class NixExprOpUpdateImpl extends NixExprOpImpl implements NixExprOpUpdate {

  public NixExprOpUpdateImpl(ASTNode node) {
    super(node);
  }

  @Override
  public <T> T accept(@NotNull NixElementVisitor<T> visitor) {
    return visitor.visitExprOpUpdate(this);
  }

  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    // The cast call below is virtual, so it always lands in this class's typed accept; non-Nix
    // visitors fall through to the superclass.
    if (visitor instanceof NixElementVisitor)
      accept((NixElementVisitor<?>) visitor);
    else
      super.accept(visitor);
  }

  @Override
  @NotNull
  public List<NixExprOp> getExprOpList() {
    // The list follows source order and is rebuilt on every call, so it reflects edits to the
    // tree; it is empty when no operand child exists.
    return PsiTreeUtil.getChildrenOfTypeAsList(this, NixExprOp.class);
  }
}
