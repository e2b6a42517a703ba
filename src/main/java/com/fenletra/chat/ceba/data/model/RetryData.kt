package com.fenletra.chat.ceba.data.model

import json.JsonFieldName

/**
 * retryCount and retryMessagesArray may each be null when absent in the response.
 */
data class RetryData(
    @JsonFieldName("retryCount") val retryCount: Int?,
    @JsonFieldName("retryMessages") val retryMessagesArray: List<RetryMessagesData>?
)
