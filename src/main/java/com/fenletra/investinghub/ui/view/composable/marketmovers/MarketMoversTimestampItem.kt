/*
 * Shows the timestamp from a successful market movers view state as one lazy list item, by passing
 * the value to the shared Timestamp composable.
 */
package com.fenletra.investinghub.ui.view.composable.marketmovers

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.fenletra.investinghub.ui.view.composable.shared.Timestamp
import com.fenletra.investinghub.ui.view.model.marketmovers.MarketMoversViewState

internal class MarketMoversTimestampItem(private val viewState: MarketMoversViewState.Success) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        Timestamp(viewState.marketMoversViewState.timestamp)
    }
}
