/*
 * One attribute of an attribute path: a string or an antiquotation.
 */
package org.braranex.idea.psi;

public interface NixAttr extends NixPsiElement { }
