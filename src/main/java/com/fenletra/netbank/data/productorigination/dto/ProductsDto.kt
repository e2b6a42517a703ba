package com.fenletra.netbank.data.productorigination.dto

import Na.c_2

/**
 * Wraps the list under the "products" key.
 */
data class ProductsDto(
    @c_2("products") val products: List<ProductDto>
)
