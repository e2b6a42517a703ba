/*
 * Defines the messages between the market disclosure screen and its view model. The screen sends
 * one intention carrying the tag of the confirm button that was tapped. State moves from an empty
 * initial object to a success state holding the disclosure data. One-off events either navigate,
 * to a staff warning with its arguments or to order review, or show a generic error.
 */
package com.fenletra.netbank.ui.investmenttrading.view.contract

import com.fenletra.core.viewmodel.Event
import com.fenletra.core.viewmodel.Intention
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.netbank.ui.investmenttrading.model.marketdisclosure.DisclosureInfoData
import com.fenletra.netbank.ui.investmenttrading.model.staffwarning.StaffWarningArguments

class MarketDisclosureContract {

    sealed class MarketDisclosureInfoIntention : Intention {
        /**
         * The tag is passed as a plain String, so the receiver must tell buttons apart by
         * comparing tags.
         */
        data class OnConfirmActionIntention(val buttonTag: String) : MarketDisclosureInfoIntention()
    }

    sealed class MarketDisclosureInfoViewState : ViewState {
        object InitialState : MarketDisclosureInfoViewState()
        data class SuccessState(
            val data: DisclosureInfoData
        ) : MarketDisclosureInfoViewState()
    }

    sealed class MarketDisclosureInfoViewEvent : Event {
        data class NavigateToStaffWarning(val staffWarningArguments: StaffWarningArguments) : MarketDisclosureInfoViewEvent()

        object NavigateToReviewOrder            : MarketDisclosureInfoViewEvent()

        object ShowGenericError                 : MarketDisclosureInfoViewEvent()
    }
}
