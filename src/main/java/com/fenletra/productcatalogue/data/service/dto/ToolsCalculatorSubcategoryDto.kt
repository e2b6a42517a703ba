/*
 * Gson maps one calculator entry here: its label, pictogram, order, action URI and enabled flag,
 * each of which may be null.
 */
package com.fenletra.productcatalogue.data.service.dto

import com.google.gson.annotations.SerializedName

data class ToolsCalculatorSubcategoryDto(

  @SerializedName("label")
  val label: String?,

  @SerializedName("pictogram")
  val pictogram: String?,

  @SerializedName("order")
  val order: Int?,

  @SerializedName("actionUri")
  val actionUri: String?,

  @SerializedName("enabled")
  val enabled: Boolean?

)
