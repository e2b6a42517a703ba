/*
 * Holds a screen's analytics values, which Gson fills from the JSON keys named in each annotation.
 */
package com.fenletra.travelbooking.data.service.dynamiccontent

import com.google.gson.annotations.SerializedName

/**
 * All fields default to null. The sub-section key is camel-case "subSection", unlike "subsection"
 * in ButtonAnalytics.
 */
data class ScreenAnalytics(
    @field:SerializedName("page")
    val page: String? = null,
    @field:SerializedName("section")
    val section: String? = null,
    @field:SerializedName("subSection")
    val subSection: String? = null,
    @field:SerializedName("contextData")
    val contextData: Map<String, String>? = null,
    @field:SerializedName("milestone")
    val milestone: String? = null,
)
