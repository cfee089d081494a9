/*
 * Non-expression node type that groups NixParam children into one list.
 */
package org.braranex.idea.psi;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface NixParamSet extends NixPsiElement {

    @NotNull
    List<NixParam> getParamList();

}
