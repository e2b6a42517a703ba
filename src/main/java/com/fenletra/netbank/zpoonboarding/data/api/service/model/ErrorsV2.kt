/*
 * Holds an error response as a nullable list of page contents read from the "pages" key.
 */
package com.fenletra.netbank.zpoonboarding.data.api.service.model

import com.google.gson.annotations.SerializedName

data class ErrorsV2(
    @field:SerializedName("pages")
    val pages: List<ZPOPageContentResponse>?,
)
