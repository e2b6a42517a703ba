package com.fenletra.productcatalogue.data.service.dto

import json.JsonFieldName

/**
 * Fields are nullable; order and enabled may be absent, so callers must handle null.
 */
data class ToolsCalculatorSubcategoryDto(

  @JsonFieldName("label")
  val label: String?,

  @JsonFieldName("pictogram")
  val pictogram: String?,

  @JsonFieldName("order")
  val order: Int?,

  @JsonFieldName("actionUri")
  val actionUri: String?,

  @JsonFieldName("enabled")
  val enabled: Boolean?

)
