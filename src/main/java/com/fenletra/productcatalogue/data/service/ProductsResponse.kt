package com.fenletra.productcatalogue.data.service

import Na.c_2
import com.fenletra.productcatalogue.data.service.dto.ProductContentDto

/**
 * shouldCache decides caching; a null value counts as false.
 */
data class ProductsResponse(
    @c_2("label") val label: String?,
    @c_2("shouldCache") val shouldCache: Boolean?,
    @c_2("content") val contentList: List<ProductContentDto?>?,
)
