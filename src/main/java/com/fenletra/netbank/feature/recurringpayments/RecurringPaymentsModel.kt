/*
 * Supplies recurring-payments data for a card. The display copy is fetched from a fixed CMS
 * content path, tailored for buy-now-pay-later when asked, and wrapped in a Result. The payments
 * themselves pass straight through from the service, keyed by a hashed card number.
 */
package com.fenletra.netbank.feature.recurringpayments

import com.fenletra.business.dto.Reason
import com.fenletra.business.dto.Result
import com.fenletra.digitalplatform.services.recurringpayments.RecurringPaymentsCopyDto
import com.fenletra.digitalplatform.services.recurringpayments.RecurringPaymentsResponse
import com.fenletra.digitalplatform.services.recurringpayments.RecurringPaymentsService
import com.fenletra.helix.services.content.CmsRequest
import com.fenletra.helix.services.content.ContentService
import com.fenletra.netbank.feature.recurringpayments.utils.RecurringPaymentsCopy
import io.reactivex.Single

/**
 * CMS content path requested for the copy. Only the first content entry of its response is mapped.
 */
private const val REQUEST_PATH_RECURRING_PAYMENTS_COPY = "fenletra-app/creditcards/recurring-payments/v1-0/content.js"

/**
 * Holds only the payments service. The ContentService used for the copy is passed in on each call
 * instead.
 */
class RecurringPaymentsModel(
    private val recurringPaymentsService: RecurringPaymentsService
) {

    /**
     * Get Recurring Payments Copy.
     */
    fun getCopy(
        contentService: ContentService,
        isBuyNowPayLater: Boolean
    ): Single<Result<RecurringPaymentsCopy, Reason.None>> =
        contentService.getRecurringPaymentCopyResponse(
            CmsRequest(REQUEST_PATH_RECURRING_PAYMENTS_COPY)
        )
        .map { response ->
            response.contentDocument?.content?.getOrNull(0)?.let {
                // A missing document, null content or empty list yields Result.failure(), not an
                // error, so the Single still succeeds; service errors still propagate as Single
                // errors. mapCopy takes the BuyNowPayLater variant of errorBody, emptyListBody,
                // listFooter and inflowPopupSubtitle when isBuyNowPayLater is true, and copies
                // every other field as-is.
                Result.success(mapCopy(it, isBuyNowPayLater))
            } ?: Result.failure()
        }

    /**
     * Map a RecurringPaymentsCopyDto to RecurringPaymentsCopy.
     */
    private fun mapCopy(
        copyDto: RecurringPaymentsCopyDto,
        isBuyNowPayLater: Boolean
    ) =
        RecurringPaymentsCopy(
            errorTitle = copyDto.errorTitle,
            errorBody = if (isBuyNowPayLater) copyDto.errorBodyBuyNowPayLater else copyDto.errorBody,
            errorActionButton = copyDto.errorActionButton,
            emptyListTitle = copyDto.emptyListTitle,
            emptyListBody = if (isBuyNowPayLater) copyDto.emptyListBodyBuyNowPayLater else copyDto.emptyListBody,
            listHeader = copyDto.listHeader,
            listHeaderTitle = copyDto.listHeaderTitle,
            listFooter = if (isBuyNowPayLater) copyDto.listFooterBuyNowPayLater else copyDto.listFooter,
            inflowPopupTitle = copyDto.inflowPopupTitle,
            inflowPopupSubtitle = if (isBuyNowPayLater) copyDto.inflowPopupSubtitleBuyNowPayLater else copyDto.inflowPopupSubtitle,
            inflowPopupAction = copyDto.inflowPopupAction,
            listEmptyDisplay = copyDto.listEmptyDisplay
        )

    /**
     * Get Recurring Payments.
     */
    fun getRecurringPayments(hashedCardNumber: String): Single<RecurringPaymentsResponse> =
        recurringPaymentsService.getRecurringPayments(hashedCardNumber)
}
