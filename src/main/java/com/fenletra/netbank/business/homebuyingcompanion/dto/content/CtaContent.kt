package com.fenletra.netbank.business.homebuyingcompanion.dto.content

import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * DTO class representing the a CTA object in home buying compnaion details get api response.
 */
@JsonClass(generateAdapter = true)
data class CtaContent(
    /**
     * CTA text for button.
     */
    val ctaText: String = "",
    /**
     * URL for redirection.
     */
    val url: String = "",
    /**
     * Key to identify analytics.
     */
    val interactionKey: String = "",
    /**
     * CTA sub text.
     */
    val ctaSubText: String = "",
    /**
     * CTA accessibility text for screen reader.
     */
    val accessibilityText: String = ""
) : Serializable
