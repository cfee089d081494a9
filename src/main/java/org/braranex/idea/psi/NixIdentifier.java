/*
 * An identifier.
 */
package org.braranex.idea.psi;

/**
 * Adds no accessors of its own beyond NixPsiElement's typed visitor entry point.
 */
public interface NixIdentifier extends NixPsiElement { }
