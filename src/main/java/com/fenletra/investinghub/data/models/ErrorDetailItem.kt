package com.fenletra.investinghub.data.models

import json.JsonFieldName

/**
 * One entry of an error's detail list; both fields default to null, so absent JSON keys are
 * allowed.
 */
data class ErrorDetailItem(
    @JsonFieldName("code")
    val code: String? = null,
    @JsonFieldName("message")
    val message: String? = null
)
