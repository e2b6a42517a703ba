package com.fenletra.netbank.idv.data.service.model

import Na.c_2

/**
 * DTO for each document info from [HelpScanDocument]
 *
 * @param type Type of the document
 * @param title Title of the page
 * @param description Description of the page
 * @param accessibilityTextForImage Accessibility text for [illustrationImage]
 * @param startCTA [Cta] to navigate to respective flow
 * @param illustrationImage Illustration image for the document
 */
data class HelpScanDocumentInfo(
    @c_2("type") val type: String?,
    @c_2("title") val title: String?,
    @c_2("description") val description: String?,
    @c_2("accessibilityTextForImage") val accessibilityTextForImage: String?,
    @c_2("startCTA") val startCTA: Cta?,
    @c_2("image") val illustrationImage: DocumentThemeImageDto?
)
