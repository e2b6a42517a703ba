/*
 * Turns a list of generic product DTOs into one tile section, with one product per DTO in input
 * order, and maps each product's subcategory sections through the injected mapper.
 */
package com.fenletra.productcatalogue.business.mapper

import com.fenletra.netbank.mapper.Mapper
import com.fenletra.productcatalogue.business.transformPictogramNameToResourceName
import com.fenletra.productcatalogue.commonbusiness.GenericProduct
import com.fenletra.productcatalogue.commonbusiness.GenericProductSectionContent
import com.fenletra.productcatalogue.commonbusiness.SubcategorySection
import com.fenletra.productcatalogue.data.service.dto.GenericProductDto
import com.fenletra.productcatalogue.data.service.dto.SubcategorySectionDto
import javax.inject.Inject

internal class GenericProductDomainMapper @Inject constructor(
    private val subcategorySectionDomainMapper: Mapper<SubcategorySectionDto, SubcategorySection>,
) : Mapper<@JvmSuppressWildcards List<GenericProductDto>, GenericProductSectionContent> {

    /**
     * A null subcategorySections stays null rather than becoming empty. Only sections and
     * subheadings with enabled == true survive, and mapped sections with null content are dropped.
     * Null orders sort first, so orders 2, null, 1 become null, 1, 2.
     */
    override fun map(input: List<GenericProductDto>): GenericProductSectionContent =
        GenericProductSectionContent(
            products = input.map { product ->
                GenericProduct(
                    productName = product.label ?: "",
                    productIcon = product.pictogram?.transformPictogramNameToResourceName() ?: "",
                    keyline = product.keyline,
                    actionUri = product.actionUri,
                    subSections = product.subcategorySections?.let { sections ->
                        sections
                            .filter { it.enabled == true }
                            .sortedBy { it.order }
                            .map { subcategorySectionDomainMapper.map(it) }
                            .filter { it.subSectionContent != null }
                    },
                    subheading = product.subheading?.let { if (it.enabled == true) it else null },
                )
            },
        )
}
