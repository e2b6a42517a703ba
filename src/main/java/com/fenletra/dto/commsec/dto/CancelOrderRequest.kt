/*
 * Gson-mapped cancel-order request with an account, an order identifier and soft vetting
 * acknowledgements, none of them nullable.
 */
package com.fenletra.dto.commsec.dto

import com.google.gson.annotations.SerializedName

data class CancelOrderRequest(
    @SerializedName("accountId")
    val accountNumber: String,
    @SerializedName("orderIdentifier")
    val orderIdentifier: String,
    @SerializedName("softVettingWarningAcknowledgements")
    val softVettingWarningAcknowledgements: List<AcknowledgementConfirmation>,
) {
    data class AcknowledgementConfirmation(
        @SerializedName("vettingCode")
        val vettingCode: String,
        @SerializedName("acknowledgeSoftVettingWarning")
        val acknowledgeSoftVettingWarning: Boolean = true,
    )
}
