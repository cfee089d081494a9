/*
 * Simple expression node type that exposes its element expressions.
 */
package org.braranex.idea.psi;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface NixList extends NixExprSimple {

    @NotNull
    List<NixExpr> getExprList();

}
