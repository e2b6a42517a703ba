/*
 * Holds one nullable key and value pair, read from JSON by Gson and Serializable.
 */
package com.fenletra.helix.services.content

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DocumentUploadContentCopyText(
    @SerializedName("key")
    val key: String?,
    @SerializedName("value")
    val value: String?
): Serializable
