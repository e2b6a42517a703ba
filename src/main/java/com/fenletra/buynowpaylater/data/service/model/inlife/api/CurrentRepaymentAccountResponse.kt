/*
 * Result of getCurrentRepaymentAccount; the hash is null when the response omits it.
 */
package com.fenletra.buynowpaylater.data.service.model.inlife.api

import com.google.gson.annotations.SerializedName

data class CurrentRepaymentAccountResponse(
    @SerializedName("accountNumberHash")
    val accountNumberHash: String?
)
