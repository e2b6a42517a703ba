/*
 * Holds the message types of the offers-history screen: user intentions going in, one-off
 * view-model events going out, and the UI states the screen renders. There are four states:
 * Loading, Empty, Success and Error. Only Success carries the item list, and both Empty and
 * Success allow a null title.
 */
package com.fenletra.offershub.rewardsandoffers.ui.offershistory.contract

import com.fenletra.core.viewmodel.Event
import com.fenletra.core.viewmodel.Intention
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.offershub.rewardsandoffers.ui.offershistory.view.model.OfferHistoryItem

internal class OffersHistoryContract {

    sealed class UserIntention : Intention {
        data class GoToActivatedOfferDetails(val offerId: String) : UserIntention()

        data class GoBack(val isUserEligible: Boolean) : UserIntention()
    }

    sealed class ViewModelEvent : Event {
        data class NavigateToErrorPage(val pageName: String) : ViewModelEvent()

        data class NavigateToActivatedOfferDetails(val offerId: String) : ViewModelEvent()

        object ClosePage : ViewModelEvent()
    }

    sealed class UiState : ViewState {
        object Loading : UiState()

        data class Empty(val title: String?) : UiState()

        data class Success(
            val offerHistoryList: List<OfferHistoryItem>,
            val title: String?
        ) : UiState()

        data class Error(val pageName: String) : UiState()
    }
}
