/*
 * Search path such as `<nixpkgs>`.
 */
package org.braranex.idea.psi;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface NixExprStdPath extends NixExprPath {

    @NotNull
    List<NixAntiquotation> getAntiquotationList();

}
