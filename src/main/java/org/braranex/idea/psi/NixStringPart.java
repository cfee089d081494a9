/*
 * One part of a string or path: a text run, or an antiquotation.
 */
package org.braranex.idea.psi;

public interface NixStringPart extends NixPsiElement { }
