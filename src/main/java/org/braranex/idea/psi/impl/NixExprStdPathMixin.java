/*
 * Base of NixExprStdPathImpl; it keeps the path behaviour of NixExprPathImpl.
 */
package org.braranex.idea.psi.impl;

import com.intellij.lang.ASTNode;

public abstract class NixExprStdPathMixin extends NixExprPathImpl {

    public NixExprStdPathMixin(ASTNode node) {
        super(node);
    }

}
