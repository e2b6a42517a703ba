/*
 * Draws the two filter rows of the market movers list, rank type first and then rank set. Both
 * selections live in MutableState passed in by the caller, so they outlive this item. Choosing a
 * new rank type resets the rank set to its default before the click is reported. Each click
 * handler is remembered against the state and callback it captures, so recomposition reuses the
 * same lambda until one of those keys changes.
 */
package com.fenletra.investinghub.ui.view.composable.marketmovers

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.fenletra.investinghub.ui.view.model.marketmovers.MarketMoversContentData.RankSetFilterList.RankSetOption
import com.fenletra.investinghub.ui.view.model.marketmovers.MarketMoversContentData.RankTypeFilterList.RankTypeOption
import com.fenletra.investinghub.ui.view.model.marketmovers.MarketMoversViewState

internal class MarketMoversFilterItem(
    private val viewState: MarketMoversViewState.Success,
    private val rankTypeOptionState: MutableState<RankTypeOption>,
    private val rankSetOptionState: MutableState<RankSetOption>,
    private val onFilterClicked: (String) -> Unit
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        RankTypeFilter(
            rankTypeOptionState.value,
            viewState.marketMoversViewState.rankTypeFilterList.options,
            remember(rankTypeOptionState, rankSetOptionState, viewState, onFilterClicked) {
                {
                    // Only a real change of rank type resets the rank set and reports the new
                    // option's title; re-tapping the current option reports nothing.
                    if (rankTypeOptionState.value != it) {
                        rankSetOptionState.value =
                            viewState.marketMoversViewState.rankSetFilterList.default
                        onFilterClicked(it.title)
                    }
                    // This runs in both branches, so a repeated tap writes back the same value.
                    rankTypeOptionState.value = it
                }
            }
        )

        RankSetFilter(
            rankSetOptionState.value,
            viewState.marketMoversViewState.rankSetFilterList,
            remember(rankSetOptionState, onFilterClicked) {
                {
                    // A tap on the rank set that is already selected is not reported.
                    if (rankSetOptionState.value != it) {
                        onFilterClicked(it.title)
                    }
                    rankSetOptionState.value = it
                }
            }
        )
    }
}
