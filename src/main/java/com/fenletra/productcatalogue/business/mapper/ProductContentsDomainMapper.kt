/*
 * Maps content DTOs into product categories: enabled entries are ordered, and each becomes a
 * category whose enabled sections go through the injected section mapper.
 */
package com.fenletra.productcatalogue.business.mapper

import com.fenletra.netbank.mapper.Mapper
import com.fenletra.productcatalogue.business.ProductCategory
import com.fenletra.productcatalogue.commonbusiness.ProductSection
import com.fenletra.productcatalogue.data.service.dto.ProductContentDto
import com.fenletra.productcatalogue.data.service.dto.ProductSectionDto
import javax.inject.Inject

internal class ProductContentsDomainMapper @Inject constructor(
    private val productSectionDomainMapper: Mapper<ProductSectionDto, ProductSection>,
) : Mapper<ProductContentDto, ProductCategory> {

    /**
     * Sections whose mapped content is null, such as unknown modules, are dropped. A null section
     * list gives an empty category.
     */
    override fun map(input: ProductContentDto): ProductCategory =
        ProductCategory(
            categoryName = input.label ?: "",
            sections = input.sections
                ?.filter { it.enabled == true }
                ?.sortedBy { it.order }
                ?.map { productSectionDomainMapper.map(it) }
                ?.filter { it.sectionContent != null }
                ?: emptyList()
        )

    /**
     * Filters and sorts at category level before mapping each item. Null input yields an empty
     * list, and null orders sort first.
     */
    override fun map(input: Collection<ProductContentDto>?): List<ProductCategory> {
        return input
            ?.filter { it.enabled == true }
            ?.sortedBy { it.order }
            ?.map { map(it) } ?: emptyList()
    }
}
