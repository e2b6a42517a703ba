/*
 * Models the JSON body returned for linking an existing service. Gson reads it through the
 * field-level SerializedName keys, so the key strings, not the property names, decide the mapping.
 * Page text, theme images, two consent buttons and a message container arrive together in one
 * object.
 */
package com.fenletra.partnerships.data.service.digitalplatform.linkservice

import com.google.gson.annotations.SerializedName
import com.fenletra.partnerships.data.service.digitalplatform.ConsentButton

/**
 * Every property is nullable, so callers must handle null for any value the response omits.
 */
data class ExternalPartyLinkExistingServiceResponse(
    @field:SerializedName("pageTitle")
    val pageTitle: String?,
    @field:SerializedName("navigationTitle")
    val navigationTitle: String?,
    @field:SerializedName("heading")
    val heading: String?,
    @field:SerializedName("subtext")
    val subtext: String?,
    @field:SerializedName("images")
    val images: ThemeImages?,
    @field:SerializedName("productId")
    val productId: String?,
    @field:SerializedName("primaryButton")
    val primaryButton: ConsentButton?,
    @field:SerializedName("secondaryButton")
    val secondaryButton: ConsentButton?,
    @field:SerializedName("thirdPartyRef")
    val thirdPartyRef: String?,
    @field:SerializedName("messages")
    val messages: MessageContainer?
)
