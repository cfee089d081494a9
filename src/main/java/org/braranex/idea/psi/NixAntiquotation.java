/*
 * An antiquotation `${...}`.
 */
package org.braranex.idea.psi;

/**
 * As a NixStringPart, it falls back to visitStringPart in NixElementVisitor.
 */
public interface NixAntiquotation extends NixStringPart { }
