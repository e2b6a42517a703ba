/*
 * Gson model of a page title and image list, both null when absent.
 */
package com.fenletra.merchants.legacymerchants.data.services.model

import com.google.gson.annotations.SerializedName

data class MerchantsAemResponse(
  @SerializedName("page_title")
  val pageTitle: String? = null,
  @SerializedName("images")
  val images: List<Images>? = null
)
