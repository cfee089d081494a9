/*
 * Attribute path `a.b.c`.
 */
package org.braranex.idea.psi;

public interface NixAttrPath extends NixPsiElement { }
