/*
 * Declares the home tab's screen contract: a sealed state that is either Loading or Loaded with
 * the tab's content, and sealed UI events that each carry an interaction key string.
 */
package com.fenletra.homehubinlife.ui.view.contract

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.homehubinlife.business.model.EquityInfo
import com.fenletra.homehubinlife.business.model.EquityInfoContent
import com.fenletra.homehubinlife.business.model.MyHomeComingSoonContent
import com.fenletra.homehubinlife.business.model.PropertyInsightsContent
import com.fenletra.homehubinlife.business.model.PropertyMarketValue

class MyHomeTabView {

    sealed class UiState: ViewState {
        data object Loading : UiState()

        /**
         * Only the insights and coming-soon content are required; equity content, market value,
         * equity info and property count are nullable, so the UI must handle each one being
         * absent.
         */
        data class Loaded(
            val propertyInsightsContent: PropertyInsightsContent,
            val comingSoonContent: MyHomeComingSoonContent,
            val equityInfoContent: EquityInfoContent?,
            val propertyMarketValue: PropertyMarketValue?,
            val equityInfo: EquityInfo?,
            val numberOfProperties: Int?
        ): UiState()
    }

    sealed class UiEvent : BaseUiEvent {
        data class ToolTipClicked(val interactionKey: String): UiEvent()
        data class EquityTileClicked(val interactionKey: String): UiEvent()
    }

}
