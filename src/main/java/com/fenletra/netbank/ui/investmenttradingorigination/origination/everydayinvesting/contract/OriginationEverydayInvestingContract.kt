/*
 * Declares the view state and UI events for the everyday investing origination screen; the state
 * holds the list items plus busy, submitted and error flags.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.origination.everydayinvesting.contract

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.netbank.ui.investmenttradingorigination.origination.everydayinvesting.model.OriginationKeyTypeItem

interface OriginationEverydayInvestingContract {
    data class OriginationViewState(
        val items: List<OriginationKeyTypeItem>,
        val isBusy: Boolean,
        val isSubmitted: Boolean = false,
        val isGenericError: Boolean = false,
    ) : ViewState

    sealed interface OriginationEvent : BaseUiEvent {
        class SubmitApplication(val pageKey: String, val analyticsTag: String) :
            OriginationEvent
        class TrackPageAction(val pageKey: String, val analyticsTag: String) :
            OriginationEvent
        /**
         * A single payload-free instance, unlike the two class events that each carry a page key
         * and analytics tag.
         */
        data object ClearSubmitted : OriginationEvent
    }

}
