/*
 * Adapts a two-argument call, a Composer and an Integer, into a call of
 * NewQrWithdrawalFragment.qrWithdrawalDetailScreen. It prepends the fragment, the view model, nine
 * callbacks (five UiAction and four UiValueAction) and two ints, all captured once at
 * construction. Unlike the content adapter, it captures no UI state, and thirdAction comes before
 * the value actions that follow it.
 */
package com.fenletra.qrcardless.ui.view.withdraw;

import callbacks.UiAction;
import callbacks.UiValueAction;

import androidx.compose.runtime.Composer;

import com.fenletra.qrcardless.ui.viewmodel.withdraw.NewWithdrawalViewModel;

import kotlin.jvm.functions.Function2;

public final class NewWithdrawalScreenLambda implements Function2 {
    public final NewQrWithdrawalFragment fragment;
    public final NewWithdrawalViewModel viewModel;
    public final UiAction firstAction;
    public final UiAction secondAction;
    public final UiValueAction firstValueAction;
    public final UiValueAction secondValueAction;
    public final UiAction thirdAction;
    public final UiValueAction thirdValueAction;
    public final UiValueAction fourthValueAction;
    public final UiAction fourthAction;
    public final UiAction fifthAction;
    public final int changed;
    public final int defaults;

    /**
     * The order here must match both invoke and the target's parameter list. Same-typed
     * neighbours, such as thirdValueAction and fourthValueAction or fourthAction and fifthAction,
     * would swap silently without a compile error.
     */
    public NewWithdrawalScreenLambda(NewQrWithdrawalFragment fragment, NewWithdrawalViewModel viewModel, UiAction firstAction, UiAction secondAction, UiValueAction firstValueAction, UiValueAction secondValueAction, UiAction thirdAction, UiValueAction thirdValueAction, UiValueAction fourthValueAction, UiAction fourthAction, UiAction fifthAction, int changed, int defaults) {
        this.fragment = fragment;
        this.viewModel = viewModel;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.firstValueAction = firstValueAction;
        this.secondValueAction = secondValueAction;
        this.thirdAction = thirdAction;
        this.thirdValueAction = thirdValueAction;
        this.fourthValueAction = fourthValueAction;
        this.fourthAction = fourthAction;
        this.fifthAction = fifthAction;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The casts throw ClassCastException when the arguments are not a Composer and an Integer,
        // so the target is never reached with mistyped input.
        return NewQrWithdrawalFragment.qrWithdrawalDetailScreen(this.fragment, this.viewModel, this.firstAction, this.secondAction, this.firstValueAction, this.secondValueAction, this.thirdAction, this.thirdValueAction, this.fourthValueAction, this.fourthAction, this.fifthAction, this.changed, this.defaults, (Composer) obj, (Integer) obj2);
    }
}
