package com.fenletra.netbank.idv.data.service.model

import serialization.JsonFieldName

/**
 * Screen content for one document-scan step. Two properties take a different JSON key than their
 * name: documentImage comes from "image" and dontAllowCta from "dontAllowCTA". Every field is
 * nullable, so a partial payload still parses and callers must handle each part being absent.
 */
data class Instructions(
    @JsonFieldName("type")
    val type: String?,

    @JsonFieldName("title")
    val title: String?,

    @JsonFieldName("subTitle")
    val subTitle: String?,

    @JsonFieldName("descriptionTop")
    val descriptionTop: String?,

    @JsonFieldName("image")
    val documentImage: DocumentThemeImageDto?,

    @JsonFieldName("accessibilityTextForImage")
    val accessibilityTextForImage: String?,

    @JsonFieldName("tipsTitle")
    val tipsTitle: String?,

    @JsonFieldName("tips")
    val tips: List<String>?,

    @JsonFieldName("descriptionBottom")
    val descriptionBottom: String?,

    @JsonFieldName("scanCTA")
    val scanCTA: ScanCTA?,

    @JsonFieldName("dontAllowCTA")
    val dontAllowCta: Cta?,

    @JsonFieldName("links")
    val links: List<Link>?
)
