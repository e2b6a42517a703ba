/*
 * Names a target page URL and optional analytics key-value pairs; analyticsParameters defaults to
 * null when not passed.
 */
package com.fenletra.helix.services.authentication.dto

import com.google.gson.annotations.SerializedName

data class SsoJumpUrlRequest (
    @SerializedName("targetPageUrl" ) val targetPageUrl: String?,
    @SerializedName("analyticsParameters" ) val analyticsParameters: Map<String,String>? = null
)
