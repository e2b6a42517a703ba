package com.fenletra.homebuyingcompanion.data.dto.homesaver.content

import json.JsonFieldName

/**
 * Price and deposit are strings and may be null, so callers check before parsing.
 */
data class TotalCostsCalculator(
    @field:JsonFieldName("price")
    val price: String?,
    @field:JsonFieldName("deposit")
    val deposit: String?)
