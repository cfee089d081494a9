/*
 * Tests the Nix PSI by parsing through NixHost.parse under the name "test.nix", so the extension
 * picks the Nix language as the IDE would. Helpers parse text, fail on any error element and hand
 * back the file's top NixExpr. The tests check plugin.xml against the registered classes, that a
 * resource file yields exactly the expected node classes, visitor dispatch and fallback, operator
 * precedence and associativity, single nodes' accessors, the brace choice between formals and
 * sets, and that broken input gives error elements. All tests share the one platform environment
 * that NixHost builds on its first call.
 */
package org.braranex.idea;

import com.intellij.lang.ParserDefinition;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.PsiFile;
import com.intellij.psi.util.PsiTreeUtil;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import javax.xml.parsers.DocumentBuilderFactory;

import org.braranex.idea.lang.NixFile;
import org.braranex.idea.lang.NixFileType;
import org.braranex.idea.psi.*;
import org.junit.jupiter.api.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

import static org.junit.jupiter.api.Assertions.*;

class NixPsiTest {

    /**
     * The name's `nix` extension is what makes NixHost's registered file type choose the Nix
     * language.
     */
    private static PsiFile parse(String text) {
        return NixHost.parse("test.nix", text);
    }

    /** The file's expression. */
    private static NixExpr expr(String text) {
        // Asserting first makes a mis-parse fail with the source text as message, instead of a
        // cast failure in the caller.
        PsiFile file = parse(text);
        assertFalse(PsiTreeUtil.hasErrorElements(file), text);
        // Takes the first direct child of the file that is a NixExpr, or null if there is none.
        return PsiTreeUtil.getChildOfType(file, NixExpr.class);
    }

    private static String read(String resource) throws IOException {
        // A missing resource leaves in null, and readAllBytes then throws NullPointerException.
        try (InputStream in = NixPsiTest.class.getResourceAsStream(resource)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    void nixFileNameGivesNixFile() throws Exception {
        PsiFile file = parse("x");
        assertInstanceOf(NixFile.class, file);
        assertEquals("Nix", file.getLanguage().getID());
        // plugin.xml names the classes that the IDE loads.
        Document plugin = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(NixPsiTest.class.getResourceAsStream("/META-INF/plugin.xml"));
        // Only the first fileType element is checked; its implementationClass and fieldName must
        // name a static field holding the very NixFileType.INSTANCE.
        Element fileType = (Element) plugin.getElementsByTagName("fileType").item(0);
        assertSame(NixFileType.INSTANCE, Class.forName(fileType.getAttribute("implementationClass"))
                .getField(fileType.getAttribute("fieldName")).get(null));
        assertEquals("nix", fileType.getAttribute("extensions"));
        assertEquals("Nix", fileType.getAttribute("language"));
        Element parser = (Element) plugin.getElementsByTagName("lang.parserDefinition").item(0);
        assertEquals("Nix", parser.getAttribute("language"));
        // getConstructor demands a public no-argument constructor on the named parser definition
        // class.
        assertInstanceOf(ParserDefinition.class,
                Class.forName(parser.getAttribute("implementationClass")).getConstructor().newInstance());
    }

    @Test
    void everyConstructParsesIntoItsNode() throws IOException {
        PsiFile file = parse(read("/every-construct.nix"));
        assertFalse(PsiTreeUtil.hasErrorElements(file));
        Set<String> classes = new TreeSet<>();
        // Searches all descendants, not just direct children; `NixExprOpPlusImpl` becomes
        // `NixExprOpPlus`, and the TreeSet drops repeats.
        for (NixPsiElement node : PsiTreeUtil.findChildrenOfType(file, NixPsiElement.class)) {
            classes.add(node.getClass().getSimpleName().replaceAll("Impl$", ""));
        }
        // Set equality means the file must hold every listed node class and no other;
        // NixExprNumber is absent because numbers parse as NixLiteral.
        assertEquals(new TreeSet<>(List.of("NixAntiquotation", "NixAttr", "NixAttrPath", "NixBind", "NixExprApp",
                "NixExprAssert", "NixExprIf", "NixExprLambda", "NixExprLet", "NixExprOpAnd", "NixExprOpConcat",
                "NixExprOpDiv", "NixExprOpEq", "NixExprOpGe", "NixExprOpGt", "NixExprOpHas", "NixExprOpImplication",
                "NixExprOpLe", "NixExprOpLt", "NixExprOpMinus", "NixExprOpMul", "NixExprOpNe", "NixExprOpNeg",
                "NixExprOpNot", "NixExprOpOr", "NixExprOpPlus", "NixExprOpUpdate", "NixExprParens", "NixExprSelect",
                "NixExprStdPath", "NixExprUri", "NixExprVar", "NixExprWith", "NixFormal", "NixFormals",
                "NixIndString", "NixLegacyAppOr", "NixLegacyLet", "NixList", "NixLiteral", "NixParameter",
                "NixParameterName", "NixPath", "NixSet", "NixStdAttr", "NixStdString", "NixStringPart")), classes);
    }

    @Test
    void visitorDispatchesTypedAndFallsBack() {
        NixExprApp app = (NixExprApp) expr("f x");
        List<String> seen = new ArrayList<>();
        // Overrides only visitExprVar and visitExpr, so every other typed visit must fall back to
        // one of them.
        NixElementVisitor<String> visitor = new NixElementVisitor<>() {
            @Override
            public String visitExprVar(NixExprVar o) {
                seen.add("var " + o.getText());
                return "var";
            }

            @Override
            public String visitExpr(NixExpr o) {
                seen.add("expr " + o.getText());
                return "expr";
            }
        };
        // The first child of `f x` is the variable `f`, so its typed accept hits visitExprVar.
        assertEquals("var", ((NixPsiElement) app.getFirstChild()).accept(visitor));
        // The application has no override here, so visitExprApp falls back to visitExpr.
        assertEquals("expr", app.accept(visitor));
        // The cast selects the void overload, which must still route into visitExprVar for `x`;
        // the return value is lost, so only seen records it.
        app.getLastChild().accept((PsiElementVisitor) visitor);
        assertEquals(List.of("var f", "expr f x", "var x"), seen);
        // The base visitor's visitExprApp, with nothing overridden, returns null.
        assertNull(new NixElementVisitor<String>().visitExprApp(app));
    }

    @Test
    void operatorsKeepPrecedenceAndAssociativity() {
        // Right associative: `a -> b -> c` is `a -> (b -> c)`, so the second operand is itself an
        // implication.
        List<NixExprOp> implication = ((NixExprOpImplication) expr("a -> b -> c")).getExprOpList();
        assertEquals("a", implication.get(0).getText());
        assertInstanceOf(NixExprOpImplication.class, implication.get(1));

        // `*` binds tighter than `+`, and the lone `1` is still wrapped as an application.
        List<NixExprOp> plus = ((NixExprOpPlus) expr("1 + 2 * 3")).getExprOpList();
        assertInstanceOf(NixExprApp.class, plus.get(0));
        assertEquals("2 * 3", ((NixExprOpMul) plus.get(1)).getText());

        // Left associative: `a - b - c` is `(a - b) - c`.
        List<NixExprOp> minus = ((NixExprOpMinus) expr("a - b - c")).getExprOpList();
        assertEquals("a - b", minus.get(0).getText());

        // Negation takes the whole application `f x`, which has two children.
        NixExpr neg = ((NixExprOpNeg) expr("-f x")).getExpr();
        assertEquals(2, ((NixExprApp) neg).getChildren().length);

        // `!` binds tighter than `==`, so the left operand is `!a`.
        List<NixExprOp> eq = ((NixExprOpEq) expr("!a == b")).getExprOpList();
        assertEquals("a", ((NixExprOpNot) eq.get(0)).getExprOp().getText());

        // The operand of `!` reaches right over `b + c`, so `a + !b + c` is `a + !(b + c)`.
        assertEquals("b + c", ((NixExprOpNot) ((NixExprOpPlus) expr("a + !b + c")).getExprOpList().get(1))
                .getExprOp().getText());
        // Negation binds tighter than `?`, so the tested expression is `-a`.
        assertEquals("-a", ((NixExprOpHas) expr("-a ? b.c")).getExprOp().getText());
        // `==` does not chain; a second one is a parse error.
        assertTrue(PsiTreeUtil.hasErrorElements(parse("a == b == c")));
    }

    @Test
    void nodesExposeTheirParts() {
        NixExprSelect select = (NixExprSelect) expr("e.a.b or d");
        assertEquals("e", select.getValue().getText());
        assertEquals("a.b", select.getAttrPath().getText());
        assertEquals("d", select.getDefault().getText());
        // Without `or` there is no default and getDefault returns null.
        assertNull(((NixExprSelect) expr("e.a")).getDefault());

        List<NixStringPart> parts = ((NixString) expr("\"a${b}c\"")).getStringParts();
        // The antiquotation splits the string into three parts, the text runs on either side of
        // it.
        assertEquals(List.of("a", "${b}", "c"), parts.stream().map(PsiElement::getText).toList());
        assertInstanceOf(NixAntiquotation.class, parts.get(1));

        // `a ? 1` has a default expression and `b` has none; `...` adds no formal.
        List<NixFormal> formals = PsiTreeUtil.findChildOfType(expr("{ a ? 1, b, ... }: a"), NixFormals.class)
                .getFormalList();
        assertEquals("a", formals.get(0).getIdentifier().getText());
        assertEquals("1", formals.get(0).getExpr().getText());
        assertNull(formals.get(1).getExpr());

        assertEquals(2, ((NixSet) expr("{ a = 1; inherit (x) b \"c\"; }")).getBindList().size());
        // The path `./a/${b}.nix` holds exactly one antiquotation.
        assertEquals(1, ((NixPath) expr("./a/${b}.nix")).getAntiquotationList().size());
        // The space ends the first path, so `./a/${b}` and `./c` are two separate elements.
        assertEquals(2, ((NixList) expr("[ ./a/${b} ./c ]")).getExprList().size());
        // The application `f or x` has a NixLegacyAppOr child for `f or`.
        assertInstanceOf(NixLegacyAppOr.class, PsiTreeUtil.getChildOfType(expr("f or x"), NixExpr.class));
    }

    @Test
    void braceOpensFormalsOrSet() {
        // Only the colon after the closing brace makes `{ }` a formals block rather than an empty
        // set.
        assertInstanceOf(NixExprLambda.class, expr("{ }: 1"));
        assertInstanceOf(NixSet.class, expr("{ }"));
    }

    @Test
    void brokenInputGivesErrorElements() {
        // Each case breaks differently: a missing value, an unclosed string, a let without a body,
        // a stray parenthesis, and an antiquotation cut off from its path by a space.
        for (String text : List.of("{ a = ; }", "\"open", "let in", ")", "[ ./a ${b} ]")) {
            assertTrue(PsiTreeUtil.hasErrorElements(parse(text)), text);
        }
    }

}
