package com.fenletra.merchants.legacymerchants.data.services.model

import Na.c_2

/**
 * Both fields default to null, so a payload missing either key still parses.
 */
data class MerchantsAemResponse(
  @c_2("page_title")
  val pageTitle: String? = null,
  @c_2("images")
  val images: List<Images>? = null
)
