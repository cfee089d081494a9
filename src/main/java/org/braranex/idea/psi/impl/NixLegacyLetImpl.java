/*
 * Backs the NixLegacyLet node: it wraps the parser's AST node, sends visitors to visitLegacyLet,
 * and reads its bindings from the child elements afresh on every call.
 */
package org.braranex.idea.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.braranex.idea.psi.NixBind;
import org.braranex.idea.psi.NixElementVisitor;
import org.braranex.idea.psi.NixLegacyLet;

public class NixLegacyLetImpl extends NixExprSimpleImpl implements NixLegacyLet {

    public NixLegacyLetImpl(ASTNode node) {
        super(node);
    }

    @Override
    public <T> T accept(@NotNull NixElementVisitor<T> visitor) {
        return visitor.visitLegacyLet(this);
    }

    @Override
    public void accept(@NotNull PsiElementVisitor visitor) {
        // A platform traversal also reaches visitLegacyLet when the visitor is a
        // NixElementVisitor; any other visitor gets the superclass handling.
        if (visitor instanceof NixElementVisitor) {
            accept((NixElementVisitor)visitor);
        } else {
            super.accept(visitor);
        }
    }

    @NotNull
    @Override
    public List<NixBind> getBindList() {
        return PsiTreeUtil.getChildrenOfTypeAsList(this, NixBind.class);
    }

}
