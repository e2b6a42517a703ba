/*
 * Terms-and-conditions link, held as a nullable title and a nullable url string.
 */
package com.fenletra.overseaspayments.data.model

import com.google.gson.annotations.SerializedName

data class TermsAndConditionsDto(
    @SerializedName("title")
    val title: String?,
    @SerializedName("url")
    val url: String?
)
