/*
 * Gson maps a calculator section here: its label, enabled flag and a nullable list of subcategory
 * entries.
 */
package com.fenletra.productcatalogue.data.service.dto

import com.google.gson.annotations.SerializedName

data class ToolsCalculatorDto(

  @SerializedName("label")
  val label: String?,

  @SerializedName("enabled")
  val enabled: Boolean?,

  @SerializedName("elements")
  val elements: List<ToolsCalculatorSubcategoryDto>?

)
