/*
 * Gson model of the direct debit account named in a facility's details reply.
 */
package com.fenletra.corporatecardfacilitymaintenance.data.service.response

import com.google.gson.annotations.SerializedName

data class DirectDebitAccountResponse(
    @SerializedName("number") val number: String,
    @SerializedName("bsb") val bsb: String,
    @SerializedName("name") val name: String
)
