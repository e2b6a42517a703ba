package com.fenletra.yello.data.service

import com.google.gson.annotations.SerializedName

/**
 * Represents a single benefit item from the benefitMetadataList.
 *
 * This data model contains the text content, icon assets and a deep link
 * of a benefit.
 */
data class YelloBenefit(
    @field:SerializedName("id") val id: String?,
    @field:SerializedName("name") val name: String?,
    @field:SerializedName("description") val description: String?,
    @field:SerializedName("label") val label: String?,
    @field:SerializedName("tag") val tag: String?,
    @field:SerializedName("tagType") val tagType: String?,
    @field:SerializedName("iconUrl") val iconUrl: String?,
    @field:SerializedName("iconDarkUrl") val iconDarkUrl: String?,
    @field:SerializedName("iconUrlV2") val iconUrlV2: String?,
    @field:SerializedName("iconDarkUrlV2") val iconDarkUrlV2: String?,
    @field:SerializedName("analyticsBenefitName") val analyticsBenefitName: String?,
    @field:SerializedName("deepLink") val deepLink: String?,
    @field:SerializedName("icon") val icon: Icon?,
) {
    /**
     * Dark and light variants of the benefit icon, separate from the iconUrl and iconDarkUrl
     * fields above. Both values are nullable, so callers must handle either one being absent from
     * the response.
     */
    data class Icon(
        @field:SerializedName("dark") val dark: String?,
        @field:SerializedName("light") val light: String?,
    )
}
