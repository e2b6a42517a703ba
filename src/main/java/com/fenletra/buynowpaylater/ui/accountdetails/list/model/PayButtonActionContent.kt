/*
 * Carries what a pay-button click passes on: amount text, instalment ids, collection-dialog flag,
 * optional detail content and button type.
 */
package com.fenletra.buynowpaylater.ui.accountdetails.list.model

import com.fenletra.buynowpaylater.business.accountdetails.model.BuyNowPayLaterAccountDetailContent

internal data class PayButtonActionContent(
    val amount: String,
    val instalmentIds: List<String>,
    val shouldCollectionDialogBeShown: Boolean,
    val content: BuyNowPayLaterAccountDetailContent?,
    val onClickPayButtonType: PayButtonType
)
