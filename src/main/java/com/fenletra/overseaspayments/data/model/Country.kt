/*
 * Maps one JSON country entry with code, name and defaultCurrency, each a nullable string.
 */
package com.fenletra.overseaspayments.data.model

import com.google.gson.annotations.SerializedName

data class Country(
    @SerializedName("code")
    val code: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("defaultCurrency")
    val defaultCurrency: String?,
)
