package com.fenletra.chat.ceba.data.model

import Na.c_2
import java.io.Serializable

/**
 * The class is Serializable, so both properties may be null after deserialization or default
 * construction.
 */
class Attachment
// All parameters have defaults so that a no-arg constructor exists for deserialization
    (
    @c_2("contentType")
    var contentType: String? = null,
    @c_2("content")
    var content: Content? = null
) : Serializable
