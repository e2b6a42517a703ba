package com.fenletra.dto.investmenttradingorigination

import json.JsonFieldName

/**
 * Unlike button, secondButton is a plain string, not a Button object; every field may be absent.
 */
data class Template (

  @JsonFieldName("heading")    val heading    : String?,
  @JsonFieldName("body")       val body       : Body?,
  @JsonFieldName("subheading") val subheading : String?,
  @JsonFieldName("page")       val page       : Page?,
  @JsonFieldName("button")     val button     : Button?,
  @JsonFieldName("secondButton")     val secondButton     : String?,
  @JsonFieldName("alignment") val alignment : String?
)
