/*
 * A double-quoted string `"..."`.
 */
package org.braranex.idea.psi;

public interface NixStdString extends NixString { }
