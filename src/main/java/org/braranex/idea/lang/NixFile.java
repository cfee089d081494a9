/*
 * The root of a Nix file's PSI tree; its child is the file's expression.
 */
package org.braranex.idea.lang;

import com.intellij.extapi.psi.PsiFileBase;
import com.intellij.openapi.fileTypes.FileType;
import com.intellij.psi.FileViewProvider;

import org.jetbrains.annotations.NotNull;

public class NixFile extends PsiFileBase {

    public NixFile(@NotNull FileViewProvider viewProvider) {
        super(viewProvider, NixLanguage.INSTANCE);
    }

    @NotNull
    @Override
    public FileType getFileType() {
        return NixFileType.INSTANCE;
    }

    @Override
    public String toString() {
        return "Nix File";
    }

}
