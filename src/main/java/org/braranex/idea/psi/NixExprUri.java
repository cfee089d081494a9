/*
 * An unquoted URI.
 */
package org.braranex.idea.psi;

public interface NixExprUri extends NixExprString { }
