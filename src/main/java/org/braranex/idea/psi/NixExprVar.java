/*
 * A variable reference.
 */
package org.braranex.idea.psi;

public interface NixExprVar extends NixExprSimple { }
