package com.fenletra.chat.ceba.data.model

import com.google.gson.annotations.SerializedName

/**
 * The JSON key cebaRetryFenleTraApp maps to retryData.
 */
data class RetryContent(
    @SerializedName("cebaRetryFenleTraApp") val retryData: RetryData?
)
