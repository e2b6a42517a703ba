/*
 * Picks a section's content by its module name. The name is turned into a ModuleType, and the
 * matching payload on the DTO is handed to the generic product, CEE app reminder or powered-by
 * mapper. The section always records the module type, even when no content results.
 */
package com.fenletra.productcatalogue.business.mapper

import com.fenletra.netbank.mapper.Mapper
import com.fenletra.productcatalogue.commonbusiness.CeeAppReminderSectionContent
import com.fenletra.productcatalogue.commonbusiness.GenericProductSectionContent
import com.fenletra.productcatalogue.commonbusiness.ModuleType
import com.fenletra.productcatalogue.commonbusiness.PoweredByFenletraSectionContent
import com.fenletra.productcatalogue.commonbusiness.ProductSection
import com.fenletra.productcatalogue.data.service.dto.CeeAppReminderDto
import com.fenletra.productcatalogue.data.service.dto.GenericProductDto
import com.fenletra.productcatalogue.data.service.dto.PoweredByFenletraDto
import com.fenletra.productcatalogue.data.service.dto.ProductSectionDto
import javax.inject.Inject

internal class ProductSectionDomainMapper @Inject constructor(
    private val genericProductDomainMapper: Mapper<List<GenericProductDto>, GenericProductSectionContent>,
    private val ceeAppReminderDomainMapper: Mapper<CeeAppReminderDto, CeeAppReminderSectionContent>,
    private val poweredByFenletraDomainMapper: Mapper<PoweredByFenletraDto, PoweredByFenletraSectionContent>,
) : Mapper<ProductSectionDto, ProductSection> {

    override fun map(input: ProductSectionDto): ProductSection {
        // The name is resolved once, so the stored type and the chosen branch always agree.
        val moduleType = input.module.mapModuleNameToModuleType()
        return ProductSection(
            moduleType = moduleType,
            sectionContent = when (moduleType) {
                // Each branch yields null when its payload is missing, and so does the else branch
                // for UNKNOWN. ProductContentsDomainMapper then drops such sections.
                ModuleType.PRODUCT_TILES_LIST ->
                    input.productList
                        ?.let { genericProductDomainMapper.map(it) }

                ModuleType.CEE_APP_REMINDER ->
                    input.ceeAppReminder
                        ?.let { ceeAppReminderDomainMapper.map(it) }

                ModuleType.POWERED_BY_FENLETRA ->
                    input.poweredByFenletra
                        ?.let { poweredByFenletraDomainMapper.map(it) }

                else -> null
            }
        )
    }

    /**
     * The match is exact and case-sensitive. A null name or any other string, e.g.
     * "Product-Tiles-List", becomes UNKNOWN.
     */
    private fun String?.mapModuleNameToModuleType(): ModuleType =
        when (this) {
            "cee-app-reminder" -> ModuleType.CEE_APP_REMINDER
            "product-tiles-list" -> ModuleType.PRODUCT_TILES_LIST
            "powered-by-fenletra" -> ModuleType.POWERED_BY_FENLETRA
            else -> ModuleType.UNKNOWN
        }
}
