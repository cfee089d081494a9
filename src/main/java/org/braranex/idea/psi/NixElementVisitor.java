/*
 * Typed visitor over the Nix PSI: each visit method falls back to the visit of the interface that
 * its node extends, up to visitPsiElement, which calls visitElement and returns null.
 */
package org.braranex.idea.psi;

import com.intellij.psi.PsiElementVisitor;

import org.jetbrains.annotations.NotNull;

/**
 * T is the result of each visit; since every chain ends in visitPsiElement, a visit with no
 * override anywhere on its chain returns null.
 */
public class NixElementVisitor<T> extends PsiElementVisitor {

    /**
     * Root of the expression chain: each Expr visit below ends here unless a method on the way is
     * overridden.
     */
    public T visitExpr(@NotNull NixExpr o) {
        return visitPsiElement(o);
    }

    public T visitExprSimple(@NotNull NixExprSimple o) {
        return visitExpr(o);
    }

    public T visitExprOp(@NotNull NixExprOp o) {
        return visitExpr(o);
    }

    /**
     * Sits between visitExprOp and the application visits, so overriding it catches EXPR_APP and
     * legacy `or` applications but no operator nodes.
     */
    public T visitExprOpBase(@NotNull NixExprOpBase o) {
        return visitExprOp(o);
    }

    public T visitExprApp(@NotNull NixExprApp o) {
        return visitExprOpBase(o);
    }

    /**
     * A legacy `f or` falls back to visitExprApp.
     */
    public T visitLegacyAppOr(@NotNull NixLegacyAppOr o) {
        return visitExprApp(o);
    }

    /**
     * Each binary, prefix and `?` visit goes straight to visitExprOp, skipping visitExprOpBase.
     */
    public T visitExprOpImplication(@NotNull NixExprOpImplication o) {
        return visitExprOp(o);
    }

    public T visitExprOpOr(@NotNull NixExprOpOr o) {
        return visitExprOp(o);
    }

    public T visitExprOpAnd(@NotNull NixExprOpAnd o) {
        return visitExprOp(o);
    }

    public T visitExprOpEq(@NotNull NixExprOpEq o) {
        return visitExprOp(o);
    }

    public T visitExprOpNe(@NotNull NixExprOpNe o) {
        return visitExprOp(o);
    }

    public T visitExprOpLt(@NotNull NixExprOpLt o) {
        return visitExprOp(o);
    }

    public T visitExprOpLe(@NotNull NixExprOpLe o) {
        return visitExprOp(o);
    }

    public T visitExprOpGt(@NotNull NixExprOpGt o) {
        return visitExprOp(o);
    }

    public T visitExprOpGe(@NotNull NixExprOpGe o) {
        return visitExprOp(o);
    }

    public T visitExprOpUpdate(@NotNull NixExprOpUpdate o) {
        return visitExprOp(o);
    }

    public T visitExprOpPlus(@NotNull NixExprOpPlus o) {
        return visitExprOp(o);
    }

    public T visitExprOpMinus(@NotNull NixExprOpMinus o) {
        return visitExprOp(o);
    }

    public T visitExprOpMul(@NotNull NixExprOpMul o) {
        return visitExprOp(o);
    }

    public T visitExprOpDiv(@NotNull NixExprOpDiv o) {
        return visitExprOp(o);
    }

    public T visitExprOpConcat(@NotNull NixExprOpConcat o) {
        return visitExprOp(o);
    }

    public T visitExprOpNot(@NotNull NixExprOpNot o) {
        return visitExprOp(o);
    }

    public T visitExprOpNeg(@NotNull NixExprOpNeg o) {
        return visitExprOp(o);
    }

    public T visitExprOpHas(@NotNull NixExprOpHas o) {
        return visitExprOp(o);
    }

    /**
     * Select, with, let, if, assert and lambda visits fall back to visitExpr, not visitExprSimple.
     */
    public T visitExprSelect(@NotNull NixExprSelect o) {
        return visitExpr(o);
    }

    public T visitExprWith(@NotNull NixExprWith o) {
        return visitExpr(o);
    }

    public T visitExprLet(@NotNull NixExprLet o) {
        return visitExpr(o);
    }

    public T visitExprIf(@NotNull NixExprIf o) {
        return visitExpr(o);
    }

    public T visitExprAssert(@NotNull NixExprAssert o) {
        return visitExpr(o);
    }

    public T visitExprLambda(@NotNull NixExprLambda o) {
        return visitExpr(o);
    }

    public T visitExprParens(@NotNull NixExprParens o) {
        return visitExprSimple(o);
    }

    public T visitExprVar(@NotNull NixExprVar o) {
        return visitExprSimple(o);
    }

    public T visitExprNumber(@NotNull NixExprNumber o) {
        return visitExprSimple(o);
    }

    public T visitExprPath(@NotNull NixExprPath o) {
        return visitExprSimple(o);
    }

    /**
     * NixExprStdPath falls back through visitExprPath, while NixPath goes through visitLiteral, so
     * the two path types meet only at visitExprSimple.
     */
    public T visitExprStdPath(@NotNull NixExprStdPath o) {
        return visitExprPath(o);
    }

    public T visitExprString(@NotNull NixExprString o) {
        return visitExprSimple(o);
    }

    /**
     * A URI falls back to visitExprString, so an override there also sees URIs unless visitExprUri
     * is overridden.
     */
    public T visitExprUri(@NotNull NixExprUri o) {
        return visitExprString(o);
    }

    /**
     * Standard and indented strings reach visitExprString through visitString.
     */
    public T visitString(@NotNull NixString o) {
        return visitExprString(o);
    }

    public T visitStdString(@NotNull NixStdString o) {
        return visitString(o);
    }

    public T visitIndString(@NotNull NixIndString o) {
        return visitString(o);
    }

    public T visitLiteral(@NotNull NixLiteral o) {
        return visitExprSimple(o);
    }

    public T visitPath(@NotNull NixPath o) {
        return visitLiteral(o);
    }

    public T visitSet(@NotNull NixSet o) {
        return visitExprSimple(o);
    }

    public T visitList(@NotNull NixList o) {
        return visitExprSimple(o);
    }

    public T visitLegacyLet(@NotNull NixLegacyLet o) {
        return visitExprSimple(o);
    }

    /**
     * NixParens and NixExprParens each go straight to visitExprSimple; neither falls back to the
     * other.
     */
    public T visitParens(@NotNull NixParens o) {
        return visitExprSimple(o);
    }

    /**
     * String parts and antiquotations fall back to visitPsiElement, so visitExpr is not on their
     * chain.
     */
    public T visitStringPart(@NotNull NixStringPart o) {
        return visitPsiElement(o);
    }

    public T visitAntiquotation(@NotNull NixAntiquotation o) {
        return visitStringPart(o);
    }

    public T visitBind(@NotNull NixBind o) {
        return visitPsiElement(o);
    }

    public T visitAttrPath(@NotNull NixAttrPath o) {
        return visitPsiElement(o);
    }

    public T visitAttr(@NotNull NixAttr o) {
        return visitPsiElement(o);
    }

    /**
     * Overriding visitAttr covers both NixAttr and NixStdAttr.
     */
    public T visitStdAttr(@NotNull NixStdAttr o) {
        return visitAttr(o);
    }

    /**
     * Formals, formal, parameter and name visits each go straight to visitPsiElement.
     */
    public T visitFormals(@NotNull NixFormals o) {
        return visitPsiElement(o);
    }

    public T visitFormal(@NotNull NixFormal o) {
        return visitPsiElement(o);
    }

    public T visitParameter(@NotNull NixParameter o) {
        return visitPsiElement(o);
    }

    public T visitParameterName(@NotNull NixParameterName o) {
        return visitPsiElement(o);
    }

    public T visitIdentifier(@NotNull NixIdentifier o) {
        return visitPsiElement(o);
    }

    public T visitParamSet(@NotNull NixParamSet o) {
        return visitPsiElement(o);
    }

    public T visitParam(@NotNull NixParam o) {
        return visitPsiElement(o);
    }

    /**
     * End of every chain: it calls the platform's visitElement, as a plain PsiElementVisitor
     * would, and returns null.
     */
    public T visitPsiElement(@NotNull NixPsiElement o) {
        visitElement(o);
        return null;
    }

}
