package com.fenletra.chat.ceba.data.model

import json.JsonFieldName

/**
 * count pairs a message with a retry attempt number.
 */
data class RetryMessagesData(
    @JsonFieldName("count") val count: Int?,
    @JsonFieldName("message") val message: String?
)
