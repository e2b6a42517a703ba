/*
 * Captures the fragment, its view model, eight callbacks and a change mask, then replays the
 * detail screen call. invoke hands all of them, followed by the supplied composer and Integer
 * mask, to the static NewQrDepositFragment.invokeQrDepositDetailScreen and returns what that
 * returns. Nothing is mutated after construction, so repeated invocations reuse identical inputs.
 */
package com.fenletra.qrcardless.ui.view.deposit;

import io.reactivex.functions.Action;
import callbacks.ValueAction;

import androidx.compose.runtime.Composer;

import com.fenletra.qrcardless.ui.viewmodel.deposit.NewSelfDepositViewModel;

import kotlin.jvm.functions.Function2;

// Composable body that calls the deposit detail screen again with the captured arguments.
public final class NewQrDepositScreenFunction implements Function2 {
    /**
     * Forwarded as the mask argument that sits just before the composer in the target call.
     */
    public final int $$changed;
    public final NewSelfDepositViewModel $depositBeneficiariesInputViewModel;
    public final NewQrDepositFragment $fragment;
    public final Action $onBack;
    public final Action $onCloseClicked;
    public final ValueAction $onDetailClicked;
    public final Action $onSeeFullMessageClicked;
    public final Action $onSeeFullMessageDismiss;
    public final ValueAction $onSetAsFavourite;
    public final Action $onSuccessDismiss;
    public final ValueAction $onUnsetAsFavourite;

    /**
     * Stores each argument as given with no null checks; the fields are listed alphabetically, but
     * the forwarding order follows this parameter list.
     */
    public NewQrDepositScreenFunction(NewQrDepositFragment $fragment, NewSelfDepositViewModel $depositBeneficiariesInputViewModel, Action $onCloseClicked, Action $onBack, ValueAction $onDetailClicked, ValueAction $onUnsetAsFavourite, Action $onSuccessDismiss, ValueAction $onSetAsFavourite, Action $onSeeFullMessageDismiss, Action $onSeeFullMessageClicked, int $$changed) {
        this.$fragment = $fragment;
        this.$depositBeneficiariesInputViewModel = $depositBeneficiariesInputViewModel;
        this.$onCloseClicked = $onCloseClicked;
        this.$onBack = $onBack;
        this.$onDetailClicked = $onDetailClicked;
        this.$onUnsetAsFavourite = $onUnsetAsFavourite;
        this.$onSuccessDismiss = $onSuccessDismiss;
        this.$onSetAsFavourite = $onSetAsFavourite;
        this.$onSeeFullMessageDismiss = $onSeeFullMessageDismiss;
        this.$onSeeFullMessageClicked = $onSeeFullMessageClicked;
        this.$$changed = $$changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The casts fail with ClassCastException for any composer that is not a Composer or any
        // mask that is not an Integer.
        return NewQrDepositFragment.invokeQrDepositDetailScreen(this.$fragment, this.$depositBeneficiariesInputViewModel, this.$onCloseClicked, this.$onBack, this.$onDetailClicked, this.$onUnsetAsFavourite, this.$onSuccessDismiss, this.$onSetAsFavourite, this.$onSeeFullMessageDismiss, this.$onSeeFullMessageClicked, this.$$changed, (Composer) composer, (Integer) changed);
    }
}
