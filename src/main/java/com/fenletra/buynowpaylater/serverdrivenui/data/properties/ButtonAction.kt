package com.fenletra.buynowpaylater.serverdrivenui.data.properties

import json.JsonFieldName

/**
 * Only actionIdentifier lacks a default, but it is still nullable.
 */
data class ButtonAction(
    @JsonFieldName("actionIdentifier")
    val actionIdentifier: String?,
    @JsonFieldName("url")
    val url: String? = null,
    @JsonFieldName("sso")
    val sso: String? = null,
    @JsonFieldName("deeplink")
    val deeplink: String? = null,
)
