/*
 * An indented string `''...''`.
 */
package org.braranex.idea.psi;

public interface NixIndString extends NixString { }
