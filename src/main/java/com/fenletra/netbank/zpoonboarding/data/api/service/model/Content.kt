/*
 * Gson root of the content payload. Pages and errors share the page model, and intents and
 * intentsV2 share the intent model. Every list may be null.
 */
package com.fenletra.netbank.zpoonboarding.data.api.service.model

import com.google.gson.annotations.SerializedName

data class Content(
    @SerializedName("pages")
    val pages: List<ZPOPageContentResponse>?,
    @SerializedName("errors")
    val errors: List<ZPOPageContentResponse>?,
    @SerializedName("intents")
    val intents: List<Intent>?,
    @SerializedName("products")
    val zpoProducts: List<ZPOProducts>?,
    @SerializedName("intentsV2")
    val intentsV2: List<Intent>?
)
