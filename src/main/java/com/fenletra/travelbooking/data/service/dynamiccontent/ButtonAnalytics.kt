/*
 * Holds a button's analytics values, which Gson fills from the JSON keys named in each annotation.
 */
package com.fenletra.travelbooking.data.service.dynamiccontent

import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable and default to null. The sub-section key here is lowercase "subsection",
 * unlike "subSection" in ScreenAnalytics.
 */
data class ButtonAnalytics(
    @field:SerializedName("page")
    val page: String? = null,
    @field:SerializedName("section")
    val section: String? = null,
    @field:SerializedName("subsection")
    val subsection: String? = null,
    @field:SerializedName("interaction")
    val interaction: String? = null,
    @field:SerializedName("contextData")
    val contextData: Map<String, String>? = null,
    @field:SerializedName("milestone")
    val milestone: String? = null,
)
