/*
 * Analytics fields for a button interaction, all optional and null by default; contextData carries
 * extra string key-value pairs read from a JSON object.
 */
package com.fenletra.buynowpaylater.serverdrivenui.data.properties

import com.google.gson.annotations.SerializedName

data class ButtonAnalytics(
    @SerializedName("page")
    val page: String? = null,
    @SerializedName("section")
    val section: String? = null,
    @SerializedName("subsection")
    val subsection: String? = null,
    @SerializedName("interaction")
    val interaction: String? = null,
    @SerializedName("contextData")
    val contextData: Map<String, String>? = null,
    @SerializedName("milestone")
    val milestone: String? = null,
)
