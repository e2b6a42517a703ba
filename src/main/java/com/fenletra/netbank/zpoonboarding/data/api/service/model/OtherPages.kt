/*
 * Groups an id with a nested list of page content responses; both may be null.
 */
package com.fenletra.netbank.zpoonboarding.data.api.service.model

import com.google.gson.annotations.SerializedName

data class OtherPages(
    @SerializedName("id") val id: String?,
    @SerializedName("pages") val pages: List<ZPOPageContentResponse>?
)
