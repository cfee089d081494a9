/*
 * Simple expression node type that exposes the bindings it contains.
 */
package org.braranex.idea.psi;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface NixLegacyLet extends NixExprSimple {

    @NotNull List<NixBind> getBindList();

}
