/*
 * Gson serializes this request body with the single key contentNodePath.
 */
package com.fenletra.yello.data.service

import com.google.gson.annotations.SerializedName

data class ContentRequest(
    @SerializedName("contentNodePath") val contentNodePath: String
)
