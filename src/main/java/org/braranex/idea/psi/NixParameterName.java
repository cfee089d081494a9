/*
 * The name of a parameter or formal.
 */
package org.braranex.idea.psi;

public interface NixParameterName extends NixPsiElement { }
