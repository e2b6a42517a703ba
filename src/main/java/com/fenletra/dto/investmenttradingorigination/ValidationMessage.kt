/*
 * Gson model carrying a single nullable, reassignable code string.
 */
package com.fenletra.dto.investmenttradingorigination

import com.google.gson.annotations.SerializedName

data class ValidationMessage (
  @SerializedName("code")
  var code: String?,
)
