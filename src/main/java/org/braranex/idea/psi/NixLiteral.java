package org.braranex.idea.psi;

/**
 * Base class for different types of nix literals.
 */
public interface NixLiteral extends NixExprSimple { }
