package com.fenletra.homebuyingcompanion.data.dto.homesaver

import json.JsonFieldName

/**
 * Serialised with the key "contentNodePath"; a null path is kept as null.
 */
data class ContentRequest(
    @JsonFieldName("contentNodePath")
    val contentNodePath: String?
)
