/*
 * Parenthesised expression; the inner expression is null when missing.
 */
package org.braranex.idea.psi;

import org.jetbrains.annotations.Nullable;

public interface NixExprParens extends NixExprSimple {

    @Nullable
    NixExpr getExpr();

}
