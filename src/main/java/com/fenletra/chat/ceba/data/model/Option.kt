package com.fenletra.chat.ceba.data.model

import json.JsonFieldName
import java.io.Serializable

/**
 * Serializable so options can be passed in a Bundle or Intent; both fields are nullable to
 * tolerate missing JSON keys.
 */
class Option(
    @JsonFieldName("text") var text: String? = null, @JsonFieldName("id") var id: String? = null
) : Serializable
