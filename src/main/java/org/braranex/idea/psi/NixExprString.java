/*
 * Base of string-like expressions.
 */
package org.braranex.idea.psi;

public interface NixExprString extends NixExprSimple { }
