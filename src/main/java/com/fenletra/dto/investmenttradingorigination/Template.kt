/*
 * Gson model of a page template with heading, subheading and alignment text plus nested Body, Page
 * and Button objects.
 */
package com.fenletra.dto.investmenttradingorigination

import com.google.gson.annotations.SerializedName

/**
 * secondButton is a plain string, unlike button, which maps to a Button object.
 */
data class Template (

  @SerializedName("heading")    val heading    : String?,
  @SerializedName("body")       val body       : Body?,
  @SerializedName("subheading") val subheading : String?,
  @SerializedName("page")       val page       : Page?,
  @SerializedName("button")     val button     : Button?,
  @SerializedName("secondButton")     val secondButton     : String?,
  @SerializedName("alignment") val alignment : String?
)
