/*
 * Checks the Nix lexer by running it over sample text and comparing the non-whitespace tokens,
 * each written as type then text, against expected lists. The lex helper calls start once, then
 * reads getTokenType and getTokenText and calls advance until no type remains.
 */
package org.braranex.idea.lang;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class NixLexerTest {

    /** Each token as "TYPE text", whitespace left out. */
    private static List<String> lex(String text) {
        NixLexer lexer = new NixLexer();
        lexer.start(text);
        List<String> tokens = new ArrayList<>();
        // A null token type marks the end of input and stops the loop.
        for (; lexer.getTokenType() != null; lexer.advance()) {
            // Whitespace is dropped by matching the type's printed name.
            if (!lexer.getTokenType().toString().equals("WHITE_SPACE")) {
                tokens.add(lexer.getTokenType() + " " + lexer.getTokenText());
            }
        }
        return tokens;
    }

    @Test
    void lexesNixSource() {
        // Punctuation types print as their own symbol, so a quote token shows up as a quote twice.
        assertEquals(List.of(
                "\" \"", "STR a", "${ ${", "{ {", "ID b", "= =", "\" \"", "STR c", "${ ${", "ID d", "} }", "\" \"",
                "; ;", "} }", ". .", "ID b", "} }", "STR e\\\"", "\" \"",
                "'' ''", "IND_STR x ''' ''$ ''\\n", "${ ${", "ID y", "} }", "IND_STR  z", "'' ''",
                "PATH_START ./a/", "${ ${", "ID b", "} }", "PATH_SEGMENT .nix", "PATH_START ../c/d", "HPATH_START ~/e",
                "SPATH <nixpkgs/lib>", "URI https://x.org/a?b=c",
                "FLOAT 1.5", "FLOAT .5", "FLOAT 2.5E-3", "INT 42", "ID a-b'", "or or", "// //", "/ /", "... ...",
                "LINE_COMMENT # line", "BLOCK_COMMENT /* block */"),
                lex("\"a${ { b = \"c${d}\"; }.b }e\\\"\"\n"
                        + "''x ''' ''$ ''\\n${y} z''\n"
                        + "./a/${b}.nix ../c/d ~/e <nixpkgs/lib> https://x.org/a?b=c\n"
                        + "1.5 .5 2.5E-3 42 a-b' or // / ... # line\n"
                        + "/* block */"));
    }

    @Test
    void badInputEndsWithoutException() {
        // The unknown caret becomes one BAD_CHARACTER token and lexing goes on; the unclosed
        // string ends as STR "open" at end of input.
        assertEquals(List.of("ID a", "BAD_CHARACTER ^", "ID b", "\" \"", "STR open"),
                lex("a ^ b \"open"));
    }

}
