/*
 * Joins the Nix lexer, parser and node factory for the platform.
 */
package org.braranex.idea.lang;

import com.intellij.lang.ASTNode;
import com.intellij.lang.ParserDefinition;
import com.intellij.lang.PsiParser;
import com.intellij.lexer.Lexer;
import com.intellij.openapi.project.Project;
import com.intellij.psi.FileViewProvider;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiFile;
import com.intellij.psi.tree.IFileElementType;
import com.intellij.psi.tree.TokenSet;

import org.jetbrains.annotations.NotNull;
import org.braranex.idea.psi.NixTypes;

/**
 * Each createLexer and createParser call returns a new instance, so the lexer's state stack and
 * the parser's builder field belong to one use each.
 */
public class NixParserDefinition implements ParserDefinition {

    /**
     * NixParser.parse receives this as root and closes its outermost marker with it.
     */
    public static final IFileElementType FILE = new IFileElementType(NixLanguage.INSTANCE);
    public static final TokenSet COMMENTS = TokenSet.create(NixTypes.LINE_COMMENT, NixTypes.BLOCK_COMMENT);
    /**
     * Only the text tokens inside strings are listed; the quotes and antiquotations around them
     * are not.
     */
    public static final TokenSet STRINGS = TokenSet.create(NixTypes.STR, NixTypes.IND_STR);

    @NotNull
    @Override
    public Lexer createLexer(Project project) {
        return new NixLexer();
    }

    @NotNull
    @Override
    public PsiParser createParser(Project project) {
        return new NixParser();
    }

    @NotNull
    @Override
    public IFileElementType getFileNodeType() {
        return FILE;
    }

    @NotNull
    @Override
    public TokenSet getCommentTokens() {
        return COMMENTS;
    }

    @NotNull
    @Override
    public TokenSet getStringLiteralElements() {
        return STRINGS;
    }

    @NotNull
    @Override
    public PsiElement createElement(ASTNode node) {
        return NixTypes.Factory.createElement(node);
    }

    @NotNull
    @Override
    public PsiFile createFile(@NotNull FileViewProvider viewProvider) {
        return new NixFile(viewProvider);
    }

}
