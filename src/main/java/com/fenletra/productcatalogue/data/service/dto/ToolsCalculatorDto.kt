package com.fenletra.productcatalogue.data.service.dto

import json.JsonFieldName

/**
 * Every field is nullable, so a missing JSON key yields null, not a default.
 */
data class ToolsCalculatorDto(

  @JsonFieldName("label")
  val label: String?,

  @JsonFieldName("enabled")
  val enabled: Boolean?,

  @JsonFieldName("elements")
  val elements: List<ToolsCalculatorSubcategoryDto>?

)
