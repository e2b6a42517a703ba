/*
 * Copies a subcategory DTO into a Subcategory, passing both URIs through unchanged and replacing a
 * null label with an empty name.
 */
package com.fenletra.productcatalogue.business.mapper

import com.fenletra.netbank.mapper.Mapper
import com.fenletra.productcatalogue.commonbusiness.Subcategory
import com.fenletra.productcatalogue.data.service.dto.SubcategoryDto
import javax.inject.Inject

internal class SubcategoryDomainMapper @Inject constructor() : Mapper<SubcategoryDto, Subcategory> {
    override fun map(input: SubcategoryDto): Subcategory = Subcategory(
        name = input.label ?: "",
        contentUri = input.contentUri,
        actionUri = input.actionUri,
    )
}
