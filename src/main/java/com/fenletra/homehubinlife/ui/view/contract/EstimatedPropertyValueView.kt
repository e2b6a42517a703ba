package com.fenletra.homehubinlife.ui.view.contract

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.homehubinlife.business.model.PropertyInsightsContent
import com.fenletra.homehubinlife.business.model.PropertyMarketValue

/**
 * Pairs the state and event types of the estimated property value view; it holds no data of its
 * own.
 */
class EstimatedPropertyValueView{

    /**
     * UI State of the estimated property value view
     */
    sealed class UiState : ViewState {
        object Loading : UiState()
        /**
         * The market value may be null while the insights content is always present, so the view
         * must render with content alone.
         */
        data class Loaded(
            val propertyInsightsContent: PropertyInsightsContent,
            val propertyMarketValue: PropertyMarketValue?
        ): UiState()
    }

    /**
     * UI Events of the estimated property value view
     */
    sealed class UiEvent : BaseUiEvent {

    }

}
