package com.fenletra.netbank.idv.data.service.model

import Na.c_2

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
    @c_2("title") val title: String?,
    @c_2("descriptionTop") val descriptionTop: String?,
    @c_2("accessibilityTextForImage") val accessibilityTextForImage: String?,
    @c_2("tipsTitle") val tipsTitle: String?,
    @c_2("tips") val tips: List<String>?,
    @c_2("scanCTA") val scanCTA: ScanCTA?,
    @c_2("links") val links: List<Link>?,
    @c_2("image") val illustrationImage: DocumentThemeImageDto?
)
