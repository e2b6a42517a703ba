/*
 * Gson fills the two footer button titles from same-named JSON keys, and each is null when its key
 * is absent.
 */
package com.fenletra.data.digiconsent.dto.content

import com.google.gson.annotations.SerializedName

data class FooterActionContent(
    @field:SerializedName("primaryActionTitle")
    val primaryActionTitle: String?,
    @field:SerializedName("secondaryActionTitle")
    val secondaryActionTitle: String?,
)
