/*
 * `with e; body`: its expressions in source order.
 */
package org.braranex.idea.psi;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface NixExprWith extends NixExpr {

    @NotNull
    List<NixExpr> getExprList();

}
