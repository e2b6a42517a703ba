/*
 * Models the market-movers screen as one of three states, where only Success carries data.
 */
package com.fenletra.investinghub.ui.view.model.marketmovers

import com.fenletra.core.viewmodel.ViewState

internal sealed interface MarketMoversViewState : ViewState {
    data class Success(val marketMoversViewState: MarketMoversContentData) : MarketMoversViewState
    data object Shimmer : MarketMoversViewState
    data object Error : MarketMoversViewState
}
