/*
 * Groups the text, body, style, alignment and up to two buttons of one message page, all decoded
 * by Gson.
 */
package com.fenletra.partnerships.data.service.digitalplatform.linkservice

import com.google.gson.annotations.SerializedName

/**
 * The JSON key style fills the property pageStyle, so the annotation string, not the property
 * name, must match the response.
 */
data class LinkResultMessage(
    @field:SerializedName("pageTitle")
    val pageTitle: String?,
    @field:SerializedName("heading")
    val heading: String?,
    @field:SerializedName("subheading")
    val subheading: String?,
    @field:SerializedName("body")
    val body: MessageBody?,
    @field:SerializedName("style")
    val pageStyle: PageStyle?,
    @field:SerializedName("button")
    val button: LinkExistingButton?,
    @field:SerializedName("secondButton")
    val secondButton: LinkExistingButton?,
    @field:SerializedName("alignment")
    val alignment: String?
)
