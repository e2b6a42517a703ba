package com.fenletra.yello.data.service

import json.JsonFieldName

/**
 * Data model for the benefits details response.
 *
 * It includes metadata for headers, highlights, footers, and a list of benefits.
 */
data class YelloDetailsResponse(
    @field:JsonFieldName("header") val header: Header?,
    @field:JsonFieldName("highlight") val highlight: Highlight?,
    @field:JsonFieldName("footer") val footer: Footer?,
    @field:JsonFieldName("listTitle") val listTitle: String?,
    @field:JsonFieldName("benefitMetadataList") val benefitMetadataList: List<YelloBenefit>?,
    @field:JsonFieldName("analyticsTemplateName") val analyticsTemplateName: String?,
)
