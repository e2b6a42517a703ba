/*
 * Holds face scan consent content parsed by Gson: text, a consent message, a collection notice
 * Link, a consent Cta and a secondary Link.
 */
package com.fenletra.netbank.idv.data.service.model

import com.google.gson.annotations.SerializedName

/**
 * The JSON key consentCTA maps to the property cta, so only the annotation string fixes the wire
 * name.
 */
data class FaceScanConsentContentDto(
    @field:SerializedName("title")
    val title: String?,
    @field:SerializedName("description")
    val description: String?,
    @field:SerializedName("consentMessage")
    val consentMessage: String?,
    @field:SerializedName("collectionNoticeLink")
    val collectionNoticeLink: Link?,
    @field:SerializedName("consentCTA")
    val cta: Cta?,
    @field:SerializedName("secondaryLink")
    val secondaryLink: Link?,
)
