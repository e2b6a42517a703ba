/*
 * Gson model of a rule with nullable id and label strings.
 */
package com.fenletra.dto.investmenttradingorigination

import com.google.gson.annotations.SerializedName

data class Rules (

  @SerializedName("id")    val id    : String?,
  @SerializedName("label") val label : String?
)
