package com.fenletra.chat.ceba.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The class is Serializable, so both properties may be null after deserialization or default
 * construction.
 */
class Attachment
// All parameters have defaults so that a no-arg constructor exists for deserialization
    (
    @SerializedName("contentType")
    var contentType: String? = null,
    @SerializedName("content")
    var content: Content? = null
) : Serializable
