package com.fenletra.netbank.idv.data.service.model

import com.google.gson.annotations.SerializedName

/**
 * Dto for content of face info screen
 *
 * @param title Main title of the page
 * @param descriptionTop main body content of the page
 * @param accessibilityTextForImage Accessibility text of the illustration image
 * @param tipsTitle Title for the tips section
 * @param tips List of tips to take the document scan
 * @param scanCTA CTA redirecting to face scan screen
 * @param links List of links after the CTA
 * @param illustrationImage Illustration image of document
 */
data class FaceScanInfoContentDto(
    @SerializedName("title") val title: String?,
    @SerializedName("descriptionTop") val descriptionTop: String?,
    @SerializedName("accessibilityTextForImage") val accessibilityTextForImage: String?,
    @SerializedName("tipsTitle") val tipsTitle: String?,
    @SerializedName("tips") val tips: List<String>?,
    @SerializedName("scanCTA") val scanCTA: ScanCTA?,
    @SerializedName("links") val links: List<Link>?,
    @SerializedName("image") val illustrationImage: DocumentThemeImageDto?
)
