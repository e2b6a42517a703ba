package com.fenletra.qrcardless.ui.view.lumen.withdraw;

import io.reactivex.functions.Action;
import callbacks.ValueAction;

import androidx.compose.runtime.Composer;

import com.fenletra.qrcardless.ui.contract.withdraw.InputState;

import java.util.List;

import kotlin.jvm.functions.Function2;

// Composable body that calls the withdrawal screen again with the captured arguments.
public final class NewWithdrawalScreenFunction implements Function2 {
    /**
     * The two masks are separate ints and are passed back separately. Merging or swapping them
     * changes which arguments Compose treats as changed.
     */
    public final int $$changed;
    public final int $$changed1;
    public final String $deviceId;
    public final InputState $inputState;
    public final Action $onCloseClicked;
    public final ValueAction $onUnsetAsFavourite;
    /**
     * The list is held by reference and never copied here, so changes made elsewhere show up on
     * the next invocation.
     */
    public final List $withdrawAccountList;
    public final Action $withdrawalSuccessDismiss;
    public final ValueAction $withdrawalSuccessSetAsFavourite;

    /**
     * Parameters arrive in the target's order, with the masks interleaved, and are stored without
     * checks.
     */
    public NewWithdrawalScreenFunction(Action $onCloseClicked, Action $withdrawalSuccessDismiss, ValueAction $withdrawalSuccessSetAsFavourite, ValueAction $onUnsetAsFavourite, InputState $inputState, List $withdrawAccountList, int $$changed, String $deviceId, int $$changed1) {
        this.$onCloseClicked = $onCloseClicked;
        this.$withdrawalSuccessDismiss = $withdrawalSuccessDismiss;
        this.$withdrawalSuccessSetAsFavourite = $withdrawalSuccessSetAsFavourite;
        this.$onUnsetAsFavourite = $onUnsetAsFavourite;
        this.$inputState = $inputState;
        this.$withdrawAccountList = $withdrawAccountList;
        this.$$changed = $$changed;
        this.$deviceId = $deviceId;
        this.$$changed1 = $$changed1;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The order of the call must match newWithdrawalScreenCall exactly. Neighbouring Action
        // and ValueAction parameters would accept a swapped order without error.
        return NewWithdrawalScreenKt.newWithdrawalScreenCall(this.$onCloseClicked, this.$withdrawalSuccessDismiss, this.$withdrawalSuccessSetAsFavourite, this.$onUnsetAsFavourite, this.$inputState, this.$withdrawAccountList, this.$$changed, this.$deviceId, this.$$changed1, (Composer) composer, (Integer) changed);
    }
}
