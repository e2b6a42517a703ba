/*
 * Disclaimer text with an optional link Cta, mapped from the upper-cased JSON key linkCTA.
 */
package com.fenletra.homebuyingcompanion.data.dto.content

import com.google.gson.annotations.SerializedName

data class Disclaimer(
    @SerializedName("text")
    val text: String?,

    @SerializedName("linkCTA")
    val linkCta: Cta?
)
