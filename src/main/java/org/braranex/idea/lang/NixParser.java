/*
 * Builds the Nix PSI tree from NixLexer's tokens by recursive descent. Every operand of an operator
 * is a NixExprOp: an operator node, or an EXPR_APP that wraps the operand even when it applies
 * nothing. Bad input gets an error element; the parser never throws and always reaches the end.
 */
package org.braranex.idea.lang;

import com.intellij.lang.ASTNode;
import com.intellij.lang.PsiBuilder;
import com.intellij.lang.PsiBuilder.Marker;
import com.intellij.lang.PsiParser;
import com.intellij.psi.tree.IElementType;
import com.intellij.psi.tree.TokenSet;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

import static org.braranex.idea.psi.NixTypes.*;

/**
 * Descent runs parse, parseExpr for lambdas and keyword forms, parseOp down LEVELS from loosest to
 * tightest, then parseApp, parseSelect and parseSimple; parentheses, sets, lists, strings and
 * antiquotations call back up to parseExpr. A missing token is reported with an error at the
 * current position without consuming anything.
 */
public class NixParser implements PsiParser {

    /**
     * Tokens that begin a simple expression; parseApp keeps taking arguments and lists keep taking
     * elements while the next token is one of these. `let` counts only before `{`, which
     * startsSimple checks.
     */
    private static final TokenSet SIMPLE_START = TokenSet.create(ID, INT, FLOAT, PATH_START, HPATH_START, SPATH,
            URI, STRING_QUOTE, IND_STRING_QUOTE, LPAREN, LBRAC, LCURLY, REC);

    /**
     * Binary tokens to their node types; MINUS here is subtraction, while the prefix level of
     * LEVELS builds EXPR_OP_NEG for it, and `!` has no entry.
     */
    private static final Map<IElementType, IElementType> BINARY = Map.ofEntries(Map.entry(IMPL, EXPR_OP_IMPLICATION),
            Map.entry(OR, EXPR_OP_OR), Map.entry(AND, EXPR_OP_AND), Map.entry(EQ, EXPR_OP_EQ),
            Map.entry(NEQ, EXPR_OP_NE), Map.entry(LT, EXPR_OP_LT), Map.entry(LEQ, EXPR_OP_LE), Map.entry(GT, EXPR_OP_GT),
            Map.entry(GEQ, EXPR_OP_GE), Map.entry(UPDATE, EXPR_OP_UPDATE), Map.entry(PLUS, EXPR_OP_PLUS),
            Map.entry(MINUS, EXPR_OP_MINUS), Map.entry(TIMES, EXPR_OP_MUL), Map.entry(DIVIDE, EXPR_OP_DIV),
            Map.entry(CONCAT, EXPR_OP_CONCAT), Map.entry(QUESTION, EXPR_OP_HAS));
    /**
     * When one of these follows a lone select, parseApp wraps that select in EXPR_APP as the left
     * operand.
     */
    private static final TokenSet OPERATORS = TokenSet.create(BINARY.keySet().toArray(IElementType[]::new));

    // Operator levels, loosest first, and the kind of each: R right-, L left-, N non-associative,
    // P prefix, H the `?` test.
    private static final TokenSet[] LEVELS = {TokenSet.create(IMPL), TokenSet.create(OR), TokenSet.create(AND),
            TokenSet.create(EQ, NEQ), TokenSet.create(LT, LEQ, GT, GEQ), TokenSet.create(UPDATE), TokenSet.create(NOT),
            TokenSet.create(PLUS, MINUS), TokenSet.create(TIMES, DIVIDE), TokenSet.create(CONCAT),
            TokenSet.create(QUESTION), TokenSet.create(MINUS)};
    /**
     * One letter per LEVELS entry, twelve each, so both must stay aligned. MINUS is at index 7 as
     * binary and at 11 as prefix: in `-a - b` the leading `-` is reached only at level 11 and the
     * second at level 7, giving NEG inside MINUS.
     */
    private static final String KINDS = "RLLNNRPLLRHP";
    /**
     * Index of NOT in LEVELS.
     */
    private static final int NOT_LEVEL = 6;

    /**
     * Set by parse; every other method reads and advances this one builder.
     */
    private PsiBuilder builder;

    @NotNull
    @Override
    public ASTNode parse(@NotNull IElementType root, @NotNull PsiBuilder builder) {
        this.builder = builder;
        Marker file = builder.mark();
        // A file holds one expression; whatever follows it goes under a single error element, so
        // the tree covers every token. An empty file gets `Expression expected` and still gets its
        // root node.
        expectExpr();
        if (!builder.eof()) {
            Marker rest = builder.mark();
            while (!builder.eof()) builder.advanceLexer();
            rest.error("Unexpected input");
        }
        file.done(root);
        return builder.getTreeBuilt();
    }

    private boolean parseExpr() {
        IElementType token = builder.getTokenType();
        IElementType next = builder.lookAhead(1);
        // `x:` and `x@` start a lambda; `{` starts one only when isFormals says so, otherwise it
        // is a set.
        if (token == ID && (next == COLON || next == AT) || token == LCURLY && isFormals()) {
            parseLambda();
        } else if (token == ASSERT || token == WITH) {
            // mark consumes the keyword inside the node.
            Marker m = mark();
            expectExpr();
            expect(SEMI, "';' expected");
            expectExpr();
            m.done(token == ASSERT ? EXPR_ASSERT : EXPR_WITH);
        } else if (token == LET && next != LCURLY) {
            Marker m = mark();
            parseBinds(IN);
            expect(IN, "'in' expected");
            expectExpr();
            m.done(EXPR_LET);
        } else if (token == IF) {
            Marker m = mark();
            expectExpr();
            expect(THEN, "'then' expected");
            expectExpr();
            expect(ELSE, "'else' expected");
            expectExpr();
            m.done(EXPR_IF);
        } else {
            // Only this branch can return false, and then nothing has been consumed.
            return parseOp(0, false);
        }
        return true;
    }

    private void expectExpr() {
        // Reports at the current token without consuming, so the caller goes on with what it
        // expects next.
        if (!parseExpr()) builder.error("Expression expected");
    }

    /** `{` opens formals when what follows is `}` then `:` or `@`, a name then `,` `?` or `}` `:`/`@`, or `...`. */
    private boolean isFormals() {
        // `{ }:`, `{ a, b }:`, `{ a ? 1 }:`, `{ a }@x:` and `{ ...` are formals; `{ a = 1; }` and
        // `{ a }` with no `:` or `@` after it are sets.
        IElementType next = builder.lookAhead(1), after = builder.lookAhead(2), third = builder.lookAhead(3);
        return next == ELLIPSIS
                || next == RCURLY && (after == COLON || after == AT)
                || next == ID && (after == COMMA || after == QUESTION || after == RCURLY && (third == COLON || third == AT));
    }

    private void parseLambda() {
        Marker m = builder.mark();
        // `x: e` or `x @ { ... }: e`; the else branch is `{ ... }: e` or `{ ... } @ x: e`.
        if (builder.getTokenType() == ID) {
            parseParameter();
            if (builder.getTokenType() == AT) {
                builder.advanceLexer();
                if (builder.getTokenType() == LCURLY) parseFormals();
                else builder.error("'{' expected");
            }
        } else {
            parseFormals();
            if (builder.getTokenType() == AT) {
                builder.advanceLexer();
                if (builder.getTokenType() == ID) parseParameter();
                else builder.error("Parameter name expected");
            }
        }
        expect(COLON, "':' expected");
        expectExpr();
        m.done(EXPR_LAMBDA);
    }

    private void parseParameter() {
        Marker m = builder.mark();
        leaf(PARAMETER_NAME);
        m.done(PARAMETER);
    }

    private void parseFormals() {
        // mark consumes `{`. Entries are names, each with an optional `? default`, or `...`,
        // separated by commas; the loop stops at the first entry without a comma after it, so `{
        // a, }` is accepted.
        Marker m = mark();
        while (builder.getTokenType() == ID || builder.getTokenType() == ELLIPSIS) {
            if (builder.getTokenType() == ELLIPSIS) {
                // `...` is consumed with no node of its own.
                builder.advanceLexer();
            } else {
                Marker formal = builder.mark();
                leaf(PARAMETER_NAME);
                if (builder.getTokenType() == QUESTION) {
                    builder.advanceLexer();
                    expectExpr();
                }
                formal.done(FORMAL);
            }
            if (builder.getTokenType() != COMMA) break;
            builder.advanceLexer();
        }
        expect(RCURLY, "'}' expected");
        m.done(FORMALS);
    }

    /** An operator-level expression at the given level of LEVELS, or below it. */
    private boolean parseOp(int level, boolean operand) {
        // Past the last level the operand itself is parsed.
        if (level == LEVELS.length) return parseApp(operand);
        IElementType token = builder.getTokenType();
        char kind = KINDS.charAt(level);
        // A prefix operator parses its operand at its own level, so `!!a` and `--a` nest, and `!a
        // + b` is `!(a + b)` because level 6 goes on down through `+`. With the jump below, `a +
        // !b + c` gives `a + !(b + c)`.
        if (kind == 'P') {
            if (!LEVELS[level].contains(token)) return parseOp(level + 1, operand);
            Marker m = mark();
            if (!parseOp(level, true)) builder.error("Expression expected");
            m.done(token == NOT ? EXPR_OP_NOT : EXPR_OP_NEG);
            return true;
        }
        // `!` binds looser than what follows it, as in `a + !b`.
        if (token == NOT && level > NOT_LEVEL) return parseOp(NOT_LEVEL, operand);
        // The marker starts before the left operand so each operator node can enclose it; precede
        // reopens one before the finished node to chain further operators.
        Marker m = builder.mark();
        if (!parseOp(level + 1, operand)) {
            m.drop();
            return false;
        }
        // R parses its right side at the same level and returns, so `a -> b -> c` nests to the
        // right; N returns after one operator, leaving the second `==` of `a == b == c` to the
        // caller; L and H loop, so `a - b - c` is `(a - b) - c`.
        while (LEVELS[level].contains(builder.getTokenType())) {
            IElementType node = BINARY.get(builder.getTokenType());
            builder.advanceLexer();
            // `?` takes an attribute path, not an expression, as in `s ? a.b`.
            if (kind == 'H') {
                if (!parseAttrPath()) builder.error("Attribute expected");
            } else if (!parseOp(kind == 'R' ? level : level + 1, true)) {
                builder.error("Expression expected");
            }
            m.done(node);
            if (kind == 'R' || kind == 'N') return true;
            m = m.precede();
        }
        // The marker opened last is unused, whether by precede or because no operator followed, so
        // it is dropped.
        m.drop();
        return true;
    }

    /** `f a b`; a lone select-level expression is wrapped only as an operand. */
    private boolean parseApp(boolean operand) {
        Marker m = builder.mark();
        if (!parseSelect()) {
            m.drop();
            return false;
        }
        boolean applied = false;
        // Each following simple start is another argument: `f a.b c` applies `f` to `a.b` and `c`.
        while (startsSimple()) {
            parseSelect();
            applied = true;
        }
        // Wraps when arguments were applied, when the caller wants an operand, or when an operator
        // follows, so `x` alone stays bare while both sides of `x + 1` become EXPR_APP.
        if (applied || operand || OPERATORS.contains(builder.getTokenType())) m.done(EXPR_APP);
        else m.drop();
        return true;
    }

    /** `e.a.b`, `e.a or d`, the legacy `f or`, or a simple expression. */
    private boolean parseSelect() {
        Marker m = builder.mark();
        if (!parseSimple()) {
            m.drop();
            return false;
        }
        // The default after `or` is itself a select, so in `a.b or c d` the default is `c` and `d`
        // becomes an argument of the whole select.
        if (builder.getTokenType() == DOT) {
            builder.advanceLexer();
            if (!parseAttrPath()) builder.error("Attribute expected");
            if (builder.getTokenType() == OR_KW) {
                builder.advanceLexer();
                if (!parseSelect()) builder.error("Expression expected");
            }
            m.done(EXPR_SELECT);
        } else if (builder.getTokenType() == OR_KW) {
            builder.advanceLexer();
            m.done(LEGACY_APP_OR);
        } else {
            m.drop();
        }
        return true;
    }

    private boolean startsSimple() {
        // `let` alone begins a let-in, which only parseExpr handles.
        return SIMPLE_START.contains(builder.getTokenType())
                || builder.getTokenType() == LET && builder.lookAhead(1) == LCURLY;
    }

    private boolean parseSimple() {
        IElementType token = builder.getTokenType();
        if (token == ID) return leaf(EXPR_VAR);
        if (token == INT || token == FLOAT) return leaf(LITERAL);
        if (token == SPATH) return leaf(EXPR_STD_PATH);
        if (token == URI) return leaf(EXPR_URI);
        if (token == STRING_QUOTE) return parseString(STR, STD_STRING);
        if (token == IND_STRING_QUOTE) return parseString(IND_STR, IND_STRING);
        if (!startsSimple()) return false;
        Marker m = mark();
        // mark consumed PATH_START or HPATH_START; PATH_SEGMENT tokens and antiquotations then
        // continue the same PATH node. rawLookup(-1) is the raw token before the `${`, whitespace
        // and comments included, so in `./a ${b}` the path ends at `./a`.
        if (token == PATH_START || token == HPATH_START) {
            // A `${` right after the path, with no space, goes on with it.
            while (builder.getTokenType() == PATH_SEGMENT || builder.getTokenType() == DOLLAR_CURLY
                    && !builder.isWhitespaceOrComment(builder.rawLookup(-1))) {
                if (builder.getTokenType() == PATH_SEGMENT) builder.advanceLexer();
                else parseAntiquotation();
            }
            m.done(PATH);
        } else if (token == LPAREN) {
            expectExpr();
            expect(RPAREN, "')' expected");
            m.done(EXPR_PARENS);
        } else if (token == LBRAC) {
            while (startsSimple()) parseSelect();
            // Elements are selects, so `[ f x ]` holds two elements rather than an application.
            expect(RBRAC, "']' expected");
            m.done(LIST);
        } else {
            // `rec` and `let` were consumed by mark and still need their `{`; for a plain set the
            // `{` was the token consumed.
            if (token != LCURLY) expect(LCURLY, "'{' expected");
            parseBinds(RCURLY);
            expect(RCURLY, "'}' expected");
            // `{ }` and `rec { }` both make SET.
            m.done(token == LET ? LEGACY_LET : SET);
        }
        return true;
    }

    private boolean parseString(IElementType text, IElementType node) {
        // The opening quote's type also closes the string, since the lexer emits the same type for
        // both ends.
        IElementType quote = builder.getTokenType();
        Marker m = mark();
        while (true) {
            if (builder.getTokenType() == text) leaf(STRING_PART);
            else if (builder.getTokenType() == DOLLAR_CURLY) parseAntiquotation();
            else break;
        }
        // An unclosed string reaches the end of the buffer and gets this error.
        expect(quote, "End of string expected");
        m.done(node);
        return true;
    }

    private void parseAntiquotation() {
        Marker m = mark();
        expectExpr();
        expect(RCURLY, "'}' expected");
        m.done(ANTIQUOTATION);
    }

    private void parseBinds(IElementType end) {
        while (!builder.eof() && builder.getTokenType() != end) {
            if (!parseBind()) {
                // mark consumes the unparsable token inside the error, so each failed pass moves
                // on by one token and the loop ends.
                Marker bad = mark();
                bad.error("Binding expected");
            }
        }
    }

    /** `a.b = e;`, `inherit a "b";` or `inherit (e) a;`. */
    private boolean parseBind() {
        Marker m = builder.mark();
        if (builder.getTokenType() == INHERIT) {
            builder.advanceLexer();
            if (builder.getTokenType() == LPAREN) {
                builder.advanceLexer();
                expectExpr();
                expect(RPAREN, "')' expected");
            }
            // Names are taken up to the first token that is no attribute, so `inherit;` with no
            // names is accepted.
            while (parseAttr()) {
                // each name inherited
            }
        } else if (parseAttrPath()) {
            expect(ASSIGN, "'=' expected");
            expectExpr();
        } else {
            // Nothing was consumed, so parseBinds can put the token in its error element.
            m.drop();
            return false;
        }
        expect(SEMI, "';' expected");
        m.done(BIND);
        return true;
    }

    private boolean parseAttrPath() {
        Marker m = builder.mark();
        if (!parseAttr()) {
            m.drop();
            return false;
        }
        while (builder.getTokenType() == DOT) {
            builder.advanceLexer();
            if (!parseAttr()) builder.error("Attribute expected");
        }
        m.done(ATTR_PATH);
        return true;
    }

    /** A name, `or`, a string or an antiquotation; the last two are wrapped in an ATTR. */
    private boolean parseAttr() {
        IElementType token = builder.getTokenType();
        // `or` is accepted as an attribute name here, though after a select it is the default
        // keyword.
        if (token == ID || token == OR_KW) return leaf(STD_ATTR);
        if (token != STRING_QUOTE && token != DOLLAR_CURLY) return false;
        Marker m = builder.mark();
        if (token == STRING_QUOTE) parseString(STR, STD_STRING);
        else parseAntiquotation();
        m.done(ATTR);
        return true;
    }

    /** Marks the current token and consumes it. */
    private Marker mark() {
        Marker m = builder.mark();
        builder.advanceLexer();
        return m;
    }

    private boolean leaf(IElementType type) {
        // Returns true so that parseSimple and parseAttr can return the call directly.
        mark().done(type);
        return true;
    }

    private void expect(IElementType token, String message) {
        // A missing token is only reported; nothing is skipped, so parsing goes on at the same
        // token.
        if (builder.getTokenType() == token) builder.advanceLexer();
        else builder.error(message);
    }

}
