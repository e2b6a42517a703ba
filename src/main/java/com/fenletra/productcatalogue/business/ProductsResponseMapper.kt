package com.fenletra.productcatalogue.business

import com.fenletra.productcatalogue.data.service.ProductsResponse

/**
 * Declares conversion of a raw products response into a ProductContainer.
 */
interface ProductsResponseMapper {
    fun mapToProductContainer(productsResponse: ProductsResponse): ProductContainer
}
