/*
 * Gson model of one content entry in which every part is nullable, so a JSON object may carry any
 * subset of these keys.
 */
package com.fenletra.surepay.data.service.onboardingcontent

import com.google.gson.annotations.SerializedName

/**
 * Properties are read-only vals, unlike the mutable vars in the other models, and spacing is kept
 * as a raw string.
 */
data class Content(
    @SerializedName("banner")
    val banner: Banner?,
    @SerializedName("header")
    val header: Header?,
    @SerializedName("tooltip")
    val tooltip: Tooltip?,
    @SerializedName("graph")
    val graph: Graph?,
    @SerializedName("box")
    val box: Box?,
    @SerializedName("button")
    val button: Button?,
    @SerializedName("lineBreak")
    val lineBreak: Boolean?,
    @SerializedName("spacing")
    val spacing: String?
)
