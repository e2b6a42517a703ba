/*
 * Declares the conversions from close-account domain results into the content models the UI
 * renders.
 */
package com.fenletra.buynowpaylater.ui.closeaccount.mapper

import com.fenletra.buynowpaylater.business.closeaccount.model.CloseAccountEligibilityDomainResult
import com.fenletra.buynowpaylater.business.closeaccount.model.CloseAccountReasonsDomainResult
import com.fenletra.buynowpaylater.business.closeaccount.model.CloseAccountResult
import com.fenletra.buynowpaylater.ui.closeaccount.model.CloseAccountResultContent
import com.fenletra.buynowpaylater.ui.closeaccount.model.FeedbackRequiredDialogContent
import com.fenletra.buynowpaylater.ui.closeaccount.model.ReasonPageContent
import com.fenletra.buynowpaylater.ui.closeaccount.model.SubmitActionSheetContent
import com.fenletra.buynowpaylater.ui.closeaccount.screens.eligibility.contract.CloseAccountEligibilityViewState

interface CloseAccountContentMapper {
    /**
     * The reason-page, action-sheet and feedback-dialog mappings all take the same successful
     * reasons result, so one fetch of reasons can feed the page, its submit confirmation sheet and
     * its feedback-required dialog.
     */
    fun mapReasonsDomainResultToPageContent(
        closeAccountReasonsDomainResult: CloseAccountReasonsDomainResult.Success
    ): ReasonPageContent

    /**
     * Unlike the other methods, this accepts any eligibility result, not only a success, so
     * implementations must produce a view state for every outcome; the account hash and sales
     * product code are supplied alongside it.
     */
    fun mapCloseAccountEligibilityDomainResultToViewState(
        accountNumberHash: String,
        result: CloseAccountEligibilityDomainResult,
        salesProductCode: String
    ): CloseAccountEligibilityViewState

    fun mapReasonsDomainResultToActionSheetContent(
        closeAccountReasonsDomainResult: CloseAccountReasonsDomainResult.Success
    ): SubmitActionSheetContent
    fun mapReasonsDomainResultToFeedbackDialogContent(
        closeAccountReasonsDomainResult: CloseAccountReasonsDomainResult.Success
    ): FeedbackRequiredDialogContent

    /**
     * Only a successful close result is mapped to result content.
     */
    fun mapCloseAccountDomainResultToResultContent(
        closeAccountResult: CloseAccountResult.Success
    ): CloseAccountResultContent
}
