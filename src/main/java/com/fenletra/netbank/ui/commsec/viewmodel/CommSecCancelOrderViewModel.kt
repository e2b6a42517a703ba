/*
 * Cancels an investment order for a screen. On creation it starts loading order-management content
 * and submits a cancellation, then turns the result into a success, hard-vetting or soft-vetting
 * view state. The content is loaded once and shared by every attempt. Acknowledging warnings
 * resubmits the cancellation with the acknowledged codes. Each attempt shows a progress dialog and
 * notifies the transaction-history cache lifetime, whether it succeeds or fails.
 */
package com.fenletra.netbank.ui.commsec.viewmodel

import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import com.fenletra.core.viewmodel.BaseViewModel
import com.fenletra.netbank.business.commsec.CommSecModel
import com.fenletra.netbank.business.commsec.dto.CancelOrderResult
import com.fenletra.netbank.business.commsec.dto.CommSecOrderManagementContent
import com.fenletra.netbank.business.commsec.dto.CommSecOrderManagementContent.Content
import com.fenletra.netbank.business.investments.dto.InvestmentProductType
import com.fenletra.netbank.ui.commsec.analytics.CommSecOrderManagementAnalytics
import com.fenletra.netbank.ui.commsec.model.CancelOrderArguments
import com.fenletra.netbank.ui.commsec.model.TransactionHistoryCacheLifetime
import com.fenletra.netbank.ui.commsec.view.contract.CommSecCancelOrderContract.CancelEvent
import com.fenletra.netbank.ui.commsec.view.contract.CommSecCancelOrderContract.CancelIntent
import com.fenletra.netbank.ui.commsec.view.contract.CommSecCancelOrderContract.CancelIntent.AcknowledgeWarnings
import com.fenletra.netbank.ui.commsec.view.contract.CommSecCancelOrderContract.CancelViewState
import com.fenletra.netbank.ui.commsec.view.contract.CommSecCancelOrderContract.ViewContent
import com.fenletra.netbank.ui.investments.model.vetting.VettingMessageItem
import com.fenletra.netbank.ui.investments.model.vetting.VettingScreenContent
import com.fenletra.netbank.ui.investments.model.vetting.VettingType

import kotlinx.coroutines.async
import kotlinx.coroutines.launch

import timber.log.Timber

class CommSecCancelOrderViewModel @Inject constructor(
    private val arguments: CancelOrderArguments,
    private val commSecModel: CommSecModel,
    private val cacheLifetime: TransactionHistoryCacheLifetime,
    private val analytics: CommSecOrderManagementAnalytics
) : BaseViewModel<CancelViewState, CancelEvent, CancelIntent>(
    defaultViewState = CancelViewState(content = ViewContent.Empty)
) {

    /**
     * Starts when the view model is built and is awaited by each attempt, so a retry after
     * warnings does not fetch the content again. If the fetch fails, the error surfaces at await
     * and takes the generic-error path with no content.
     */
    private val contentDeferred = viewModelScope.async {
        commSecModel.getOrderManagementContent(arguments.productType.typeName)
    }

    init {
        // The first attempt sends no acknowledgements. A soft-vetting response supplies codes the
        // user can acknowledge before retrying.
        doCancellation(acknowledgedVettingCodes = emptyList())
    }

    override fun onIntention(intention: CancelIntent) {
        when (intention) {
            is AcknowledgeWarnings -> doCancellation(intention.allAcknowledgements)
        }
    }

    private fun doCancellation(acknowledgedVettingCodes: List<String>) {
        viewModelScope.launch {
            updateViewState { it.copy(progressDialogVisible = true) }
            // Declared outside the try so the catch can still show cancelError text when content
            // loaded but cancelling failed. It stays null if await itself threw.
            var content: CommSecOrderManagementContent? = null
            try {
                content = contentDeferred.await()
                // xRef wins over instructionId, which is turned into a string only when xRef is
                // null. If both are null, the exception is caught below and shows the generic
                // error.
                val instructionId = arguments.xRef
                    ?: arguments.instructionId?.toString()
                    ?: throw IllegalStateException("One of xRef or instructionId must be supplied")
                val result = commSecModel.cancelOrder(
                    accountNumber = arguments.accountNumber,
                    orderIdentifier = instructionId,
                    acknowledgedVettingCodes = acknowledgedVettingCodes
                )
                Timber.d("Cancel order $instructionId for account ${arguments.accountNumber} returned ${result}")
                // Only a plain success is tracked. Vetting outcomes are not counted.
                when (result) {
                    is CancelOrderResult.WithWarnings, is CancelOrderResult.HardVetting -> Unit
                    CancelOrderResult.Success -> analytics.trackCommSecCancelSuccess(arguments.productType)
                }
                // content is non-null here because await returned before this line was reached.
                updateViewState { viewStateForResult(result, content!!) }
            } catch (ex: Exception) {
                Timber.tag(TAG).w(ex, "Failed to cancel instruction")
                // Replaces the whole state rather than copying it, so any earlier vetting or
                // success content is dropped.
                updateViewState {
                    CancelViewState(content = ViewContent.GenericError(content?.cancelError))
                }
            } finally {
                // Runs after every attempt, including vetting results and failures.
                cacheLifetime.notifyTransactionCancelled()
            }
            // Applied after the result state so the dialog flag is cleared on whichever state the
            // branches produced.
            updateViewState { it.copy(progressDialogVisible = false) }
        }
    }

    private fun mapHardVettingResult(
        result: CancelOrderResult.HardVetting,
        content: Content
    ): CancelViewState {
        // Hard vetting shows every message and has no secondary button.
        val vettingContent = VettingScreenContent(
            type = VettingType.HARD_VETTING,
            title = content.title,
            vettingList = result.vettingMessages.map {
                VettingMessageItem(it.shortDescription, it.longDescription)
            },
            contact = content.body,
            primaryButtonText = content.positiveButton,
            secondaryButtonText = null
        )
        return CancelViewState(
            content = ViewContent.HardVetting(vettingContent)
        )
    }

    private fun mapSoftVettingResult(
        result: CancelOrderResult.WithWarnings,
        content: Content
    ): CancelViewState {
        val vettingContent = VettingScreenContent(
            type = VettingType.SOFT_VETTING,
            title = content.title,
            // Note: We only send through acknowledgements that haven't
            // previously been acknowledged.
            vettingList = result.acknowledgements
                .filter { !it.alreadyAcknowledged }
                .map { VettingMessageItem(it.shortDescription, it.longDescription) },
            contact = content.body,
            primaryButtonText = content.positiveButton,
            secondaryButtonText = content.negativeButton
        )
        // The message list holds only warnings not yet acknowledged, but the codes list keeps
        // every acknowledgement, including those already acknowledged.
        return CancelViewState(
            content = ViewContent.SoftVetting(vettingContent, result.acknowledgements.map { it.code })
        )
    }

    private fun mapSuccessResult(content: CommSecOrderManagementContent): CancelViewState {
        // Domestic takes precedence over the recurring flag, so a recurring Domestic order still
        // uses cancelOutstanding. If the chosen entry is null, checkNotNull throws
        // IllegalStateException inside the coroutine's try, which ends in the generic error.
        val resultContent = checkNotNull(
            when {
                arguments.productType == InvestmentProductType.Domestic -> content.cancelOutstanding
                arguments.wasRecurring -> content.cancelRegularInvestments
                else -> content.cancelOneOffInvestments
            }
        )
        // Every {assetName} in the title and body is replaced with the order's name. For example,
        // "Cancel {assetName}" with name "ABC" becomes "Cancel ABC".
        return CancelViewState(
            content = ViewContent.Success(
                heading = resultContent.title.replace("{assetName}", arguments.name),
                body = resultContent.body.replace("{assetName}", arguments.name),
                primaryActionText = resultContent.positiveButton
            )
        )
    }

    /**
     * Picks the content section that matches the result type, covering all three results.
     */
    private fun viewStateForResult(
        result: CancelOrderResult,
        content: CommSecOrderManagementContent
    ): CancelViewState = when (result) {
        is CancelOrderResult.Success -> mapSuccessResult(content)
        is CancelOrderResult.HardVetting -> mapHardVettingResult(result, content.hardVetting)
        is CancelOrderResult.WithWarnings -> mapSoftVettingResult(result, content.softVetting)
    }

    companion object {
        /**
         * Tag for the cancellation-failure log.
         */
        private val TAG = CommSecCancelOrderViewModel::class.java.simpleName
    }
}
