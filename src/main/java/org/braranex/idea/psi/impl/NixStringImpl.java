/*
 * PSI node for a string expression and the base of NixStdStringImpl and NixIndStringImpl; it
 * exposes its parts as NixStringPart children. Both of those subclasses replace accept, so
 * visitString is reached from this class's own dispatch and not through them.
 */
package org.braranex.idea.psi.impl;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.braranex.idea.psi.NixElementVisitor;
import org.braranex.idea.psi.NixString;
import org.braranex.idea.psi.NixStringPart;

public class NixStringImpl extends NixExprStringImpl implements NixString {
    public NixStringImpl(ASTNode node) {
        super(node);
    }

    @Override
    public <T> T accept(@NotNull NixElementVisitor<T> visitor) {
        return visitor.visitString(this);
    }

    @Override
    public void accept(@NotNull PsiElementVisitor visitor) {
        if (visitor instanceof NixElementVisitor) {
            accept((NixElementVisitor<?>) visitor);
        } else
            super.accept(visitor);
    }

    @Override
    @NotNull
    public List<NixStringPart> getStringParts() {
        // Collects direct NixStringPart children in source order. A string with no parts gives an
        // empty list, never null.
        return PsiTreeUtil.getChildrenOfTypeAsList(this, NixStringPart.class);
    }
}
