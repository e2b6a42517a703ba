/*
 * Body for getCurrentRepaymentAccount, sending the account number under the JSON key
 * bnplAccountNumber.
 */
package com.fenletra.buynowpaylater.data.service.model.inlife.api

import com.google.gson.annotations.SerializedName

data class CurrentRepaymentAccountRequest(
    @SerializedName("bnplAccountNumber")
    val accountNumber: String
)
