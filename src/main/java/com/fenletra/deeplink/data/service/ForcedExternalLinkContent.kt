/*
 * Gson model mapping the JSON "content" object onto the link list.
 */
package com.fenletra.deeplink.data.service

import com.google.gson.annotations.SerializedName

data class ForcedExternalLinkContent(
    @SerializedName("content")
    val forcedExternalLinks: ForcedExternalLinks?
)
