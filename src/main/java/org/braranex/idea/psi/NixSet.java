/*
 * Attribute set `{ ... }` or `rec { ... }`.
 */
package org.braranex.idea.psi;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface NixSet extends NixExprSimple {

    /**
     * One NixBind per assignment or inherit: `{ a = 1; inherit (x) b "c"; }` gives two.
     */
    @NotNull
    List<NixBind> getBindList();

}
