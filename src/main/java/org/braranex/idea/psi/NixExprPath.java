/*
 * Base of path expressions.
 */
package org.braranex.idea.psi;

public interface NixExprPath extends NixExprSimple { }
