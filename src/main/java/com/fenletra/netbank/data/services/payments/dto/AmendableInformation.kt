package com.fenletra.netbank.data.services.payments.dto

import serialization.JsonFieldName

/**
 * Every field is nullable, so any part may be absent. validityEndDate stays an unparsed string.
 */
data class AmendableInformation(
    @JsonFieldName("paymentInformation")
    val paymentInformation: PaymentInformation?,
    @JsonFieldName("automaticExtensionIndicator")
    val automaticExtensionIndicator: Boolean?,
    @JsonFieldName("transferArrangement")
    val transferArrangement: String?,
    @JsonFieldName("additionalInformation")
    val additionalInformation: String?,
    @JsonFieldName("validityEndDate")
    val validityEndDate: String?
)
