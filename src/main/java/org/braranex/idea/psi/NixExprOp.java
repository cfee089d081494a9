/*
 * Operator-level expression; every operand of an operator is one.
 */
package org.braranex.idea.psi;

public interface NixExprOp extends NixExpr { }
