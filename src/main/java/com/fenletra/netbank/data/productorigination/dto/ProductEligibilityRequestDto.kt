package com.fenletra.netbank.data.productorigination.dto

import Na.c_2

/**
 * Request body carrying only the product code.
 */
data class ProductEligibilityRequestDto(
    @c_2("productCode") val productCode: String
)
