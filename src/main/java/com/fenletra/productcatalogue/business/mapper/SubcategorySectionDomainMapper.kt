/*
 * Turns a subcategory section DTO into a domain SubcategorySection: the module name string picks a
 * ModuleType, and that type picks which content builder runs. Product and tools sections keep only
 * enabled entries, sort them by order and pass each one to an injected per-item mapper. Reminder
 * and offer-image sections carry only a label, which is empty when its block is missing. An
 * unrecognised module still yields a section, typed UNKNOWN with null content, so callers must
 * handle that case.
 */
package com.fenletra.productcatalogue.business.mapper

import com.fenletra.netbank.mapper.Mapper
import com.fenletra.productcatalogue.commonbusiness.CeeAppReminderSubcategorySectionContent
import com.fenletra.productcatalogue.commonbusiness.CeeOfferImageSubcategorySectionContent
import com.fenletra.productcatalogue.commonbusiness.ModuleType
import com.fenletra.productcatalogue.commonbusiness.ProductSubcategorySectionContent
import com.fenletra.productcatalogue.commonbusiness.Subcategory
import com.fenletra.productcatalogue.commonbusiness.SubcategorySection
import com.fenletra.productcatalogue.commonbusiness.SubcategorySectionContent
import com.fenletra.productcatalogue.commonbusiness.ToolCalculator
import com.fenletra.productcatalogue.commonbusiness.ToolsCalculatorSubcategorySectionContent
import com.fenletra.productcatalogue.data.service.dto.SubcategoryDto
import com.fenletra.productcatalogue.data.service.dto.SubcategorySectionDto
import com.fenletra.productcatalogue.data.service.dto.ToolsCalculatorSubcategoryDto
import javax.inject.Inject

/**
 * Both injected mappers convert single items; this class decides which items reach them and in
 * what order.
 */
class SubcategorySectionDomainMapper @Inject constructor(
    private val subcategoryDomainMapper: Mapper<SubcategoryDto, Subcategory>,
    private val toolCalculatorSubcategoryDomainMapper: Mapper<ToolsCalculatorSubcategoryDto, ToolCalculator>
) : Mapper<SubcategorySectionDto, SubcategorySection> {
    /**
     * moduleType comes only from mapModuleNameToModuleType, so the else branch is reached only for
     * UNKNOWN; for example, module "banner" gives SubcategorySection(UNKNOWN, null).
     */
    override fun map(input: SubcategorySectionDto): SubcategorySection {
        val moduleType = mapModuleNameToModuleType(input.module)
        val content: SubcategorySectionContent? = when (moduleType) {
            ModuleType.SUBCATEGORY -> mapToProductSubcategorySection(input)
            ModuleType.CEE_APP_REMINDER -> CeeAppReminderSubcategorySectionContent(input.ceeAppReminder?.label.orEmpty())
            ModuleType.CEE_OFFER_IMAGE -> CeeOfferImageSubcategorySectionContent(input.ceeOfferImage?.label.orEmpty())
            ModuleType.TOOLS_CALCULATOR -> mapToToolsCalculatorSubcategorySectionContent(input)
            else -> null
        }
        return SubcategorySection(
            moduleType = moduleType,
            subSectionContent = content
        )
    }

    /**
     * Matching is exact and case-sensitive, so "Tools" and a null name both map to UNKNOWN.
     */
    private fun mapModuleNameToModuleType(moduleName: String?): ModuleType {
        return when (moduleName) {
            "subcategory" -> ModuleType.SUBCATEGORY
            "cee-app-reminder" -> ModuleType.CEE_APP_REMINDER
            "cee-offer-image" -> ModuleType.CEE_OFFER_IMAGE
            "tools" -> ModuleType.TOOLS_CALCULATOR
            else -> ModuleType.UNKNOWN
        }
    }

    private fun mapToProductSubcategorySection(input: SubcategorySectionDto): ProductSubcategorySectionContent {
        // A null subcategoryProducts list gives an empty content list rather than null; entries
        // whose enabled is not true are dropped before sorting.
        val subcategories = input.subcategoryProducts?.filter {
            it.enabled == true
        }?.sortedBy {
            it.order
        }?.map {
            subcategoryDomainMapper.map(it)
        }.orEmpty()

        return ProductSubcategorySectionContent(subcategories)
    }

    private fun mapToToolsCalculatorSubcategorySectionContent(input: SubcategorySectionDto): ToolsCalculatorSubcategorySectionContent {
        // With no toolsCalculator block the section still builds, with an empty title and no
        // products.
        val label = input.toolsCalculator?.label.orEmpty()
        val toolsCalculators = input.toolsCalculator?.elements?.filter {
            it.enabled == true
        }?.sortedBy {
            it.order
        }?.map {
            toolCalculatorSubcategoryDomainMapper.map(it)
        }.orEmpty()

        return ToolsCalculatorSubcategorySectionContent(
            sectionTitle = label,
            products = toolsCalculators
        )
    }
}
