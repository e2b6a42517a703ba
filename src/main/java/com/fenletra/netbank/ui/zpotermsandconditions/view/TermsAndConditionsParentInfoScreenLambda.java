/*
 * Bundles every argument of a terms-and-conditions parent info screen call into a Function2
 * object. The constructor stores the content, six no-argument actions, two one-argument callbacks
 * and two int flag words. invoke takes a composer and a flags value and forwards the stored
 * fields, followed by those two arguments, to restartParentInfoScreen. The object keeps no other
 * state, and it calls the same target every time.
 */
package com.fenletra.netbank.ui.zpotermsandconditions.view;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.Composer;

import com.fenletra.netbank.business.zpotermsandconditions.model.TermsAndConditionsContent;

import kotlin.jvm.functions.Function2;

public final class TermsAndConditionsParentInfoScreenLambda implements Function2 {
    public final Function0 firstAction;

    public final Function0 secondAction;

    public final Function0 thirdAction;

    /**
     * Both one-argument callbacks are raw Function1, so the compiler does not check the type of
     * value they receive.
     */
    public final Function1 firstValueCallback;

    public final Function0 fourthAction;

    public final Function1 secondValueCallback;

    public final Function0 fifthAction;

    public final Function0 sixthAction;

    /**
     * The class only passes changedFlags and defaultFlags through to the target; it never reads or
     * changes them.
     */
    public final int changedFlags;

    public final TermsAndConditionsContent content;

    public final int defaultFlags;

    public TermsAndConditionsParentInfoScreenLambda(TermsAndConditionsContent content, Function0 firstAction,
            Function0 secondAction, Function0 thirdAction, Function1 firstValueCallback, Function0 fourthAction,
            Function1 secondValueCallback, Function0 fifthAction, Function0 sixthAction, int changedFlags,
            int defaultFlags) {
        this.content = content;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.firstValueCallback = firstValueCallback;
        this.fourthAction = fourthAction;
        this.secondValueCallback = secondValueCallback;
        this.fifthAction = fifthAction;
        this.sixthAction = sixthAction;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object flags) {
        // The two arguments are cast to Composer and Integer, so passing any other types throws
        // ClassCastException. The stored fields go in constructor order, content first, ahead of
        // the composer and flags.
        return TermsAndConditionsParentInfoScreenKt.restartParentInfoScreen(content, firstAction, secondAction, thirdAction, firstValueCallback, fourthAction, secondValueCallback, fifthAction, sixthAction, changedFlags, defaultFlags, (Composer) composer, (Integer) flags);
    }
}
