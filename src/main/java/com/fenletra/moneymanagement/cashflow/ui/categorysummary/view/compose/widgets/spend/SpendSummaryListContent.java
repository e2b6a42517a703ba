/*
 * Holds the period summary, the selected index, the period count, the coroutine scope, the pager
 * state and the bar graph config from construction. When invoked with a LazyListScope, it forwards
 * all six values, plus that scope, to SpendSummaryScreenKt.summaryChartItems. It has no state
 * beyond these final fields, so every call with the same scope passes identical arguments.
 */
package com.fenletra.moneymanagement.cashflow.ui.categorysummary.view.compose.widgets.spend;

import kotlin.jvm.functions.Function1;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.pager.PagerState;

import com.fenletra.moneymanagement.cashflow.ui.categorysummary.model.BarGraphConfig;
import com.fenletra.moneymanagement.cashflow.ui.categorysummary.model.PeriodSummaryUiContent;

import kotlinx.coroutines.CoroutineScope;

// Builds the summary chart items of the spend summary list for a given LazyListScope.
public final class SpendSummaryListContent implements Function1 {
    public final BarGraphConfig $barGraphConfig;
    public final CoroutineScope $coroutineScope;
    public final PagerState $pagerState;
    public final int $periodCount;
    public final PeriodSummaryUiContent $periodSummary;
    public final int $selectedIndex;

    public SpendSummaryListContent(PeriodSummaryUiContent periodSummaryUiContent, int selectedIndex, int periodCount, CoroutineScope coroutineScope, PagerState pagerState, BarGraphConfig barGraphConfig) {
        this.$periodSummary = periodSummaryUiContent;
        this.$selectedIndex = selectedIndex;
        this.$periodCount = periodCount;
        this.$coroutineScope = coroutineScope;
        this.$pagerState = pagerState;
        this.$barGraphConfig = barGraphConfig;
    }

    @Override
    public final Object invoke(Object lazyListScope) {
        return SpendSummaryScreenKt.summaryChartItems(this.$periodSummary, this.$selectedIndex, this.$periodCount, this.$coroutineScope, this.$pagerState, this.$barGraphConfig, (LazyListScope) lazyListScope);
    }
}
