/*
 * Example host: does the IDE's part with the IntelliJ platform core. It registers the Nix file type
 * and parser definition, lets the file type choose the language from each file's name, and prints
 * each file's PSI tree. The tests parse through the same setup.
 */
package org.braranex.idea;

import com.intellij.core.CoreApplicationEnvironment;
import com.intellij.core.CoreProjectEnvironment;
import com.intellij.openapi.Disposable;
import com.intellij.openapi.util.Disposer;
import com.intellij.psi.PsiFile;
import com.intellij.psi.PsiFileFactory;
import com.intellij.psi.impl.DebugUtil;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.braranex.idea.lang.NixFileType;
import org.braranex.idea.lang.NixParserDefinition;

public final class NixHost {

    private static PsiFileFactory factory;

    /** Parses text as the file of the given name; the name's extension chooses the language. */
    public static synchronized PsiFile parse(String name, String text) {
        if (factory == null) {
            // Without a home path the platform core refuses to start.
            System.setProperty("idea.home.path", System.getProperty("java.io.tmpdir"));
            Disposable disposable = Disposer.newDisposable();
            CoreApplicationEnvironment app = new CoreApplicationEnvironment(disposable);
            app.registerFileType(NixFileType.INSTANCE, "nix");
            app.registerParserDefinition(new NixParserDefinition());
            factory = PsiFileFactory.getInstance(new CoreProjectEnvironment(disposable, app).getProject());
        }
        return factory.createFileFromText(name, text);
    }

    public static void main(String[] args) throws IOException {
        for (String arg : args) {
            Path path = Path.of(arg);
            System.out.print(DebugUtil.psiToString(parse(path.getFileName().toString(), Files.readString(path)), true));
        }
    }

}
