/*
 * A quoted string, made of text runs and antiquotations.
 */
package org.braranex.idea.psi;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface NixString extends NixExprString {

    @NotNull
    List<NixStringPart> getStringParts();

}
