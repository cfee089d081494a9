/*
 * Function application; its children are the function and then its arguments.
 */
package org.braranex.idea.psi;

public interface NixExprApp extends NixExprOpBase { }
