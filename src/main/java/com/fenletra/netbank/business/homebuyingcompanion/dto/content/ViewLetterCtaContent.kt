package com.fenletra.netbank.business.homebuyingcompanion.dto.content

import java.io.Serializable

/**
 * Content for CTA status data
 */
data class ViewLetterCtaContent(
    val text: String? = null,
    val accessibilityText: String? = null,
    val interactionKey: String? = null,
    val url: String? = null
) : Serializable
