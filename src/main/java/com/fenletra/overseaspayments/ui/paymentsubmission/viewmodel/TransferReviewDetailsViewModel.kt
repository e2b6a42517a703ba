/*
 * Drives the transfer review screen: it builds the screen's data from the shared state, fetches
 * content with a local fallback, submits the payment and reports a pending navigation. A
 * GetTransferReviewDetailsData event fills the state with the recipient, transfer and transaction
 * items. Those items must be in place before an OnNextClicked event, because navigateNext requires
 * all three. After a successful submission, pendingNavigation holds them, and a ClearNavigation
 * event resets it. Both coroutines share exceptionHandler, which turns an uncaught failure into a
 * screen error and stops the loading state.
 */
package com.fenletra.overseaspayments.ui.paymentsubmission.viewmodel

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.overseaspayments.business.model.CommonErrorAemContent
import com.fenletra.overseaspayments.business.model.OverseasPaymentsModel
import com.fenletra.overseaspayments.business.model.SubmitPaymentRequest
import com.fenletra.overseaspayments.business.model.SubmitPaymentResponse
import com.fenletra.overseaspayments.business.model.TransferReviewDetailsAemContent
import com.fenletra.overseaspayments.ui.common.model.SharedViewModelViewState
import com.fenletra.overseaspayments.ui.common.view.CommonError
import com.fenletra.overseaspayments.ui.common.view.commonErrorLocalContent
import com.fenletra.overseaspayments.ui.paymentsubmission.model.TransactionInfoItem
import com.fenletra.overseaspayments.ui.paymentsubmission.model.TransferDetailsItem
import com.fenletra.overseaspayments.ui.paymentsubmission.model.transferReviewDetailsLocalAemContent
import com.fenletra.overseaspayments.ui.paymentsubmission.model.TransferReviewDetailsContract
import com.fenletra.overseaspayments.ui.utils.getRecipientDetailsItem
import com.fenletra.overseaspayments.ui.utils.getTransactionInfoItem
import com.fenletra.overseaspayments.ui.utils.getTransferDetailsItem
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import java.io.IOException
import timber.log.Timber
import javax.inject.Inject

internal class TransferReviewDetailsViewModel @Inject constructor(
    private val context: Context,
    private val overseasPaymentsModel: OverseasPaymentsModel,
) : BaseStateViewModel<TransferReviewDetailsContract.TransferReviewDetailsViewState, BaseUiEvent>(
    initialState = TransferReviewDetailsContract.TransferReviewDetailsViewState(),
) {

    override fun onUiEvent(uiEvent: BaseUiEvent) {
        // The cast throws ClassCastException for any event that is not a
        // TransferReviewDetailsUiEvent.
        onUiEvent(uiEvent = uiEvent as TransferReviewDetailsContract.TransferReviewDetailsUiEvent)
    }

    fun onUiEvent(uiEvent: TransferReviewDetailsContract.TransferReviewDetailsUiEvent) {
        when (uiEvent) {
            is TransferReviewDetailsContract.TransferReviewDetailsUiEvent.GetTransferReviewDetailsData -> {
                // Must finish before OnNextClicked is handled, since navigateNext reads the items
                // this stores.
                loadUiData(uiEvent.sharedViewModelViewState)
            }

            is TransferReviewDetailsContract.TransferReviewDetailsUiEvent.OnNextClicked -> {
                onNextClicked(dryRunPayload = uiEvent.dryRunPayload)
            }

            is TransferReviewDetailsContract.TransferReviewDetailsUiEvent.ClearNavigation -> {
                // Setting pendingNavigation to null removes the navigation request from the state
                // once it has been acted on.
                updateViewState { state -> state.copy(pendingNavigation = null) }
            }
        }
    }

    private fun formatTransferReviewDetailsAemContent(
        transferReviewDetailsAemContent: TransferReviewDetailsAemContent,
        transactionInfoItem: TransactionInfoItem,
        transferDetailsItem: TransferDetailsItem,
    ): TransferReviewDetailsAemContent {
        // Each replace swaps every occurrence of its token and leaves tokens it does not know as
        // literal text. For example, "Send {audAmount} to {recipientName}" with fromAmount
        // "100.00" and recipientName "Sam" becomes "Send 100.00 to Sam".
        val formattedMessage = transferReviewDetailsAemContent.introText.message
            .replace("{toCurrency}", transactionInfoItem.currencyCode)
            .replace("{toCurrencyAmount}", transferDetailsItem.toAmount)
            .replace("{audAmount}", transferDetailsItem.fromAmount)
            .replace("{recipientName}", transactionInfoItem.recipientName)

        // Only introText.message changes, and every other content field is copied as is.
        return transferReviewDetailsAemContent.copy(
            introText = transferReviewDetailsAemContent.introText.copy(message = formattedMessage),
        )
    }

    private suspend fun getAemContent(): TransferReviewDetailsAemContent {
        // A null result and a thrown exception both fall back to the local content, so this method
        // returns content rather than throwing.
        return try {
            overseasPaymentsModel.getTransferReviewDetailsAemContent()
                ?: transferReviewDetailsLocalAemContent(context)
        } catch (exception: Exception) {
            Timber.e(exception, "Error occurred while fetching AEM content")
            transferReviewDetailsLocalAemContent(context)
        }
    }

    /**
     * IOException maps to NoInternetError and any other exception maps to GenericError. Either way
     * isLoading is cleared, so a failed submit does not leave the screen loading.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        Timber.e(exception)
        val commonError = if (exception is IOException) CommonError.NoInternetError else CommonError.GenericError
        updateViewState { state -> state.copy(isLoading = false, error = commonError) }
    }

    private fun loadUiData(sharedViewModelViewState: SharedViewModelViewState) {
        viewModelScope.launch(exceptionHandler) {
            // Local content and a cleared error are set first, so the screen has text before the
            // remote fetches return.
            updateViewState { state ->
                state.copy(
                    transferReviewDetailsAemContent = transferReviewDetailsLocalAemContent(context),
                    commonErrorAemContent = commonErrorLocalContent(context),
                    error = null,
                )
            }

            val transactionInfoItem = getTransactionInfoItem(sharedViewModelViewState)
            val recipientDetailsItem = getRecipientDetailsItem(sharedViewModelViewState)
            val transferDetailsItem = getTransferDetailsItem(sharedViewModelViewState)
            // Unlike getAemContent, this call has no try, so an exception here goes to
            // exceptionHandler and the second state update never runs.
            val commonErrorAemContent: CommonErrorAemContent = overseasPaymentsModel.getCommonErrorsAemContent()
                ?: commonErrorLocalContent(context)
            val transferReviewDetailsAemContent: TransferReviewDetailsAemContent = getAemContent()
            val formattedTransferReviewDetailsAemContent =
                formatTransferReviewDetailsAemContent(
                    transferReviewDetailsAemContent,
                    transactionInfoItem,
                    transferDetailsItem,
                )

            // These items are the ones navigateNext later requires to be non-null.
            updateViewState { state ->
                state.copy(
                    transactionInfoItem = transactionInfoItem,
                    recipientDetailsItem = recipientDetailsItem,
                    transferDetailsItem = transferDetailsItem,
                    transferReviewDetailsAemContent = formattedTransferReviewDetailsAemContent,
                    commonErrorAemContent = commonErrorAemContent,
                )
            }
        }
    }

    // Function to navigate to the next screen with the required data.
    // The recipient, transfer details and transaction info are passed to the next screen.
    private fun navigateNext(receiptNumber: String?, transactionDate: String?) {
        // Each requireNotNull throws IllegalArgumentException if loadUiData has not yet stored
        // that item.
        updateViewState { state ->
            val recipientDetailsItem = requireNotNull(state.recipientDetailsItem)
            val transferDetailsItem = requireNotNull(state.transferDetailsItem)
            // A null receipt number or transaction date becomes an empty string, so the copied
            // item always holds strings.
            val transactionInfoItem = requireNotNull(state.transactionInfoItem).copy(
                receiptNo = receiptNumber.orEmpty(),
                transactionDate = transactionDate.orEmpty(),
            )
            state.copy(
                isLoading = false,
                pendingNavigation = TransferReviewDetailsContract.TransferReviewDetailsPendingNavigation.NavigateNext(
                    recipientDetailsItem,
                    transferDetailsItem,
                    transactionInfoItem,
                ),
            )
        }
    }

    // Function to handle the submit payment action.
    // The dry run payload is sent in the submit payment request.
    // This function will make an API call to submit the payment.
    private fun onNextClicked(dryRunPayload: String) {
        viewModelScope.launch(exceptionHandler) {
            // The loading state is set before the request. It is cleared by navigateNext on
            // success, by the else branch on a rejected response, or by exceptionHandler on an
            // exception.
            updateViewState { state -> state.copy(isLoading = true) }
            // The dry run payload is passed unchanged as encryptedData.
            val request = SubmitPaymentRequest(
                encryptedData = dryRunPayload,
                saveBeneficiary = false,
            )
            val submitResponse: SubmitPaymentResponse? = overseasPaymentsModel.submitPayment(request)
            // Only an exact, case-sensitive "Success" or "Pending" counts, and both navigate in
            // the same way. A null response or any other status, such as "success", falls through
            // to GenericError.
            if (submitResponse != null &&
                (submitResponse.paymentStatus == "Success" || submitResponse.paymentStatus == "Pending")
            ) {
                Timber.d("Payment submitted successfully: $submitResponse")
                // The receipt number and transaction date from the response are copied into the
                // transaction info item sent to the next screen.
                navigateNext(submitResponse.receiptNo, submitResponse.transactionDate)
            } else {
                Timber.e("Failed to submit payment")
                updateViewState { state -> state.copy(isLoading = false, error = CommonError.GenericError) }
            }
        }
    }
}
