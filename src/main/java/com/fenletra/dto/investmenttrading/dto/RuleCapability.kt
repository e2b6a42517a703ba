/*
 * Holds a Gson-mapped key, Boolean value and endpoint, and any of the three may be null.
 */
package com.fenletra.dto.investmenttrading.dto

import com.google.gson.annotations.SerializedName

data class RuleCapability(
    @SerializedName("key")
    val key: String?,
    @SerializedName("value")
    val value: Boolean?,
    @SerializedName("endpoint")
    val endpoint: String?
)
