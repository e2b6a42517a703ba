/*
 * Packages the twelve arguments of the merchants home screen so that invoking this object calls
 * MerchantsHomeScreenKt.restartMerchantsHomeScreen with them, plus the composer and an integer.
 * The constructor only copies the values into public final fields. invoke casts its first argument
 * to Composer and its second to Integer, so any other types fail with ClassCastException.
 */
package com.fenletra.merchants.legacymerchants.ui.screens.home.view;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.fenletra.merchants.legacymerchants.ui.screens.home.MerchantsHomeViewModel;

import kotlin.jvm.functions.Function2;

// Holds the home screen's arguments and passes them on, with the composer, when invoked.
public final class MerchantsHomeScreenContent implements Function2 {
    public final Modifier modifier;
    public final Function0 firstAction;
    public final Function2 content;
    public final Function1 firstValueHandler;
    public final Function0 secondAction;
    public final Function1 secondValueHandler;
    public final Function0 thirdAction;
    public final Function0 fourthAction;
    public final MerchantsHomeViewModel viewModel;
    public final Function0 fifthAction;
    /**
     * changed and defaults are forwarded exactly as stored; invoke never combines them with the
     * integer it receives.
     */
    public final int changed;
    public final int defaults;

    public MerchantsHomeScreenContent(Modifier modifier, Function0 firstAction, Function2 content, Function1 firstValueHandler, Function0 secondAction, Function1 secondValueHandler, Function0 thirdAction, Function0 fourthAction, MerchantsHomeViewModel viewModel, Function0 fifthAction, int changed, int defaults) {
        this.modifier = modifier;
        this.firstAction = firstAction;
        this.content = content;
        this.firstValueHandler = firstValueHandler;
        this.secondAction = secondAction;
        this.secondValueHandler = secondValueHandler;
        this.thirdAction = thirdAction;
        this.fourthAction = fourthAction;
        this.viewModel = viewModel;
        this.fifthAction = fifthAction;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The argument order must match restartMerchantsHomeScreen's parameters. The functional
        // fields use raw types, so swapping two of them, such as two Function0 actions, would
        // still compile.
        return MerchantsHomeScreenKt.restartMerchantsHomeScreen(this.modifier, this.firstAction, this.content, this.firstValueHandler, this.secondAction, this.secondValueHandler, this.thirdAction, this.fourthAction, this.viewModel, this.fifthAction, this.changed, this.defaults, (Composer) obj, (Integer) obj2);
    }
}
