/*
 * Expression that needs no operator precedence: a name, literal, string, set, list or parenthesis.
 */
package org.braranex.idea.psi;

public interface NixExprSimple extends NixExpr { }
