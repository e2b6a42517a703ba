/*
 * Same shape as OtherPages: an id and nested page content responses, both nullable.
 */
package com.fenletra.netbank.zpoonboarding.data.api.service.model

import com.google.gson.annotations.SerializedName

data class PostIdv(
    @SerializedName("id") val id: String?,
    @SerializedName("pages") val pages: List<ZPOPageContentResponse>?
)
