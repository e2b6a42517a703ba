package com.fenletra.yello.data.service

import json.JsonFieldName

/**
 * Represents a single benefit item from the benefitMetadataList.
 *
 * This data model contains the text content, icon assets and a deep link
 * of a benefit.
 */
data class YelloBenefit(
    @field:JsonFieldName("id") val id: String?,
    @field:JsonFieldName("name") val name: String?,
    @field:JsonFieldName("description") val description: String?,
    @field:JsonFieldName("label") val label: String?,
    @field:JsonFieldName("tag") val tag: String?,
    @field:JsonFieldName("tagType") val tagType: String?,
    @field:JsonFieldName("iconUrl") val iconUrl: String?,
    @field:JsonFieldName("iconDarkUrl") val iconDarkUrl: String?,
    @field:JsonFieldName("iconUrlV2") val iconUrlV2: String?,
    @field:JsonFieldName("iconDarkUrlV2") val iconDarkUrlV2: String?,
    @field:JsonFieldName("analyticsBenefitName") val analyticsBenefitName: String?,
    @field:JsonFieldName("deepLink") val deepLink: String?,
    @field:JsonFieldName("icon") val icon: Icon?,
) {
    /**
     * Dark and light variants of the benefit icon, separate from the iconUrl and iconDarkUrl
     * fields above. Both values are nullable, so callers must handle either one being absent from
     * the response.
     */
    data class Icon(
        @field:JsonFieldName("dark") val dark: String?,
        @field:JsonFieldName("light") val light: String?,
    )
}
