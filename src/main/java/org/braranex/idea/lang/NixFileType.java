/*
 * The file type of Nix source files, extension "nix".
 */
package org.braranex.idea.lang;

import com.intellij.openapi.fileTypes.LanguageFileType;

import javax.swing.Icon;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class NixFileType extends LanguageFileType {

    public static final NixFileType INSTANCE = new NixFileType();

    private NixFileType() {
        super(NixLanguage.INSTANCE);
    }

    @NotNull
    @Override
    public String getName() {
        return "Nix";
    }

    @NotNull
    @Override
    public String getDescription() {
        return "Nix expression";
    }

    // The IDE's FileType declares this; the platform core that the build compiles against does not.
    @NotNull
    public String getDefaultExtension() {
        return "nix";
    }

    @Nullable
    @Override
    public Icon getIcon() {
        return null;
    }

}
