/*
 * Gson model of one screen's content: heading and subheading text plus nested body, page, button
 * and custom content objects, each of which may be null.
 */
package com.fenletra.digtalidentity.data.service.digiid.model

import com.google.gson.annotations.SerializedName

/**
 * The JSON keys for the buttons and custom content are all lowercase while the properties are
 * camelCase, so a key is renamed in its annotation, not by renaming the property.
 */
data class Templates(
    @field:SerializedName("heading") val heading: String?,
    @field:SerializedName("body") val body: BodyContent?,
    @field:SerializedName("subheading") val subheading: String?,
    @field:SerializedName("page") val page: Pages?,
    @field:SerializedName("primarybutton") val primaryButton: PrimaryButtons?,
    @field:SerializedName("secondarybutton") val secondaryButton: SecondaryButtons?,
    @field:SerializedName("customcontent") val customContent: CustomContents?
)
