/*
 * Builds the powered-by section from its DTO: the label becomes the title, and the enabled
 * elements, ordered by their order field, become product cards.
 */
package com.fenletra.productcatalogue.business.mapper

import com.fenletra.netbank.mapper.Mapper
import com.fenletra.productcatalogue.commonbusiness.PoweredByFenleTraProduct
import com.fenletra.productcatalogue.commonbusiness.PoweredByFenletraSectionContent
import com.fenletra.productcatalogue.data.service.dto.PoweredByFenletraDto
import javax.inject.Inject

internal class PoweredByFenletraDomainMapper @Inject constructor() : Mapper<PoweredByFenletraDto, PoweredByFenletraSectionContent> {
    /**
     * Only elements with enabled == true are kept, and null orders sort first. Missing element
     * fields become empty strings, and a null element list yields an empty product list, so
     * neither the title nor the list is ever null.
     */
    override fun map(input: PoweredByFenletraDto): PoweredByFenletraSectionContent =
        PoweredByFenletraSectionContent(
            sectionTitle = input.label ?: "",
            products = input.elements
                ?.filter { it.enabled == true }
                ?.sortedBy { it.order }
                ?.map { poweredByFenleTraProductDto ->
                    PoweredByFenleTraProduct(
                        imageUrl = poweredByFenleTraProductDto.imageUrl ?: "",
                        headline = poweredByFenleTraProductDto.headline ?: "",
                        subline = poweredByFenleTraProductDto.subline ?: "",
                        deeplink = poweredByFenleTraProductDto.actionUri ?: "",
                    )
                } ?: emptyList(),
        )
}
