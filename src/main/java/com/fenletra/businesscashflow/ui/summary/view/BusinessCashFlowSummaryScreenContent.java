/*
 * Holds the arguments of one BusinessCashFlowSummaryScreen call so the screen can be run again
 * later with only a Composer and an int supplied. The constructor captures the view model,
 * navigation result, state suppliers, callbacks and change mask. invoke unpacks its two untyped
 * arguments and forwards everything to BusinessCashFlowSummaryScreenAsUnit, returning whatever
 * that function returns.
 */
package com.fenletra.businesscashflow.ui.summary.view;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.Composer;

import com.fenletra.businesscashflow.ui.summary.BusinessCashFlowSummaryContract;
import com.fenletra.businesscashflow.ui.summary.BusinessCashFlowSummaryViewModel;

import kotlin.jvm.functions.Function2;

public final class BusinessCashFlowSummaryScreenContent implements Function2 {
    public final BusinessCashFlowSummaryViewModel $viewModel;
    public final BusinessCashFlowSummaryContract.NavigationResult $navigationResult;
    public final Function0 $valueState;
    public final Function0 $dialogState;
    public final Function0 $loadingState;
    public final Function0 $errorState;
    public final Function1 $onRetry;
    public final Function1 $onNavigate;
    public final Function0 $listState;
    /**
     * Change mask captured from the original call and passed back unchanged on every invoke. The
     * int given to invoke travels separately as the last argument.
     */
    public final int $$changed;

    public BusinessCashFlowSummaryScreenContent(BusinessCashFlowSummaryViewModel viewModel, BusinessCashFlowSummaryContract.NavigationResult navigationResult, Function0 valueState, Function0 dialogState, Function0 loadingState, Function0 errorState, Function1 onRetry, Function1 onNavigate, Function0 listState, int changed) {
        this.$viewModel = viewModel;
        this.$navigationResult = navigationResult;
        this.$valueState = valueState;
        this.$dialogState = dialogState;
        this.$loadingState = loadingState;
        this.$errorState = errorState;
        this.$onRetry = onRetry;
        this.$onNavigate = onNavigate;
        this.$listState = listState;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The casts are unchecked. obj must be a Composer and obj2 a non-null Integer, otherwise a
        // ClassCastException or NullPointerException is thrown before the screen function runs.
        // The captured values are forwarded in the same order the constructor received them.
        return BusinessCashFlowSummaryScreenKt.BusinessCashFlowSummaryScreenAsUnit(this.$viewModel, this.$navigationResult, this.$valueState, this.$dialogState, this.$loadingState, this.$errorState, this.$onRetry, this.$onNavigate, this.$listState, this.$$changed, (Composer) obj, ((Integer) obj2).intValue());
    }
}
