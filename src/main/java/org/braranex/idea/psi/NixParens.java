/*
 * Simple expression node wrapping at most one expression, null when missing.
 */
package org.braranex.idea.psi;

import org.jetbrains.annotations.Nullable;

public interface NixParens extends NixExprSimple {

    @Nullable
    NixExpr getExpr();

}
