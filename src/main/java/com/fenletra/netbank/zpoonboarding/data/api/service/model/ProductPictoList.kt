/*
 * Gson model that pairs an optional title with an optional list of PictoItem entries.
 */
package com.fenletra.netbank.zpoonboarding.data.api.service.model

import com.google.gson.annotations.SerializedName

data class ProductPictoList(
    @SerializedName("title")
    val title: String?,
    @SerializedName("items")
    val items: List<PictoItem>?,
)
