/*
 * Legacy application of a function to the name `or`, as in `f or`.
 */
package org.braranex.idea.psi;

public interface NixLegacyAppOr extends NixExprApp { }
