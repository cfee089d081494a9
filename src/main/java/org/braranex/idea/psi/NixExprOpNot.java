/*
 * Logical negation `!e`; the operand is null when missing.
 */
package org.braranex.idea.psi;

import org.jetbrains.annotations.Nullable;

public interface NixExprOpNot extends NixExprOp {

    @Nullable
    NixExprOp getExprOp();

}
