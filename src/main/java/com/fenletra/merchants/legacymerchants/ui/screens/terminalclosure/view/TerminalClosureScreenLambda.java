/*
 * Builds MerchantsTerminalClosureViewModel from the same four dependencies as the statements view
 * model: accounts model, merchants model, analytics and saved state. create wraps the providers in
 * a new factory. Every get fetches a current value from each provider and passes them to
 * newInstance, which returns a new view model. The static newInstance also serves callers that
 * already hold the values and need no providers.
 */
package com.fenletra.merchants.legacymerchants.ui.screens.terminalclosure.view;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.Composer;

import com.fenletra.merchants.legacymerchants.ui.screens.terminalclosure.viewmodel.MerchantsTerminalClosureViewModel;

import kotlin.jvm.functions.Function2;

/**
 * Wraps one call to renderTerminalClosureScreen as a two-argument Kotlin function. The constructor
 * captures the screen state supplier, four callbacks, the view model and an int mode. Every invoke
 * passes these captured values unchanged, together with the composer and change flags it receives,
 * so repeated invokes render with the same inputs.
 */
public final class TerminalClosureScreenLambda implements Function2 {
    public final Function0 $onBack;
    public final Function0 $onClose;
    public final Function0 $onNext;
    public final Function0 $onSubmit;
    public final Function0 $screenState;
    public final int $mode;
    public final MerchantsTerminalClosureViewModel $viewModel;

    public TerminalClosureScreenLambda(Function0 screenState, Function0 onBack, Function0 onClose, Function0 onNext, Function0 onSubmit, MerchantsTerminalClosureViewModel viewModel, int mode) {
        this.$screenState = screenState;
        this.$onBack = onBack;
        this.$onClose = onClose;
        this.$onNext = onNext;
        this.$onSubmit = onSubmit;
        this.$viewModel = viewModel;
        this.$mode = mode;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The first argument must be a Composer and the second an Integer, or these casts throw
        // ClassCastException before rendering starts.
        return MerchantsTerminalClosureScreenKt.renderTerminalClosureScreen(this.$screenState, this.$onBack, this.$onClose, this.$onNext, this.$onSubmit, this.$viewModel, this.$mode, (Composer) composer, (Integer) changed);
    }
}
