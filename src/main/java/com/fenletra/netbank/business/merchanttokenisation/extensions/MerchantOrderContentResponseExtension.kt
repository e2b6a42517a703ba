/*
 * Converts the nullable order-content response into the app's MerchantOrderContent model. The
 * public function at the end unwraps the document and requires each of its six sections. It
 * converts each section with a private toMerchantContent overload that Kotlin picks by the
 * section's type. Every field is required except four optional texts in order details. Any missing
 * required value throws IllegalStateException, so one absent field fails the whole conversion
 * instead of yielding partial content.
 */
package com.fenletra.netbank.business.merchanttokenisation.extensions

import com.fenletra.digitalplatform.services.merchanttokenisation.MerchantOrderContentDocument
import com.fenletra.digitalplatform.services.merchanttokenisation.MerchantOrderContentResponse
import com.fenletra.netbank.business.merchanttokenisation.models.MerchantOrderContent

private fun MerchantOrderContentDocument.TransactionDetails.toMerchantContent(): MerchantOrderContent.TransactionDetails {
    return MerchantOrderContent.TransactionDetails(
        callToAction = checkNotNull(this.callToAction),
        merchantIconPathSvg = checkNotNull(this.merchantIconPathSvg)
    )
}

private fun MerchantOrderContentDocument.RevokedConsent.toMerchantContent(): MerchantOrderContent.RevokedConsent {
    return MerchantOrderContent.RevokedConsent(
        heading = checkNotNull(this.heading),
        description = checkNotNull(this.description)
    )
}

private fun MerchantOrderContentDocument.EmptyOrderHistory.toMerchantContent(): MerchantOrderContent.EmptyOrderHistory {
    return MerchantOrderContent.EmptyOrderHistory(
        heading = checkNotNull(this.heading),
        description = checkNotNull(this.description)
    )
}

private fun MerchantOrderContentDocument.OrderHistory.toMerchantContent(): MerchantOrderContent.OrderHistory {
    return MerchantOrderContent.OrderHistory(
        seeMoreButtonText = checkNotNull(this.seeMoreButtonText)
    )
}

/**
 * The first five fields are required. The multiple-capture banner and the three one-time-card
 * texts are copied as they are and may be null, so code reading the result must handle their
 * absence.
 */
private fun MerchantOrderContentDocument.OrderDetails.toMerchantContent(): MerchantOrderContent.OrderDetails {
    return MerchantOrderContent.OrderDetails(
        callToAction = checkNotNull(this.callToAction),
        orderItemsHeading = checkNotNull(this.orderItemsHeading),
        emptyOrderItemsDescription = checkNotNull(this.emptyOrderItemsDescription),
        serviceChargesHeading = checkNotNull(this.serviceChargesHeading),
        returnsDisclaimer = checkNotNull(this.returnsDisclaimer),
        multipleCaptureBannerText = this.multipleCaptureBannerText,
        oneTimeCardInfoTitle = this.oneTimeCardInfoTitle,
        oneTimeCardLineItemsInfoBody = this.oneTimeCardLineItemsInfoBody,
        oneTimeCardNoLineItemsInfoBody = this.oneTimeCardNoLineItemsInfoBody
    )
}

/**
 * All seven fields are required, including both error title and message pairs: one pair for
 * loading order history and one for loading more orders.
 */
private fun MerchantOrderContentDocument.Common.toMerchantContent(): MerchantOrderContent.Common {
    return MerchantOrderContent.Common(
        merchantLogoPathSvg = checkNotNull(this.merchantLogoPathSvg),
        finePrintHeading = checkNotNull(this.finePrintHeading),
        finePrintDescription = checkNotNull(this.finePrintDescription),
        errorRetrieveOrderHistoryTitle = checkNotNull(this.errorRetrieveOrderHistoryTitle),
        errorRetrieveOrderHistoryMessage = checkNotNull(this.errorRetrieveOrderHistoryMessage),
        errorRetrieveMoreOrdersTitle = checkNotNull(this.errorRetrieveMoreOrdersTitle),
        errorRetrieveMoreOrdersMessage = checkNotNull(this.errorRetrieveMoreOrdersMessage)
    )
}

/**
 * A null response and a null document fail at the same check. Sections are converted in argument
 * order, so the first missing section or field raises the exception and later ones are never
 * inspected.
 */
fun MerchantOrderContentResponse?.toMerchantOrderContent(): MerchantOrderContent {
    val merchantContentDocument = checkNotNull(this?.merchantContentDocument)
    return MerchantOrderContent(
        transactionDetails = checkNotNull(merchantContentDocument.transactionDetails).toMerchantContent(),
        revokedConsent = checkNotNull(merchantContentDocument.revokedConsent).toMerchantContent(),
        emptyOrderHistory = checkNotNull(merchantContentDocument.emptyOrderHistory).toMerchantContent(),
        orderHistory = checkNotNull(merchantContentDocument.orderHistory).toMerchantContent(),
        orderDetails = checkNotNull(merchantContentDocument.orderDetails).toMerchantContent(),
        common = checkNotNull(merchantContentDocument.common).toMerchantContent()
    )
}
