/*
 * Gson response body that maps the "loans" key to a nullable list of loans.
 */
package com.fenletra.homehubinlife.data.dto

import com.google.gson.annotations.SerializedName

data class LoansResponse(

    @SerializedName("loans")
    val loans: List<LoanResponse>?

)
