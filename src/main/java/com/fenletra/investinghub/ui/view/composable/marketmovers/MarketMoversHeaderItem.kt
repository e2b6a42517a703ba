/*
 * Shows the market movers title as a header whose link reports the view state's action with the
 * NAVIGATE_HOW_IT_WORKS interaction.
 */
package com.fenletra.investinghub.ui.view.composable.marketmovers

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.fenletra.investinghub.ui.view.model.marketmovers.MarketMoversUiEvent.Interaction
import com.fenletra.investinghub.ui.view.model.marketmovers.MarketMoversViewState

internal class MarketMoversHeaderItem(
    private val viewState: MarketMoversViewState.Success,
    private val onLinkClicked: (String, Interaction) -> Unit
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        MarketMoversHeader(
            viewState.marketMoversViewState.title,
            remember(
                onLinkClicked,
                viewState
            ) {
                {
                    // The action comes from the view state captured when the lambda was
                    // remembered. Because viewState is a remember key, a new view state instance
                    // yields a fresh lambda.
                    onLinkClicked(
                        viewState.marketMoversViewState.action,
                        Interaction.NAVIGATE_HOW_IT_WORKS
                    )
                }
            }
        )
    }
}
