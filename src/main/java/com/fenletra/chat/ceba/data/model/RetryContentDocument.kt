package com.fenletra.chat.ceba.data.model

import json.JsonFieldName

/**
 * content is null when the document has no content key.
 */
data class RetryContentDocument(
    @JsonFieldName("content") val content: RetryContent?
)
