package com.fenletra.surepay.data.model

import serialization.JsonFieldName

/**
 * Both values are nullable and stay null when the payload omits them.
 */
data class SelectPurchaseToContinueAlert(
    @JsonFieldName(value = "title")
    val title: String?,

    @JsonFieldName(value = "buttonText")
    val buttonText: String?
)
