package com.fenletra.homebuyingcompanion.data.dto

import serialization.JsonFieldName

/**
 * The path is mutable and defaults to null, so a request can be built empty and filled in before
 * it is sent.
 */
data class ContentRequest(
    @JsonFieldName("contentNodePath")
    var contentNodePath: String? = null
)
