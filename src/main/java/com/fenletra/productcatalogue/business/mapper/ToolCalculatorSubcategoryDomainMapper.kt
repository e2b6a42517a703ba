/*
 * Builds a ToolCalculator from its DTO, replacing a missing label, pictogram or action URI with an
 * empty string.
 */
package com.fenletra.productcatalogue.business.mapper

import com.fenletra.netbank.mapper.Mapper
import com.fenletra.productcatalogue.business.transformPictogramNameToResourceName
import com.fenletra.productcatalogue.commonbusiness.ToolCalculator
import com.fenletra.productcatalogue.data.service.dto.ToolsCalculatorSubcategoryDto
import javax.inject.Inject

/**
 * Size argument for the pictogram-to-resource-name conversion in map; a null pictogram skips that
 * call and yields an empty iconKeyword.
 */
private const val TWENTY_FOUR = 24

class ToolCalculatorSubcategoryDomainMapper @Inject constructor() : Mapper<ToolsCalculatorSubcategoryDto, ToolCalculator> {

    override fun map(input: ToolsCalculatorSubcategoryDto): ToolCalculator {
        return ToolCalculator(
            name = input.label.orEmpty(),
            iconKeyword = input.pictogram?.transformPictogramNameToResourceName(
                size = TWENTY_FOUR
            ).orEmpty(),
            deeplink = input.actionUri.orEmpty()
        )
    }
}
