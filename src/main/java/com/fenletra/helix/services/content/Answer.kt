package com.fenletra.helix.services.content

import json.JsonFieldName

/**
 * Contains information for an individual answer.
 *
 * @param text The raw text of the answer.
 * @param questionId The id of the question that this is the answer of.
 * @param mappingId The id to be used when saving the answer.
 */
data class Answer(
        @JsonFieldName("text")
        val text: String? = null,
        @JsonFieldName("questionId")
        val questionId: Int = 0,
        @JsonFieldName("mappingId")
        val mappingId: Int = 0,
        @JsonFieldName("index")
        val index: Int = 0
)
