/*
 * Carries instruction content that Gson maps from JSON: titles, top and bottom descriptions, an
 * image with accessibility text, tips, scanCTA and dontAllowCTA actions, and links.
 */
package com.fenletra.netbank.idv.data.service.model

import com.google.gson.annotations.SerializedName

/**
 * Some properties differ from their JSON keys, such as image mapping to documentImage and
 * dontAllowCTA to dontAllowCta.
 */
data class Instructions(
    @SerializedName("type")
    val type: String?,

    @SerializedName("title")
    val title: String?,

    @SerializedName("subTitle")
    val subTitle: String?,

    @SerializedName("descriptionTop")
    val descriptionTop: String?,

    @SerializedName("image")
    val documentImage: DocumentThemeImageDto?,

    @SerializedName("accessibilityTextForImage")
    val accessibilityTextForImage: String?,

    @SerializedName("tipsTitle")
    val tipsTitle: String?,

    @SerializedName("tips")
    val tips: List<String>?,

    @SerializedName("descriptionBottom")
    val descriptionBottom: String?,

    @SerializedName("scanCTA")
    val scanCTA: ScanCTA?,

    @SerializedName("dontAllowCTA")
    val dontAllowCta: Cta?,

    @SerializedName("links")
    val links: List<Link>?
)
