/*
 * Defines the intents, view states and navigation events for a screen that shows investment
 * origination documents, as sealed classes so that a `when` over each family can be exhaustive.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.origination.documents.events

import com.fenletra.core.viewmodel.Event
import com.fenletra.core.viewmodel.Intention
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.netbank.business.investmenttradingorigination.model.TradingPageContent

class InvestmentOriginationContract {
    sealed class OriginationIntent : Intention {
        object FetchContents : OriginationIntent()

        class OnAgreeClicked(val buttonText: String) : OriginationIntent()

        /**
         * The tag is nullable, so a tile may send no analytics tag.
         */
        class OnTileClick(val analyticsTag: String?) : OriginationIntent()

        object OnBackClicked : OriginationIntent()

        object OnErrorActionCloseClick : OriginationIntent()

        object OnErrorActionOkClick : OriginationIntent()
    }

    sealed class OriginationState : ViewState {
        object Loading : OriginationState()

        object ErrorGeneric : OriginationState()

        /**
         * This class does not check that pageNumber falls within pageCount, so any range rule must
         * be kept by whoever builds the state.
         */
        data class ShowOriginationDocs(
            val originationContent: TradingPageContent,
            val pageNumber: Int,
            val pageCount: Int
        ) : OriginationState()
    }

    /**
     * None of these events carries data, so each one names only the screen to open.
     */
    sealed class OriginationEvent : Event {
        object NavigateToConfirmSuccessScreen : OriginationEvent()

        object NavigateToPasswordScreen : OriginationEvent()

        object NavigateToProcessingScreen : OriginationEvent()
    }
}
