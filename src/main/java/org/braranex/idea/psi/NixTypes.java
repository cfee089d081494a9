/*
 * The element types of the Nix PSI, the token types of NixLexer, and the factory that creates the
 * node for each element type.
 */
package org.braranex.idea.psi;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElement;
import com.intellij.psi.tree.IElementType;

import java.util.Map;
import java.util.function.Function;

import org.braranex.idea.lang.NixLanguage;
import org.braranex.idea.psi.impl.*;

/**
 * Each IElementType is compared by identity, so every constant here is the single instance for its
 * kind. Every element type in the first group has a constructor in Factory.IMPLS, and a new one
 * needs an entry there too, or createElement throws for it.
 */
public interface NixTypes {

    // Element types, one for each node that the parser builds.
    IElementType EXPR_VAR = type("EXPR_VAR");
    /**
     * Numbers are built with this type and become NixLiteralImpl; no entry in Factory.IMPLS
     * produces a NixExprNumber node.
     */
    IElementType LITERAL = type("LITERAL");
    /**
     * A file path such as `./a/${b}.nix`, whose antiquotations are its children; `<...>` search
     * paths use EXPR_STD_PATH instead.
     */
    IElementType PATH = type("PATH");
    IElementType EXPR_STD_PATH = type("EXPR_STD_PATH");
    IElementType EXPR_URI = type("EXPR_URI");
    /**
     * A double-quoted string; IND_STRING below is the `''...''` form, and both split into string
     * parts.
     */
    IElementType STD_STRING = type("STD_STRING");
    IElementType IND_STRING = type("IND_STRING");
    IElementType STRING_PART = type("STRING_PART");
    /**
     * Its node class extends NixStringPartImpl, so an antiquotation is itself one of a string's
     * parts.
     */
    IElementType ANTIQUOTATION = type("ANTIQUOTATION");
    IElementType EXPR_PARENS = type("EXPR_PARENS");
    IElementType LIST = type("LIST");
    IElementType SET = type("SET");
    IElementType LEGACY_LET = type("LEGACY_LET");
    IElementType BIND = type("BIND");
    IElementType ATTR_PATH = type("ATTR_PATH");
    /**
     * An attribute written as a string or antiquotation; STD_ATTR is one written as a plain name.
     */
    IElementType ATTR = type("ATTR");
    IElementType STD_ATTR = type("STD_ATTR");
    /**
     * Covers both `e.a.b` and `e.a or d`; the default is an optional trailing expression.
     */
    IElementType EXPR_SELECT = type("EXPR_SELECT");
    IElementType EXPR_APP = type("EXPR_APP");
    /**
     * An application of a function to the name `or`, such as `f or`, kept apart from EXPR_APP.
     */
    IElementType LEGACY_APP_OR = type("LEGACY_APP_OR");
    /**
     * One element type per binary operator, each node holding its operands as NixExprOp children;
     * precedence and associativity show only in how these nodes nest.
     */
    IElementType EXPR_OP_IMPLICATION = type("EXPR_OP_IMPLICATION");
    IElementType EXPR_OP_OR = type("EXPR_OP_OR");
    IElementType EXPR_OP_AND = type("EXPR_OP_AND");
    IElementType EXPR_OP_EQ = type("EXPR_OP_EQ");
    IElementType EXPR_OP_NE = type("EXPR_OP_NE");
    IElementType EXPR_OP_LT = type("EXPR_OP_LT");
    IElementType EXPR_OP_LE = type("EXPR_OP_LE");
    IElementType EXPR_OP_GT = type("EXPR_OP_GT");
    IElementType EXPR_OP_GE = type("EXPR_OP_GE");
    IElementType EXPR_OP_UPDATE = type("EXPR_OP_UPDATE");
    IElementType EXPR_OP_PLUS = type("EXPR_OP_PLUS");
    IElementType EXPR_OP_MINUS = type("EXPR_OP_MINUS");
    IElementType EXPR_OP_MUL = type("EXPR_OP_MUL");
    IElementType EXPR_OP_DIV = type("EXPR_OP_DIV");
    IElementType EXPR_OP_CONCAT = type("EXPR_OP_CONCAT");
    /**
     * The unary operators: NOT wraps one NixExprOp and NEG one NixExpr, and either getter returns
     * null when the operand is missing.
     */
    IElementType EXPR_OP_NOT = type("EXPR_OP_NOT");
    IElementType EXPR_OP_NEG = type("EXPR_OP_NEG");
    IElementType EXPR_OP_HAS = type("EXPR_OP_HAS");
    IElementType EXPR_WITH = type("EXPR_WITH");
    IElementType EXPR_LET = type("EXPR_LET");
    IElementType EXPR_IF = type("EXPR_IF");
    IElementType EXPR_ASSERT = type("EXPR_ASSERT");
    /**
     * A function's head is a PARAMETER, a FORMALS block, or both as in `args@{ ... }: e`;
     * PARAMETER_NAME is the name node inside a parameter or a formal.
     */
    IElementType EXPR_LAMBDA = type("EXPR_LAMBDA");
    IElementType PARAMETER = type("PARAMETER");
    IElementType PARAMETER_NAME = type("PARAMETER_NAME");
    IElementType FORMALS = type("FORMALS");
    IElementType FORMAL = type("FORMAL");

    // Token types.
    IElementType ID = type("ID");
    IElementType INT = type("INT");
    IElementType FLOAT = type("FLOAT");
    IElementType PATH_START = type("PATH_START");
    IElementType HPATH_START = type("HPATH_START");
    IElementType PATH_SEGMENT = type("PATH_SEGMENT");
    IElementType SPATH = type("SPATH");
    IElementType URI = type("URI");
    /**
     * Punctuation and keyword tokens carry their exact source text as debug name, which is how
     * they appear in a printed PSI tree; here it is a single double-quote character.
     */
    IElementType STRING_QUOTE = type("\"");
    IElementType STR = type("STR");
    IElementType IND_STRING_QUOTE = type("''");
    IElementType IND_STR = type("IND_STR");
    /**
     * `${`, the opener of an antiquotation in a string, path or attribute name.
     */
    IElementType DOLLAR_CURLY = type("${");
    IElementType LINE_COMMENT = type("LINE_COMMENT");
    IElementType BLOCK_COMMENT = type("BLOCK_COMMENT");
    IElementType IF = type("if");
    IElementType THEN = type("then");
    IElementType ELSE = type("else");
    IElementType ASSERT = type("assert");
    IElementType WITH = type("with");
    IElementType LET = type("let");
    IElementType IN = type("in");
    IElementType REC = type("rec");
    IElementType INHERIT = type("inherit");
    /**
     * The `or` keyword of `e.a or d` and `f or`, distinct from OR below, which is `||`.
     */
    IElementType OR_KW = type("or");
    IElementType ELLIPSIS = type("...");
    IElementType EQ = type("==");
    IElementType NEQ = type("!=");
    IElementType LEQ = type("<=");
    IElementType GEQ = type(">=");
    IElementType AND = type("&&");
    IElementType OR = type("||");
    IElementType IMPL = type("->");
    IElementType UPDATE = type("//");
    IElementType CONCAT = type("++");
    IElementType LCURLY = type("{");
    IElementType RCURLY = type("}");
    IElementType LBRAC = type("[");
    IElementType RBRAC = type("]");
    IElementType LPAREN = type("(");
    IElementType RPAREN = type(")");
    IElementType SEMI = type(";");
    IElementType COLON = type(":");
    IElementType COMMA = type(",");
    IElementType DOT = type(".");
    IElementType ASSIGN = type("=");
    IElementType AT = type("@");
    IElementType QUESTION = type("?");
    IElementType NOT = type("!");
    IElementType PLUS = type("+");
    /**
     * The only `-` token, shared by binary minus and negation, so the parser, not the lexer, tells
     * them apart.
     */
    IElementType MINUS = type("-");
    IElementType TIMES = type("*");
    IElementType DIVIDE = type("/");
    IElementType LT = type("<");
    IElementType GT = type(">");

    /**
     * Gives every token and element type the Nix language; each call makes a new, distinct type
     * even if a debug name repeats.
     */
    private static IElementType type(String debugName) {
        return new IElementType(debugName, NixLanguage.INSTANCE);
    }

    /**
     * Turns a parsed node into its PSI class by looking up the node's element type.
     */
    class Factory {
        /**
         * Map.ofEntries rejects duplicate keys when Factory is initialised, and the map is
         * immutable. The simple names of these classes, minus Impl, are what
         * NixPsiTest.everyConstructParsesIntoItsNode expects to find.
         */
        private static final Map<IElementType, Function<ASTNode, PsiElement>> IMPLS = Map.ofEntries(
                Map.entry(EXPR_VAR, NixExprVarImpl::new),
                Map.entry(LITERAL, NixLiteralImpl::new),
                Map.entry(PATH, NixPathImpl::new),
                Map.entry(EXPR_STD_PATH, NixExprStdPathImpl::new),
                Map.entry(EXPR_URI, NixExprUriImpl::new),
                Map.entry(STD_STRING, NixStdStringImpl::new),
                Map.entry(IND_STRING, NixIndStringImpl::new),
                Map.entry(STRING_PART, NixStringPartImpl::new),
                Map.entry(ANTIQUOTATION, NixAntiquotationImpl::new),
                Map.entry(EXPR_PARENS, NixExprParensImpl::new),
                Map.entry(LIST, NixListImpl::new),
                Map.entry(SET, NixSetImpl::new),
                Map.entry(LEGACY_LET, NixLegacyLetImpl::new),
                Map.entry(BIND, NixBindImpl::new),
                Map.entry(ATTR_PATH, NixAttrPathImpl::new),
                Map.entry(ATTR, NixAttrImpl::new),
                Map.entry(STD_ATTR, NixStdAttrImpl::new),
                Map.entry(EXPR_SELECT, NixExprSelectImpl::new),
                Map.entry(EXPR_APP, NixExprAppImpl::new),
                Map.entry(LEGACY_APP_OR, NixLegacyAppOrImpl::new),
                Map.entry(EXPR_OP_IMPLICATION, NixExprOpImplicationImpl::new),
                Map.entry(EXPR_OP_OR, NixExprOpOrImpl::new),
                Map.entry(EXPR_OP_AND, NixExprOpAndImpl::new),
                Map.entry(EXPR_OP_EQ, NixExprOpEqImpl::new),
                Map.entry(EXPR_OP_NE, NixExprOpNeImpl::new),
                Map.entry(EXPR_OP_LT, NixExprOpLtImpl::new),
                Map.entry(EXPR_OP_LE, NixExprOpLeImpl::new),
                Map.entry(EXPR_OP_GT, NixExprOpGtImpl::new),
                Map.entry(EXPR_OP_GE, NixExprOpGeImpl::new),
                Map.entry(EXPR_OP_UPDATE, NixExprOpUpdateImpl::new),
                Map.entry(EXPR_OP_PLUS, NixExprOpPlusImpl::new),
                Map.entry(EXPR_OP_MINUS, NixExprOpMinusImpl::new),
                Map.entry(EXPR_OP_MUL, NixExprOpMulImpl::new),
                Map.entry(EXPR_OP_DIV, NixExprOpDivImpl::new),
                Map.entry(EXPR_OP_CONCAT, NixExprOpConcatImpl::new),
                Map.entry(EXPR_OP_NOT, NixExprOpNotImpl::new),
                Map.entry(EXPR_OP_NEG, NixExprOpNegImpl::new),
                Map.entry(EXPR_OP_HAS, NixExprOpHasImpl::new),
                Map.entry(EXPR_WITH, NixExprWithImpl::new),
                Map.entry(EXPR_LET, NixExprLetImpl::new),
                Map.entry(EXPR_IF, NixExprIfImpl::new),
                Map.entry(EXPR_ASSERT, NixExprAssertImpl::new),
                Map.entry(EXPR_LAMBDA, NixExprLambdaImpl::new),
                Map.entry(PARAMETER, NixParameterImpl::new),
                Map.entry(PARAMETER_NAME, NixParameterNameImpl::new),
                Map.entry(FORMALS, NixFormalsImpl::new),
                Map.entry(FORMAL, NixFormalImpl::new));

        /**
         * Token types and any element type missing from IMPLS end in an AssertionError naming the
         * type, such as `Unknown element type: ID`, rather than a null return; every call builds a
         * fresh wrapper around the node.
         */
        public static PsiElement createElement(ASTNode node) {
            Function<ASTNode, PsiElement> impl = IMPLS.get(node.getElementType());
            if (impl == null) throw new AssertionError("Unknown element type: " + node.getElementType());
            return impl.apply(node);
        }
    }

}
