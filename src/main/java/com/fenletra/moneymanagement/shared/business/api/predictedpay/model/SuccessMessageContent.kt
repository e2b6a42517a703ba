/*
 * Text with an optional accessibility description, held as a banner's optional success content.
 */
package com.fenletra.moneymanagement.shared.business.api.predictedpay.model

data class SuccessMessageContent(
    val text: String,
    val textContentDesc: String? = null
)
