/*
 * Declares the vocabulary shared by the smart savings dashboard screen and its view model, grouped
 * under one holder class. There are three sealed hierarchies: user intentions implementing
 * Intention, screen states implementing ViewState, and events implementing Event. Because each
 * hierarchy is sealed, a `when` over it can be exhaustive, so adding a case makes every such
 * `when` point out the handler it lacks. Singleton cases are objects, and cases that carry data
 * are data classes, so equal payloads compare equal.
 */
package com.fenletra.savings.smartsavings.ui.view.contract

import kotlin.time.Duration
import com.fenletra.core.viewmodel.Event
import com.fenletra.core.viewmodel.Intention
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.savings.smartsavings.business.models.SavingStatus
import com.fenletra.savings.smartsavings.ui.view.dashboard.models.DashboardUiTile

class Dashboard {

    /**
     * Each nested sealed group is itself a UserIntention, so a handler can match a whole group in
     * one branch and then split it in a second `when`.
     */
    sealed class UserIntention : Intention {
        object ShowMoreInfo : UserIntention()
        object ShowSettings : UserIntention()
        object UpdateAccountInfo : UserIntention()
        /**
         * The limit travels as the raw String, unparsed and unvalidated at this level.
         */
        data class EditMaxTransferLimit(val maxTransferLimit: String) : UserIntention()
        object ViewAllTransfers : UserIntention()
        object CheckFeedback : UserIntention()
        object RefreshTiles : UserIntention()

        sealed class TransferTileActions : UserIntention() {
            object ThingsToKnow : TransferTileActions()
            object ProcessApproveRequest : TransferTileActions()
            object ProcessDeclineRequest : TransferTileActions()
            object RetryApproveRequest : TransferTileActions()
            object RetryDeclineRequest : TransferTileActions()
            /**
             * The correlationId picks out which transfer the approve or ignore applies to.
             */
            data class ApproveTransfer(val correlationId: String) : TransferTileActions()
            data class IgnoreTransfer(val correlationId: String) : TransferTileActions()
        }

        sealed class ReviewBillActions : UserIntention() {
            object ReviewBillCheck : ReviewBillActions()
            object DismissBillCheck : ReviewBillActions()
        }

        sealed class SavingInfoTileActions : UserIntention() {
            data class SaveInfoAnimationDone(val transactionId: String) : SavingInfoTileActions()
        }

        sealed class ResumeTileActions : UserIntention() {
            object ShowResumeConfirmation : ResumeTileActions()
            object CancelResumeConfirmation : ResumeTileActions()
            object ResumeNow : ResumeTileActions()
        }
    }

    sealed class UiState : ViewState {
        /**
         * Tiles are kept in list order, and an empty list is still Success rather than Error.
         */
        data class Success(val tiles: List<DashboardUiTile>) : UiState()
        object Error : UiState()
        object Loading : UiState()
    }

    sealed class ViewModelEvent : Event {
        object ShowSettings : ViewModelEvent()
        data class ShowSmartSavingInfo(val targetLink: String) : ViewModelEvent()
        object ShowThingsToKnowDetails : ViewModelEvent()
        object ReviewBills : ViewModelEvent()
        object ResumeFailed : ViewModelEvent()
        object SettingContentLoadFailure : ViewModelEvent()
        data class EditMaxTransferLimit(val maxTransferLimit: String) : ViewModelEvent()
        /**
         * The delay is a kotlin.time.Duration, so the receiver chooses how to wait for it.
         */
        data class ShowFeedbackBar(val afterDelay: Duration) : ViewModelEvent()
        object ShowApproveTransferConfirmation : ViewModelEvent()
        object ShowDeclineTransferConfirmation : ViewModelEvent()
        data class ShowTransactions(val savingStatus: SavingStatus) : ViewModelEvent()
        object ShowResumeConfirmation : ViewModelEvent()
    }
}
