/*
 * Attribute selection `e.a.b`, with an optional default `e.a or d`.
 */
package org.braranex.idea.psi;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface NixExprSelect extends NixExpr {

    @Nullable
    NixAttrPath getAttrPath();

    @NotNull
    List<NixExpr> getExprList();

    @NotNull
    NixExpr getValue();

    @Nullable
    NixExpr getDefault();

}
