package com.fenletra.buynowpaylater.data.service.model.inlife.api.closeaccount.close

import serialization.JsonFieldName

/**
 * The Kotlin property reason is serialised under the JSON key reasonForClose.
 */
data class CloseAccountRequest(
    @JsonFieldName("accountNumberHash") val accountNumberHash: String,
    @JsonFieldName("reasonForClose") val reason: String,
)
