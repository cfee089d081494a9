/*
 * `assert c; e`.
 */
package org.braranex.idea.psi;

public interface NixExprAssert extends NixExpr { }
