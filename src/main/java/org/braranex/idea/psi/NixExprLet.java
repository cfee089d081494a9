/*
 * `let a = 1; in e`.
 */
package org.braranex.idea.psi;

public interface NixExprLet extends NixExpr { }
