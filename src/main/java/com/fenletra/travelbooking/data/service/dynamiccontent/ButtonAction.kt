package com.fenletra.travelbooking.data.service.dynamiccontent

import serialization.JsonFieldName

/**
 * Where a button leads; all targets are optional and any of them may be set.
 */
data class ButtonAction(
    @JsonFieldName("actionIdentifier")
    val actionIdentifier: String? = null,
    @JsonFieldName("url")
    val url: String? = null,
    @JsonFieldName("sso")
    val sso: String? = null,
    @JsonFieldName("deeplink") val deeplink: String? = null,
)
