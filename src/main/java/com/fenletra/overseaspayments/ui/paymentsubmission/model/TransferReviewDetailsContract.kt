/*
 * Groups the review screen's state, the events the screen accepts and the navigation it can
 * request into one contract. The view state starts out not loading, with no items, and with
 * placeholder content for both the review texts and the error texts. Events bring in the shared
 * transfer data, the next tap and a navigation reset. The state can hold one pending navigation.
 */
package com.fenletra.overseaspayments.ui.paymentsubmission.model

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.overseaspayments.business.model.CommonErrorAemContent
import com.fenletra.overseaspayments.business.model.TransferReviewDetailsAemContent
import com.fenletra.overseaspayments.ui.common.model.SharedViewModelViewState
import com.fenletra.overseaspayments.ui.common.view.CommonError
import com.fenletra.overseaspayments.ui.fxcalculator.model.defaultAemContent

internal class TransferReviewDetailsContract {

    /**
     * The three item fields and the error default to null. Both content fields default to
     * placeholder content instead of null, so readers never need a null check on them.
     */
    internal data class TransferReviewDetailsViewState(
        val isLoading: Boolean = false,
        val transactionInfoItem: TransactionInfoItem? = null,
        val recipientDetailsItem: RecipientDetailsItem? = null,
        val transferDetailsItem: TransferDetailsItem? = null,
        val transferReviewDetailsAemContent: TransferReviewDetailsAemContent = defaultTransferReviewDetailsAemContent,
        val pendingNavigation: TransferReviewDetailsPendingNavigation? = null,
        val commonErrorAemContent: CommonErrorAemContent = defaultAemContent.commonErrorAemContent,
        val error: CommonError? = null,
    ) : ViewState

    internal interface TransferReviewDetailsUiEvent : BaseUiEvent {
        /**
         * The dry-run payload is carried as a raw String, and nothing in this contract parses or
         * checks it.
         */
        data class OnNextClicked(
            val dryRunPayload: String
        ) : TransferReviewDetailsUiEvent

        data object ClearNavigation : TransferReviewDetailsUiEvent

        data class GetTransferReviewDetailsData(
            val sharedViewModelViewState: SharedViewModelViewState
        ) : TransferReviewDetailsUiEvent
    }

    internal interface TransferReviewDetailsPendingNavigation {
        /**
         * Unlike the nullable fields of the view state, all three items are required and non-null
         * here. The transaction info is passed under the name transactionDetails.
         */
        data class NavigateNext(
            val recipientDetailsItem: RecipientDetailsItem,
            val transferDetailsItem: TransferDetailsItem,
            val transactionDetails: TransactionInfoItem
        ) : TransferReviewDetailsPendingNavigation
    }
}
