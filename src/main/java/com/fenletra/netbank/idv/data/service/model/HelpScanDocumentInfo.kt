package com.fenletra.netbank.idv.data.service.model

import com.google.gson.annotations.SerializedName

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
    @SerializedName("type") val type: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("accessibilityTextForImage") val accessibilityTextForImage: String?,
    @SerializedName("startCTA") val startCTA: Cta?,
    @SerializedName("image") val illustrationImage: DocumentThemeImageDto?
)
