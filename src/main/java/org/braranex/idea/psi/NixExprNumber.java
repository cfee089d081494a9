/*
 * A number; the parser builds numbers as NixLiteral.
 */
package org.braranex.idea.psi;

public interface NixExprNumber extends NixExprSimple { }
