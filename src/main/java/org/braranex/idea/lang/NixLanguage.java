/*
 * The Nix expression language, registered under the id "Nix".
 */
package org.braranex.idea.lang;

import com.intellij.lang.Language;

public class NixLanguage extends Language {

    public static final NixLanguage INSTANCE = new NixLanguage();

    private NixLanguage() {
        super("Nix");
    }

}
