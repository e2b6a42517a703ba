package com.fenletra.netbank.idv.business.model

/**
 * This data class contains content primarily for the document scan back prompt.
 */
data class DocumentScanBackPromptContent(
    val title: String,
    val subTitle: String,
    val accessibilityTextForImage: String,
    val startCta: CtaContent,
    val illustrationImage: DocumentImage
)
