/*
 * Holds a nullable page heading; the Kotlin name pageHeading reads the JSON key heading.
 */
package com.fenletra.overseaspayments.data.model

import com.google.gson.annotations.SerializedName

data class CurrencyListPageData(
    @SerializedName("heading")
    val pageHeading: String?
)
