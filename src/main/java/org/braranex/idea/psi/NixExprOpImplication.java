/*
 * Binary operator `->`; its operands are its NixExprOp children.
 */
package org.braranex.idea.psi;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface NixExprOpImplication extends NixExprOp {

    @NotNull
    List<NixExprOp> getExprOpList();

}
