package com.fenletra.dto.investmenttradingorigination

import json.JsonFieldName

/**
 * Error page content read from the JSON field "content". It is null when absent.
 */
data class EligibilityErrorPagesResponse(

    @field:JsonFieldName("content")
    val errorContent: List<ErrorContent>?
)
