/*
 * A binding: `a.b = e;`, `inherit a;` or `inherit (e) a;`.
 */
package org.braranex.idea.psi;

public interface NixBind extends NixPsiElement { }
