/*
 * Any Nix expression.
 */
package org.braranex.idea.psi;

public interface NixExpr extends NixPsiElement { }
