package com.fenletra.homebuyingcompanion.data.dto.content

import serialization.JsonFieldName

/**
 * The ctaId, lenderCtaId, detailsCtaId and expiryInfoId fields hold identifiers, not content; each
 * may be null, so callers must allow for a missing reference.
 */
data class ApplicationStageInfo(
    @JsonFieldName("title")
    val title: String?,
    @JsonFieldName("amountLabel")
    val amountLabel: String?,
    @JsonFieldName("secondLabel")
    val secondLabel: String?,
    @JsonFieldName("detailPageTitle")
    val detailPageTitle: String?,
    @JsonFieldName("detailPageMessage")
    val detailPageMessage: String?,
    @JsonFieldName("expiryInfoId")
    val expiryInfoId: String?,
    @JsonFieldName("ctaId")
    val ctaId: String?,
    @JsonFieldName("lenderCtaId")
    val lenderCtaId: String?,
    @JsonFieldName("detailsCtaId")
    val detailsCtaId: String?,
    @JsonFieldName("detailPageDisclaimer")
    val detailPageDisclaimer: String?
)
