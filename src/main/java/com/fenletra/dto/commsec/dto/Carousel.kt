/*
 * Gson model for one carousel entry, holding an image reference, a blurb and a name.
 */
package com.fenletra.dto.commsec.dto

import com.google.gson.annotations.SerializedName

data class Carousel(
    @SerializedName("assetImage")
    val assetImage: String?,
    @SerializedName("blurb")
    val blurb: String?,
    @SerializedName("name")
    val name: String?
)
