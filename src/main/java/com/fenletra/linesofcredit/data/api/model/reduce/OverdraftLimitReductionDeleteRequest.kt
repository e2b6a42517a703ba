/*
 * Gson-serialised request body that carries an account number hash and a type for deleting an
 * overdraft limit reduction.
 */
package com.fenletra.linesofcredit.data.api.model.reduce

import com.google.gson.annotations.SerializedName

data class OverdraftLimitReductionDeleteRequest(
    @SerializedName("accountNumberHash") val accountNumberHash: String,
    @SerializedName("type") val type: String
)
