/*
 * Holds the arguments of one deposit page content call and replays them. invoke takes a composer
 * and an Integer change mask, passes every stored value plus those two to
 * DepositToSomeoneNewScreenKt.NewDepositPageContentEntry, and returns its result. No field changes
 * after construction, so each replay uses the same captured values.
 */
package com.fenletra.qrcardless.ui.view.deposit;

import io.reactivex.functions.Action;
import callbacks.ValueAction;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.fenletra.qrcardless.ui.contract.deposit.InputState;

import kotlin.jvm.functions.Function2;

// Composable body that calls the deposit screen content again with the captured arguments.
public final class DepositToSomeoneNewScreenFunction implements Function2 {
    /**
     * The three int fields pass through unchanged as the trailing mask arguments of the target
     * call, in the order dirty, default, changed, which differs from their declaration order here.
     */
    public final int $$default;
    public final int $$dirty;
    public final int $$changed;
    public final ValueAction $onBack;
    public final ValueAction $onDescriptionChanged;
    public final ValueAction $onDescriptionClear;
    public final ValueAction $onDescriptionClicked;
    public final Modifier $modifier;
    public final InputState $orderInputState;
    public final InputState $payerInputState;
    public final InputState $receiverInputState;
    public final Action $content;
    public final boolean $isEnvironmentEnabled;
    public final boolean $isLoading;

    /**
     * Each parameter is stored as given with no checks, so null callbacks or states are passed on
     * unchanged.
     */
    public DepositToSomeoneNewScreenFunction(Modifier $modifier, InputState $payerInputState, InputState $receiverInputState, InputState $orderInputState, boolean $isEnvironmentEnabled, ValueAction $onBack, ValueAction $onDescriptionClicked, ValueAction $onDescriptionChanged, ValueAction $onDescriptionClear, Action $content, boolean $isLoading, int $$dirty, int $$default, int $$changed) {
        this.$modifier = $modifier;
        this.$payerInputState = $payerInputState;
        this.$receiverInputState = $receiverInputState;
        this.$orderInputState = $orderInputState;
        this.$isEnvironmentEnabled = $isEnvironmentEnabled;
        this.$onBack = $onBack;
        this.$onDescriptionClicked = $onDescriptionClicked;
        this.$onDescriptionChanged = $onDescriptionChanged;
        this.$onDescriptionClear = $onDescriptionClear;
        this.$content = $content;
        this.$isLoading = $isLoading;
        this.$$dirty = $$dirty;
        this.$$default = $$default;
        this.$$changed = $$changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The casts throw ClassCastException if anything other than a Composer and an Integer
        // arrives; the argument order must track the target's signature.
        return DepositToSomeoneNewScreenKt.NewDepositPageContentEntry(this.$modifier, this.$payerInputState, this.$receiverInputState, this.$orderInputState, this.$isEnvironmentEnabled, this.$onBack, this.$onDescriptionClicked, this.$onDescriptionChanged, this.$onDescriptionClear, this.$content, this.$isLoading, this.$$dirty, this.$$default, this.$$changed, (Composer) composer, (Integer) changed);
    }
}
