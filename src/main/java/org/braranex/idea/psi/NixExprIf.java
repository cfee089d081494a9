/*
 * `if c then a else b`.
 */
package org.braranex.idea.psi;

public interface NixExprIf extends NixExpr { }
