package com.fenletra.chat.ceba.data.model

import json.JsonFieldName

/**
 * The JSON key cebaRetryFenleTraApp maps to retryData.
 */
data class RetryContent(
    @JsonFieldName("cebaRetryFenleTraApp") val retryData: RetryData?
)
