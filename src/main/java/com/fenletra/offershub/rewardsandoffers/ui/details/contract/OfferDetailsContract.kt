/*
 * Models an offer details screen as one immutable UI state plus the events the screen can send.
 * The state combines the page content state with one pending dialog and one pending navigation,
 * and each of those two has a None case. Alongside the user actions, the event list includes
 * ResetNavigation and ResetDialogEvent.
 */
package com.fenletra.offershub.rewardsandoffers.ui.details.contract

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.offershub.rewardsandoffers.ui.details.view.model.OfferDetailItem
import com.fenletra.offershub.rewardsandoffers.ui.details.view.model.OfferDetailPageSection

class OfferDetailsContract {
    data class OfferDetailsUiState(
        val offerDetailsState: OfferDetailsState,
        val dialogEvent: DialogEvent,
        val navigationEvent: NavigationEvent,
    ) : ViewState {

        /**
         * Replaces only the content state with Error and keeps the current dialog and navigation
         * values unchanged.
         */
        fun toErrorState() = copy(
            offerDetailsState = OfferDetailsState.Error,
        )

        companion object {
            // Starting state: content is Loading, with no dialog and no navigation pending.
            val DEFAULT = OfferDetailsUiState(
                offerDetailsState = OfferDetailsState.Loading,
                dialogEvent = DialogEvent.None,
                navigationEvent = NavigationEvent.None,
            )
        }
    }

    sealed interface OfferDetailsUiEvent : BaseUiEvent {
        data object OpenHalfSheet : OfferDetailsUiEvent
        data object CloseHalfSheet : OfferDetailsUiEvent
        data object GoToLongTerms : OfferDetailsUiEvent
        data object GoToExternalWebsite : OfferDetailsUiEvent
        data object GoToEmailSupport : OfferDetailsUiEvent
        data object CloseOfferDetails : OfferDetailsUiEvent
        data object UpdateContactDetails : OfferDetailsUiEvent
        data object ResetNavigation : OfferDetailsUiEvent
        data class ConfirmCompetition(val hasCheckedContactDetails: Boolean) : OfferDetailsUiEvent
        data object ResetDialogEvent : OfferDetailsUiEvent
    }

    sealed interface NavigationEvent {
        data object None : NavigationEvent
        /**
         * Carries the whole offer item, so the confirmation step receives the offer without
         * looking it up again.
         */
        data class NavigateToConfirmation(val offerDetailItem: OfferDetailItem) : NavigationEvent
    }

    sealed interface OfferDetailsState {
        data object Loading : OfferDetailsState
        /**
         * Besides the full section list, the half-sheet content and the call-to-action content are
         * held as their own typed fields, so the screen can reach them directly.
         */
        data class OfferDetailsLoaded(
            val uiItems: List<OfferDetailPageSection>,
            val halfSheetContent: OfferDetailPageSection.OfferPartnerCVP,
            val ctaButtonContent: OfferDetailPageSection.OfferDetailsCTA,
        ) : OfferDetailsState

        data object Error : OfferDetailsState
        /**
         * A separate content outcome from Error, so the screen can tell a used-up voucher apart
         * from a failure.
         */
        data object VoucherExhausted : OfferDetailsState
    }

    sealed interface DialogEvent {
        data object None : DialogEvent
        /**
         * actionLabel is nullable, so a dialog may be shown without an action label.
         */
        data class ShowConfirmationDialog(
            val title: String,
            val message: String,
            val actionLabel: String?,
        ) : DialogEvent

        data class ShowEmailMissingDialog(
            val title: String,
            val message: String,
            val actionLabel: String?,
        ) : DialogEvent

        /**
         * Carries no title or message, unlike the other two dialogs.
         */
        data object CompetitionSubmissionError : DialogEvent
    }
}
