/*
 * Operator-level expression that applies no operator of its own.
 */
package org.braranex.idea.psi;

public interface NixExprOpBase extends NixExprOp { }
