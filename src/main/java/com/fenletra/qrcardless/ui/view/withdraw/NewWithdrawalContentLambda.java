/*
 * Adapts a two-argument call, a Composer and an Integer, into a call of
 * NewQrWithdrawalFragment.qrWithdrawContent. It prepends the fragment, the view model, the UI
 * state, eight callbacks and two ints, all captured once at construction. The fields are final, so
 * every invoke forwards the same captured values; only the two invoke arguments vary from call to
 * call.
 */
package com.fenletra.qrcardless.ui.view.withdraw;

import callbacks.UiAction;
import callbacks.UiValueAction;

import androidx.compose.runtime.Composer;

import com.fenletra.qrcardless.ui.contract.withdraw.NewWithdrawUiState;
import com.fenletra.qrcardless.ui.viewmodel.withdraw.NewWithdrawalViewModel;

import kotlin.jvm.functions.Function2;

public final class NewWithdrawalContentLambda implements Function2 {
    public final NewQrWithdrawalFragment fragment;
    public final NewWithdrawalViewModel viewModel;
    public final NewWithdrawUiState uiState;
    public final UiAction firstAction;
    public final UiAction secondAction;
    public final UiValueAction firstValueAction;
    public final UiValueAction secondValueAction;
    public final UiValueAction thirdValueAction;
    public final UiAction thirdAction;
    public final UiAction fourthAction;
    public final UiAction fifthAction;
    public final int changed;
    public final int defaults;

    /**
     * Keep this parameter order aligned with the order that invoke forwards and with the target's
     * parameters. Neighbours of the same type, such as firstAction and secondAction, would still
     * compile if swapped but would hand the wrong callback to the screen.
     */
    public NewWithdrawalContentLambda(NewQrWithdrawalFragment fragment, NewWithdrawalViewModel viewModel, NewWithdrawUiState uiState, UiAction firstAction, UiAction secondAction, UiValueAction firstValueAction, UiValueAction secondValueAction, UiValueAction thirdValueAction, UiAction thirdAction, UiAction fourthAction, UiAction fifthAction, int changed, int defaults) {
        this.fragment = fragment;
        this.viewModel = viewModel;
        this.uiState = uiState;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.firstValueAction = firstValueAction;
        this.secondValueAction = secondValueAction;
        this.thirdValueAction = thirdValueAction;
        this.thirdAction = thirdAction;
        this.fourthAction = fourthAction;
        this.fifthAction = fifthAction;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both arguments are cast, so a first argument that is not a Composer, or a second that is
        // not an Integer, throws ClassCastException before qrWithdrawContent runs.
        return NewQrWithdrawalFragment.qrWithdrawContent(this.fragment, this.viewModel, this.uiState, this.firstAction, this.secondAction, this.firstValueAction, this.secondValueAction, this.thirdValueAction, this.thirdAction, this.fourthAction, this.fifthAction, this.changed, this.defaults, (Composer) obj, (Integer) obj2);
    }
}
