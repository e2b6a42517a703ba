package com.fenletra.netbank.idv.data.service.model

import json.JsonFieldName

/**
 * The JSON key "consentCTA" maps to the property cta, so renaming the property never changes the
 * wire name. All fields may be null.
 */
data class FaceScanConsentContentDto(
    @field:JsonFieldName("title")
    val title: String?,
    @field:JsonFieldName("description")
    val description: String?,
    @field:JsonFieldName("consentMessage")
    val consentMessage: String?,
    @field:JsonFieldName("collectionNoticeLink")
    val collectionNoticeLink: Link?,
    @field:JsonFieldName("consentCTA")
    val cta: Cta?,
    @field:JsonFieldName("secondaryLink")
    val secondaryLink: Link?,
)
