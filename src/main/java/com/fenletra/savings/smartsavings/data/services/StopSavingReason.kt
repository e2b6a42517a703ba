/*
 * Gson-mapped heading plus a list of reason strings, Serializable so it travels as one object.
 */
package com.fenletra.savings.smartsavings.data.services

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class StopSavingReason(
    @SerializedName("title")
    val title: String,
    @SerializedName("reasons")
    val reasons: List<String>
) : Serializable
