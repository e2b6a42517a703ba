/*
 * Gson model that reads an id and an optional list of page contents from JSON.
 */
package com.fenletra.netbank.zpoonboarding.data.api.service.model

import com.google.gson.annotations.SerializedName

data class PreIdv(
    @SerializedName("id")
    val id: String?,

    @SerializedName("pages")
    val pages: List<ZPOPageContentResponse>?,
)
