/*
 * An attribute written as a plain name.
 */
package org.braranex.idea.psi;

public interface NixStdAttr extends NixAttr { }
