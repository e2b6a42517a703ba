package com.fenletra.yello.data.service

import json.JsonFieldName

/**
 * Only non-null field here, so a request always carries a node path.
 */
data class ContentRequest(
    @JsonFieldName("contentNodePath") val contentNodePath: String
)
