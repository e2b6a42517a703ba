/*
 * JSON wrapper whose products key holds the ProductDto list.
 */
package com.fenletra.netbank.data.productorigination.dto

import com.google.gson.annotations.SerializedName

data class ProductsDto(
    @SerializedName("products") val products: List<ProductDto>
)
