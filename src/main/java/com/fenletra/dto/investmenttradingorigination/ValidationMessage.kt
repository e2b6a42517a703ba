package com.fenletra.dto.investmenttradingorigination

import json.JsonFieldName

/**
 * Holds only a code string; the trailing comma after it is valid Kotlin.
 */
data class ValidationMessage (
  @JsonFieldName("code")
  var code: String?,
)
