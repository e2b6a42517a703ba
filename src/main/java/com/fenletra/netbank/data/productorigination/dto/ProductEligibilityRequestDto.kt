/*
 * Request body carrying only the product code to check for eligibility.
 */
package com.fenletra.netbank.data.productorigination.dto

import com.google.gson.annotations.SerializedName

data class ProductEligibilityRequestDto(
    @SerializedName("productCode") val productCode: String
)
