/*
 * Gson model holding price and deposit values as raw strings, either of which may be null.
 */
package com.fenletra.homebuyingcompanion.data.dto.homesaver.content

import com.google.gson.annotations.SerializedName

data class TotalCostsCalculator(
    @field:SerializedName("price")
    val price: String?,
    @field:SerializedName("deposit")
    val deposit: String?)
