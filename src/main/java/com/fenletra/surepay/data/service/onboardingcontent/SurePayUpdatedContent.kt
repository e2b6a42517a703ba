/*
 * Holds one block of onboarding content that Gson builds from JSON, mapping each named key onto
 * its own typed element.
 */
package com.fenletra.surepay.data.service.onboardingcontent

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key absent from the JSON simply stays null.
 */
data class SurePayUpdatedContent(
    @SerializedName("banner") val banner: BannerUpdated?,
    @SerializedName("heading") val heading: HeadingUpdated?,
    @SerializedName("tooltip") val tooltip: TooltipUpdated?,
    @SerializedName("graph") val graph: GraphUpdated?,
    @SerializedName("box") val box: BoxUpdated?,
    @SerializedName("button") val button: Button?,
    @SerializedName("divider") val divider: Divider?,
    @SerializedName("spacer") val spacer: SpacingUpdated?,
)
