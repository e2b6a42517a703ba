/*
 * Single-field JSON body, serialized as contentNodePath, sent by every content POST.
 */
package com.fenletra.partnerships.data.service.digitalplatform.content

import com.google.gson.annotations.SerializedName

data class ContentRequest(
    @SerializedName("contentNodePath")
    val contentNodePath: String
)
