/*
 * Gson model for the nullable forceExternalBrowserUris string list.
 */
package com.fenletra.deeplink.data.service

import com.google.gson.annotations.SerializedName

data class ForcedExternalLinks(
    @SerializedName("forceExternalBrowserUris")
    val forceExternalBrowserUris: List<String>?
)
