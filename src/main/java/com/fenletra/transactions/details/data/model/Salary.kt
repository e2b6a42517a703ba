/*
 * Gson model that pairs a type string with its list of Occurrence payments.
 */
package com.fenletra.transactions.details.data.model

import com.google.gson.annotations.SerializedName

data class Salary(
    @SerializedName("type") val type: String,
    @SerializedName("occurrences") val occurrences: List<Occurrence>
)
