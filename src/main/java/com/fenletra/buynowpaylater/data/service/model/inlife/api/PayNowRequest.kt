package com.fenletra.buynowpaylater.data.service.model.inlife.api

import json.JsonFieldName

/**
 * Data model for the pay now request.
 *
 * @property accountNumber The account number to pay from.
 * @property instalmentIds List of the ids of the instalments to pay.
 */
data class PayNowRequest(
    @JsonFieldName("accountNumber")
    val accountNumber: String,

    @JsonFieldName("instalmentIds")
    val instalmentIds: List<String>
)
