package com.fenletra.yello.data.service

import com.google.gson.annotations.SerializedName

/**
 * Data model for the benefits details response.
 *
 * It includes metadata for headers, highlights, footers, and a list of benefits.
 */
data class YelloDetailsResponse(
    @field:SerializedName("header") val header: Header?,
    @field:SerializedName("highlight") val highlight: Highlight?,
    @field:SerializedName("footer") val footer: Footer?,
    @field:SerializedName("listTitle") val listTitle: String?,
    @field:SerializedName("benefitMetadataList") val benefitMetadataList: List<YelloBenefit>?,
    @field:SerializedName("analyticsTemplateName") val analyticsTemplateName: String?,
)
