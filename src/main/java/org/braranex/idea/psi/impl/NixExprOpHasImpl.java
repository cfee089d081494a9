/*
 * PSI node joining one operand expression with an attribute path, both treated as required
 * children; each accept overload sends Nix visitors to visitExprOpHas instead of the general
 * operator visit.
 */
package org.braranex.idea.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;

import org.jetbrains.annotations.NotNull;
import org.braranex.idea.psi.NixAttrPath;
import org.braranex.idea.psi.NixElementVisitor;
import org.braranex.idea.psi.NixExprOp;
import org.braranex.idea.psi.NixExprOpHas;

public class NixExprOpHasImpl extends NixExprOpImpl implements NixExprOpHas {

  public NixExprOpHasImpl(ASTNode node) {
    super(node);
  }

  @Override
  public <T> T accept(@NotNull NixElementVisitor<T> visitor) {
    return visitor.visitExprOpHas(this);
  }

  @Override
  public void accept(@NotNull PsiElementVisitor visitor) {
    // Visitors of other types are passed to the superclass.
    if (visitor instanceof NixElementVisitor) accept((NixElementVisitor) visitor);
    else super.accept(visitor);
  }

  @Override
  @NotNull
  public NixAttrPath getAttrPath() {
    // Looks up the NixAttrPath among this node's children; the NotNull contract means callers
    // expect the parser to always supply one and do no null check.
    return findNotNullChildByClass(NixAttrPath.class);
  }

  @Override
  @NotNull
  public NixExprOp getExprOp() {
    // Unlike the list-returning operator nodes, this one exposes its operand as a single NixExprOp
    // child.
    return findNotNullChildByClass(NixExprOp.class);
  }

}
