/*
 * PSI node for the concat operator form. Each accept overload sends a Nix visitor to
 * visitExprOpConcat, and the operands come back as a list rebuilt from the current children on
 * each request.
 */
package org.braranex.idea.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.braranex.idea.psi.NixElementVisitor;
import org.braranex.idea.psi.NixExprOp;
import org.braranex.idea.psi.NixExprOpConcat;

public class NixExprOpConcatImpl extends NixExprOpImpl implements NixExprOpConcat {

  public NixExprOpConcatImpl(ASTNode node) {
    super(node);
  }

  @Override
  public <T> T accept(@NotNull NixElementVisitor<T> visitor) {
    return visitor.visitExprOpConcat(this);
  }

  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    // A plain PsiElementVisitor cannot take the typed call, so it goes up the class chain.
    if (visitor instanceof NixElementVisitor) accept((NixElementVisitor) visitor);
    else super.accept(visitor);
  }

  @Override
  @NotNull
  public List<NixExprOp> getExprOpList() {
    // Collects every direct NixExprOp child in order; tokens between the operands are skipped
    // because they are not NixExprOp, and a missing operand only shortens the list.
    return PsiTreeUtil.getChildrenOfTypeAsList(this, NixExprOp.class);
  }

}
