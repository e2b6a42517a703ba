/*
 * Gson-serialised request body that carries an account number hash, a type and the requested new
 * limit as a Double.
 */
package com.fenletra.linesofcredit.data.api.model.reduce

import com.google.gson.annotations.SerializedName

data class OverdraftLimitReductionUpdateRequest(
    @SerializedName("accountNumberHash") val accountNumberHash: String,
    @SerializedName("type") val type: String,
    @SerializedName("newLimit") val newLimit: Double
)
