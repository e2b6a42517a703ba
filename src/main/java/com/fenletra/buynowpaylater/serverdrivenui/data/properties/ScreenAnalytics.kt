/*
 * Analytics labels for a server-driven screen, read by Gson from the JSON keys named in the
 * annotations; an absent key leaves its field null.
 */
package com.fenletra.buynowpaylater.serverdrivenui.data.properties

import com.google.gson.annotations.SerializedName

data class ScreenAnalytics(
    @SerializedName("page") val page: String? = null,
    @SerializedName("section") val section: String? = null,
    @SerializedName("subSection") val subSection: String? = null,
    @SerializedName("contextData") val contextData: Map<String, String>? = null,
    @SerializedName("milestone") val milestone: String? = null
)
