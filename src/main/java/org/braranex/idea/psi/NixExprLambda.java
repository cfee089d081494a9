/*
 * A function `x: e` or `{ a, b }: e`.
 */
package org.braranex.idea.psi;

public interface NixExprLambda extends NixExpr { }
