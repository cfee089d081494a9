/*
 * Wraps a parser AST node as a PSI element whose typed visitor entry point is visitExprOpPlus. Its
 * operands are not stored: each call to getExprOpList reads them from the node's current direct
 * children of type NixExprOp.
 */
package org.braranex.idea.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.braranex.idea.psi.NixElementVisitor;
import org.braranex.idea.psi.NixExprOp;
import org.braranex.idea.psi.NixExprOpPlus;

public class NixExprOpPlusImpl extends NixExprOpImpl implements NixExprOpPlus {

  public NixExprOpPlusImpl(ASTNode node) {
    super(node);
  }

  @Override
  public <T> T accept(@NotNull NixElementVisitor<T> visitor) {
    return visitor.visitExprOpPlus(this);
  }

  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    // Nix-aware visitors get the typed dispatch, and the result it returns is dropped here; any
    // other PsiElementVisitor is handled by the superclass instead.
    if (visitor instanceof NixElementVisitor)
      accept((NixElementVisitor<?>) visitor);
    else
      super.accept(visitor);
  }

  @Override
  @NotNull
  public List<NixExprOp> getExprOpList() {
    // Only direct children are scanned, so NixExprOp nodes nested deeper are not included; with no
    // such children the list is empty, never null.
    return PsiTreeUtil.getChildrenOfTypeAsList(this, NixExprOp.class);
  }
}
