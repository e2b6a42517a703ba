/*
 * Holds every argument of a password-page call so the call can be run again later. invoke takes a
 * Composer and an Integer from the runtime and passes them, after the stored values and in the
 * same order, to PasswordPageKt.restartPasswordPage.
 */
package com.fenletra.netbank.ui.login.view.pages;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class PasswordPageLambda implements Function2 {
    public final Modifier modifier;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final Function0 firstCallback;
    public final Function0 secondCallback;
    public final Function0 thirdCallback;
    public final Function1 valueCallback;
    /**
     * changed and defaults are passed on as they are; this class never reads or alters them.
     */
    public final int changed;
    public final int defaults;

    public PasswordPageLambda(Modifier modifier, boolean firstFlag, boolean secondFlag, Function0 firstCallback, Function0 secondCallback, Function0 thirdCallback, Function1 valueCallback, int changed, int defaults) {
        this.modifier = modifier;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.thirdCallback = thirdCallback;
        this.valueCallback = valueCallback;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The casts assume the first argument is a Composer and the second an Integer; any other
        // types throw ClassCastException here.
        return PasswordPageKt.restartPasswordPage(this.modifier, this.firstFlag, this.secondFlag, this.firstCallback, this.secondCallback, this.thirdCallback, this.valueCallback, this.changed, this.defaults, (Composer) obj, (Integer) obj2);
    }
}
