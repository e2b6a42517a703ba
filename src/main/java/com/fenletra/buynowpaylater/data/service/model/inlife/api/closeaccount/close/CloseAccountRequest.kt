/*
 * Gson request body for closing an account: an account number hash, plus the reason sent under the
 * key reasonForClose.
 */
package com.fenletra.buynowpaylater.data.service.model.inlife.api.closeaccount.close

import com.google.gson.annotations.SerializedName

data class CloseAccountRequest(
    @SerializedName("accountNumberHash") val accountNumberHash: String,
    @SerializedName("reasonForClose") val reason: String,
)
