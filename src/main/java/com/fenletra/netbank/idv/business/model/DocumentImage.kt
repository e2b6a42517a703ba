package com.fenletra.netbank.idv.business.model

/**
 * Image URLs for the dark and light themes
 */
data class DocumentImage(
    val darkImageUrl: String,
    val lightImageUrl: String
)
