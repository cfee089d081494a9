/*
 * Attribute test `e ? a.b`.
 */
package org.braranex.idea.psi;

import org.jetbrains.annotations.NotNull;

public interface NixExprOpHas extends NixExprOp {

    @NotNull
    NixAttrPath getAttrPath();

    /**
     * The tested expression left of `?`; for `-a ? b.c` it is `-a`.
     */
    @NotNull
    NixExprOp getExprOp();

}
