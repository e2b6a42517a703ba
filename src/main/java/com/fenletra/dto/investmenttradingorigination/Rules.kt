package com.fenletra.dto.investmenttradingorigination

import json.JsonFieldName

/**
 * Both fields are nullable; a rule may arrive without an id or label.
 */
data class Rules (

  @JsonFieldName("id")    val id    : String?,
  @JsonFieldName("label") val label : String?
)
