/*
 * Converts the top-level products response into a container holding its label, its cache flag and
 * the categories mapped by the injected content mapper.
 */
package com.fenletra.productcatalogue.business.mapper

import com.fenletra.netbank.mapper.Mapper
import com.fenletra.productcatalogue.business.ProductCategory
import com.fenletra.productcatalogue.business.ProductContainer
import com.fenletra.productcatalogue.data.service.ProductsResponse
import com.fenletra.productcatalogue.data.service.dto.ProductContentDto
import javax.inject.Inject

internal class ProductsResponseDomainMapper @Inject constructor(
    private val productContentsDomainMapper: Mapper<ProductContentDto, ProductCategory>,
) : Mapper<ProductsResponse, ProductContainer> {

    /**
     * A null shouldCache counts as false. Null entries in contentList are stripped, while a null
     * list is passed through as null.
     */
    override fun map(input: ProductsResponse): ProductContainer =
        ProductContainer(
            label = input.label ?: "",
            shouldCache = input.shouldCache == true,
            categories = productContentsDomainMapper.map(input.contentList?.filterNotNull()),
        )
}
