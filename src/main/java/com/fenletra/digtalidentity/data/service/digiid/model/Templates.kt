package com.fenletra.digtalidentity.data.service.digiid.model

import json.JsonFieldName

/**
 * JSON keys are all lowercase, so "primarybutton", "secondarybutton" and "customcontent" must not
 * be camel-cased in the annotations.
 */
data class Templates(
    @field:JsonFieldName("heading") val heading: String?,
    @field:JsonFieldName("body") val body: BodyContent?,
    @field:JsonFieldName("subheading") val subheading: String?,
    @field:JsonFieldName("page") val page: Pages?,
    @field:JsonFieldName("primarybutton") val primaryButton: PrimaryButtons?,
    @field:JsonFieldName("secondarybutton") val secondaryButton: SecondaryButtons?,
    @field:JsonFieldName("customcontent") val customContent: CustomContents?
)
