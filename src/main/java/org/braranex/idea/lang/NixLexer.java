/*
 * Splits Nix source into tokens. A stack of states tells code from the inside of a string, an
 * indented string, or a path that goes on after an antiquotation: `{` and `${` push code, and `}`
 * pops back to what holds it. A character that starts no token becomes BAD_CHARACTER.
 */
package org.braranex.idea.lang;

import com.intellij.lexer.LexerBase;
import com.intellij.psi.TokenType;
import com.intellij.psi.tree.IElementType;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import static org.braranex.idea.psi.NixTypes.*;

/**
 * Tokens come one at a time: advance reads the state on top of the stack, lexes one token from
 * tokenStart and records its type and end through token; the getters report that token until the
 * next advance.
 */
public class NixLexer extends LexerBase {

    /**
     * CODE holds code and is also pushed by `{` and `${`; STRING and IND_STRING are pushed by an
     * opening quote and popped by the closing one; PATH_REST is pushed by a path whose text runs
     * straight into `${`.
     */
    private static final int CODE = 0, STRING = 1, IND_STRING = 2, PATH_REST = 3;

    /**
     * Looked up with the whole scanned identifier, so `inherited` or `let-x` stays an ID; `or`
     * gets OR_KW, which is apart from OR, the `||` operator.
     */
    private static final Map<String, IElementType> KEYWORDS = Map.of("if", IF, "then", THEN, "else", ELSE,
            "assert", ASSERT, "with", WITH, "let", LET, "in", IN, "rec", REC, "inherit", INHERIT, "or", OR_KW);

    // Longest first, so that the first match is the token.
    private static final String[] OPERATORS = {"...", "==", "!=", "<=", ">=", "&&", "||", "->", "//", "++",
            "{", "}", "[", "]", "(", ")", ";", ":", ",", ".", "=", "@", "?", "!", "+", "-", "*", "/", "<", ">"};
    /**
     * Parallel to OPERATORS: the type at index k is the token for the operator at index k, so an
     * entry added to one array needs its partner at the same index in the other.
     */
    private static final IElementType[] OPERATOR_TYPES = {ELLIPSIS, EQ, NEQ, LEQ, GEQ, AND, OR, IMPL, UPDATE,
            CONCAT, LCURLY, RCURLY, LBRAC, RBRAC, LPAREN, RPAREN, SEMI, COLON, COMMA, DOT, ASSIGN, AT, QUESTION,
            NOT, PLUS, MINUS, TIMES, DIVIDE, LT, GT};

    private CharSequence buffer;
    private int bufferEnd;
    private int tokenStart;
    private int tokenEnd;
    private IElementType tokenType;
    /**
     * Stack of lexing states, top last; start leaves only CODE, each pop removes a state pushed
     * earlier, and `}` pops only while more than that bottom CODE entry remains.
     */
    private final List<Integer> states = new ArrayList<>();

    @Override
    public void start(@NotNull CharSequence buffer, int startOffset, int endOffset, int initialState) {
        this.buffer = buffer;
        this.bufferEnd = endOffset;
        // advance takes tokenStart from tokenEnd, so the first token begins at startOffset;
        // initialState is not read, and the stack always starts as a single CODE entry.
        this.tokenEnd = startOffset;
        states.clear();
        states.add(CODE);
        advance();
    }

    /**
     * Example: inside `"a ${ b` the stack is CODE, STRING, CODE, so the state is 3; different
     * stacks of the same depth give the same number.
     */
    @Override
    public int getState() {
        // Lexing can only restart where no string, path or brace is open.
        return states.size() == 1 ? 0 : states.size();
    }

    @Nullable
    @Override
    public IElementType getTokenType() {
        return tokenType;
    }

    @Override
    public int getTokenStart() {
        return tokenStart;
    }

    @Override
    public int getTokenEnd() {
        return tokenEnd;
    }

    @NotNull
    @Override
    public CharSequence getBufferSequence() {
        return buffer;
    }

    @Override
    public int getBufferEnd() {
        return bufferEnd;
    }

    @Override
    public void advance() {
        tokenStart = tokenEnd;
        // A null type marks the end of the range given to start.
        if (tokenStart >= bufferEnd) {
            tokenType = null;
            return;
        }
        int state = states.get(states.size() - 1);
        // After a path's antiquotation closes, PATH_REST is on top again: letters, digits and
        // `./_+-` join as PATH_SEGMENT, another `${` keeps the state for the next antiquotation,
        // and anything else pops it and is lexed in the state below. Example `./a${b}/c x`:
        // PATH_START `./a`, DOLLAR_CURLY, ID `b`, RCURLY, PATH_SEGMENT `/c`, then the space pops
        // PATH_REST.
        if (state == PATH_REST) {
            int end = scan(tokenStart, "./_+-");
            if (end > tokenStart) {
                token(PATH_SEGMENT, end);
                return;
            }
            if (!at(tokenStart, "${")) {
                pop();
                state = states.get(states.size() - 1);
            }
        }
        // `${` is checked before the state dispatch, so it opens an antiquotation in strings,
        // indented strings, path rests and code alike; the CODE it pushes is popped by the
        // matching `}` in lexOperator, returning to the state that held it.
        if (at(tokenStart, "${")) {
            states.add(CODE);
            token(DOLLAR_CURLY, tokenStart + 2);
        } else if (state == STRING) {
            lexString();
        } else if (state == IND_STRING) {
            lexIndString();
        } else {
            lexCode();
        }
    }

    private void lexString() {
        int i = tokenStart;
        while (i < bufferEnd && buffer.charAt(i) != '"' && !at(i, "${")) {
            // A backslash skips the next character too, so `\"` and `\${` stay inside the text; a
            // backslash as the last character moves i past bufferEnd, which Math.min below clamps.
            i += buffer.charAt(i) == '\\' ? 2 : 1;
        }
        // Empty text means tokenStart is at the closing `"`, since `${` was taken in advance; an
        // unclosed string instead runs as one STR to the end of the buffer.
        if (i > tokenStart) {
            token(STR, Math.min(i, bufferEnd));
        } else {
            pop();
            token(STRING_QUOTE, i + 1);
        }
    }

    private void lexIndString() {
        int i = tokenStart;
        while (i < bufferEnd && !at(i, "${")) {
            // `'''` and `''$` are three-character escapes and `''\` takes the escaped character as
            // well, so none of them ends the string; a bare `''` does.
            if (at(i, "'''") || at(i, "''$")) i += 3;
            else if (at(i, "''\\")) i += 4;
            else if (at(i, "''")) break;
            else i++;
        }
        // With no text before it, tokenStart is at the closing `''`, which pops IND_STRING.
        if (i > tokenStart) {
            token(IND_STR, Math.min(i, bufferEnd));
        } else {
            pop();
            token(IND_STRING_QUOTE, i + 2);
        }
    }

    private void lexCode() {
        int i = tokenStart;
        char c = buffer.charAt(i);
        int end;
        if (Character.isWhitespace(c)) {
            end = i;
            while (end < bufferEnd && Character.isWhitespace(buffer.charAt(end))) end++;
            token(TokenType.WHITE_SPACE, end);
        } else if (c == '#') {
            end = i;
            while (end < bufferEnd && buffer.charAt(end) != '\n') end++;
            token(LINE_COMMENT, end);
        } else if (at(i, "/*")) {
            end = indexOf("*/", i + 2);
            // An unclosed block comment runs to the end of the buffer.
            token(BLOCK_COMMENT, end < 0 ? bufferEnd : end + 2);
        } else if (c == '"') {
            states.add(STRING);
            token(STRING_QUOTE, i + 1);
        } else if (at(i, "''")) {
            states.add(IND_STRING);
            token(IND_STRING_QUOTE, i + 2);
        } else if (c == '~' && (end = pathEnd(i + 1)) > 0) {
            path(HPATH_START, end);
        } else if ((end = pathEnd(scan(i, "._+-"))) > 0) {
            path(PATH_START, end);
        } else if (c == '<' && (end = searchPathEnd(i + 1)) > 0) {
            token(SPATH, end);
        } else if ((end = uriEnd(i)) > 0) {
            token(URI, end);
        } else if ((end = numberEnd(i)) > 0) {
            // isFloat sees any non-digit such as `.` or `e`, so `12` is INT and `1.5`, `.5` and
            // `1e3` are FLOAT.
            token(isFloat(i, end) ? FLOAT : INT, end);
        } else if (isAsciiLetter(c) || c == '_') {
            // Names go on with digits, `_`, `'` and `-`, as in `x'` or `foo-bar`.
            end = scan(i, "_'-");
            IElementType keyword = KEYWORDS.get(buffer.subSequence(i, end).toString());
            token(keyword != null ? keyword : ID, end);
        } else {
            lexOperator();
        }
    }

    private void lexOperator() {
        for (int k = 0; k < OPERATORS.length; k++) {
            if (at(tokenStart, OPERATORS[k])) {
                IElementType type = OPERATOR_TYPES[k];
                // `{` pushes CODE so its `}` can pop back; a `}` with only the bottom CODE left
                // pops nothing and still lexes as RCURLY.
                if (type == LCURLY) states.add(CODE);
                if (type == RCURLY && states.size() > 1) pop();
                token(type, tokenStart + OPERATORS[k].length());
                return;
            }
        }
        token(TokenType.BAD_CHARACTER, tokenStart + 1);
    }

    /** A path token; when `${` follows at once, the path goes on after the antiquotation. */
    private void path(IElementType type, int end) {
        // PATH_REST goes below the CODE that the following `${` pushes, so the antiquotation's `}`
        // returns to path lexing.
        if (at(end, "${")) states.add(PATH_REST);
        token(type, end);
    }

    /**
     * The end of the `/segment` run that starts at i, or -1 when there is none. A last slash counts
     * only when `${` follows it.
     */
    private int pathEnd(int i) {
        int end = -1;
        while (at(i, "/")) {
            int next = scan(i + 1, "._+-");
            // In `./a/` the last slash is left out and end stays after `a`, so the slash lexes as
            // DIVIDE; in `./a/${x}` the slash before `${` is kept.
            if (next == i + 1) return at(next, "${") ? next : end;
            end = i = next;
        }
        return end;
    }

    /** The end of `<a/b>` whose `<` stands before i, or -1. */
    private int searchPathEnd(int i) {
        int end = scan(i, "._+-/");
        // `<a/b>` and `<nixpkgs>` qualify; `<>`, `</a>`, `<a/>` and anything without a closing `>`
        // give -1.
        return end > i && at(end, ">") && buffer.charAt(i) != '/' && buffer.charAt(end - 1) != '/' ? end + 1 : -1;
    }

    private int uriEnd(int i) {
        if (!isAsciiLetter(buffer.charAt(i))) return -1;
        int colon = scan(i, "+.-");
        if (!at(colon, ":")) return -1;
        int end = scan(colon + 1, "%/?:@&=+$,_.!~*'-");
        return end > colon + 1 ? end : -1;
    }

    /** The end of an integer or float such as `1`, `1.5`, `.5`, `1e3` or `2.5E-3`, or -1. */
    private int numberEnd(int i) {
        int end = digits(i);
        // The fraction is taken only with a digit after the dot, so `1.` gives `1` and leaves the
        // dot; `.5` has no integer digits and still counts.
        if (at(end, ".") && digits(end + 1) > end + 1) end = digits(end + 1);
        if (end == i) return -1;
        if (end < bufferEnd && (buffer.charAt(end) == 'e' || buffer.charAt(end) == 'E')) {
            // The exponent is kept only when digits follow `e` or its sign; in `1e` the `e` is
            // left for the next token.
            int sign = end + 1 < bufferEnd && "+-".indexOf(buffer.charAt(end + 1)) >= 0 ? end + 2 : end + 1;
            if (digits(sign) > sign) end = digits(sign);
        }
        return end;
    }

    private boolean isFloat(int start, int end) {
        for (int i = start; i < end; i++) {
            if (!Character.isDigit(buffer.charAt(i))) return true;
        }
        return false;
    }

    private int digits(int i) {
        while (i < bufferEnd && isAsciiDigit(buffer.charAt(i))) i++;
        return i;
    }

    /** Scans letters, digits and the given characters. */
    private int scan(int i, String others) {
        while (i < bufferEnd) {
            char c = buffer.charAt(i);
            if (!isAsciiLetter(c) && !isAsciiDigit(c) && others.indexOf(c) < 0) break;
            i++;
        }
        return i;
    }

    private static boolean isAsciiLetter(char c) {
        return c >= 'a' && c <= 'z' || c >= 'A' && c <= 'Z';
    }

    private static boolean isAsciiDigit(char c) {
        return c >= '0' && c <= '9';
    }

    private boolean at(int i, String text) {
        // Probes past bufferEnd answer false instead of reading outside the range, so callers can
        // test text near the end without their own bounds check.
        if (i + text.length() > bufferEnd) return false;
        for (int k = 0; k < text.length(); k++) {
            if (buffer.charAt(i + k) != text.charAt(k)) return false;
        }
        return true;
    }

    private int indexOf(String text, int from) {
        for (int i = from; i < bufferEnd; i++) {
            if (at(i, text)) return i;
        }
        return -1;
    }

    private void pop() {
        states.remove(states.size() - 1);
    }

    private void token(IElementType type, int end) {
        // Only the type and end are set; tokenStart was fixed by advance.
        tokenType = type;
        tokenEnd = end;
    }

}
