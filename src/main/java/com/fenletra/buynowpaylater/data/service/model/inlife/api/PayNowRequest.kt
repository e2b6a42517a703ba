package com.fenletra.buynowpaylater.data.service.model.inlife.api

import com.google.gson.annotations.SerializedName

/**
 * Data model for the pay now request.
 *
 * @property accountNumber The account number to pay from.
 * @property instalmentIds List of the ids of the instalments to pay.
 */
data class PayNowRequest(
    @SerializedName("accountNumber")
    val accountNumber: String,

    @SerializedName("instalmentIds")
    val instalmentIds: List<String>
)
