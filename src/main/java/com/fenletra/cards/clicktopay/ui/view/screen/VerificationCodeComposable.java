/*
 * Captures the arguments of one verification code view call: two strings, the edit email content,
 * two booleans, four content or composable lambdas, a modifier and two int masks. invoke() hands
 * them back in constructor order to showVerificationCodeView, together with the Composer and int
 * that Compose supplies.
 */
package com.fenletra.cards.clicktopay.ui.view.screen;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.fenletra.cards.clicktopay.business.model.EditEmailContent;

import kotlin.jvm.functions.Function2;

// Re-invokes the verification code composable with its captured arguments on recomposition.
public final class VerificationCodeComposable implements Function2 {
    public final String firstText;
    public final String secondText;
    public final EditEmailContent editEmailContent;
    public final boolean firstFlag;
    public final Function3 firstContent;
    public final Function2 firstComposable;
    public final Function2 secondComposable;
    public final boolean secondFlag;
    public final Function3 secondContent;
    /**
     * The modifier captured at construction is reused as-is on every replay.
     */
    public final Modifier modifier;
    /**
     * changed and defaultMask pass through untouched; only one changed int is kept here, whereas
     * the hub screen holder keeps two.
     */
    public final int changed;
    public final int defaultMask;

    public VerificationCodeComposable(String firstText, String secondText, EditEmailContent editEmailContent, boolean firstFlag, Function3 firstContent, Function2 firstComposable, Function2 secondComposable, boolean secondFlag, Function3 secondContent, Modifier modifier, int changed, int defaultMask) {
        this.firstText = firstText;
        this.secondText = secondText;
        this.editEmailContent = editEmailContent;
        this.firstFlag = firstFlag;
        this.firstContent = firstContent;
        this.firstComposable = firstComposable;
        this.secondComposable = secondComposable;
        this.secondFlag = secondFlag;
        this.secondContent = secondContent;
        this.modifier = modifier;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is unboxed with intValue(), so a null there throws
        // NullPointerException and a non-Integer throws ClassCastException.
        return VerificationCodeViewKt.showVerificationCodeView(this.firstText, this.secondText, this.editEmailContent, this.firstFlag, this.firstContent, this.firstComposable, this.secondComposable, this.secondFlag, this.secondContent, this.modifier, this.changed, this.defaultMask, (Composer) obj, ((Integer) obj2).intValue());
    }
}
