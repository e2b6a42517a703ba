package com.fenletra.buynowpaylater.data.service.model.inlife.content.activation

import json.JsonFieldName

/**
 * Every field is nullable, so any key may be absent from the payload; the two button labels read
 * Android-specific keys.
 */
data class WalletScreenContent(
    @JsonFieldName("header")
    val header: String?,
    @JsonFieldName("subtitle")
    val subtitle: String?,
    @JsonFieldName("body")
    val body: String?,
    @JsonFieldName("androidActionButtonPrimary")
    val actionButtonPrimary: String?,
    @JsonFieldName("androidActionButtonSecondary")
    val actionButtonSecondary: String?,
    @JsonFieldName("cardImageUrl")
    val cardImageUrl: String?
)
