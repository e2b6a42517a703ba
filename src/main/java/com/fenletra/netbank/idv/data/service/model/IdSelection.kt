package com.fenletra.netbank.idv.data.service.model

import json.JsonFieldName

/**
 * Every field is nullable, so a payload that leaves out any key still parses. Callers must handle
 * null for each one. Property names differ from JSON keys in places: "continueCTA" binds to
 * continueCta, and "consentCTA" binds to consentCta.
 */
data class IdSelection(
    @JsonFieldName("title")
    val title: String?,
    @JsonFieldName("description")
    val description: String?,
    @JsonFieldName("multipleIdTitle")
    val multipleIdTitle: String?,
    @JsonFieldName("multipleIdDescription")
    val multipleIdDescription: String?,
    @JsonFieldName("documentList")
    val documentList: List<DocumentList>?,
    @JsonFieldName("continueCTA")
    val continueCta: Cta?,
    @JsonFieldName("secondaryLink")
    val secondaryLink: Link?,
    @JsonFieldName("consentCTA")
    val consentCta: Cta?,
    @JsonFieldName("collectionNoticeLink")
    val collectionNoticeLink: Link?,
    @JsonFieldName("consentSecondaryLink")
    val consentSecondaryLink: Link?,
    @JsonFieldName("consentMessage")
    val consentMessage: String?,
    @JsonFieldName("noSelectedIdAlert")
    val noSelectedIdAlert: NoSelectedIdAlert?,
    @JsonFieldName("saveProgressMessage")
    val saveProgressMessage: String?
)
