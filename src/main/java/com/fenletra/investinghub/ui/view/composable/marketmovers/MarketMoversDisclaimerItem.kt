/*
 * Renders the disclaimer text from a successful market movers view state as one lazy list item,
 * using the shared Disclaimer composable.
 */
package com.fenletra.investinghub.ui.view.composable.marketmovers

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.fenletra.investinghub.ui.view.model.marketmovers.MarketMoversViewState

internal class MarketMoversDisclaimerItem(private val viewState: MarketMoversViewState.Success) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        Disclaimer(viewState.marketMoversViewState.disclaimer)
    }
}
