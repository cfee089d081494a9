/*
 * Literal node type that exposes its antiquotation children; the list may be empty.
 */
package org.braranex.idea.psi;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Evaluates to a location in the file system.
 */
public interface NixPath extends NixLiteral {

    @NotNull
    List<NixAntiquotation> getAntiquotationList();

}
