/*
 * Exercises SubcategorySectionDomainMapper with a stub subcategory mapper and the real calculator
 * mapper. Each module name must produce its own content type. Products and calculators are
 * filtered to the enabled ones and ordered by their order field, a reminder module with no block
 * still gets content, and a wrongly cased name becomes UNKNOWN with null content.
 */
package com.fenletra.productcatalogue.business.mapper

import com.fenletra.netbank.mapper.Mapper
import com.fenletra.productcatalogue.commonbusiness.CeeAppReminderSubcategorySectionContent
import com.fenletra.productcatalogue.commonbusiness.ModuleType
import com.fenletra.productcatalogue.commonbusiness.ProductSubcategorySectionContent
import com.fenletra.productcatalogue.commonbusiness.Subcategory
import com.fenletra.productcatalogue.commonbusiness.SubcategorySection
import com.fenletra.productcatalogue.commonbusiness.ToolCalculator
import com.fenletra.productcatalogue.commonbusiness.ToolsCalculatorSubcategorySectionContent
import com.fenletra.productcatalogue.data.service.dto.SubcategoryDto
import com.fenletra.productcatalogue.data.service.dto.SubcategorySectionDto
import com.fenletra.productcatalogue.data.service.dto.ToolsCalculatorDto
import com.fenletra.productcatalogue.data.service.dto.ToolsCalculatorSubcategoryDto
import org.junit.Assert.assertEquals
import org.junit.Test

class SubcategorySectionDomainMapperTest {
    /**
     * The stub turns a null label into an empty one and passes both URIs through, so expected
     * Subcategory values can be written directly.
     */
    private val subcategoryMapper = object : Mapper<SubcategoryDto, Subcategory> {
        override fun map(input: SubcategoryDto) = Subcategory(input.label.orEmpty(), input.contentUri, input.actionUri)
    }
    private val mapper = SubcategorySectionDomainMapper(subcategoryMapper, ToolCalculatorSubcategoryDomainMapper())

    /**
     * Content fields stay null unless a test passes them.
     */
    private fun section(module: String?, products: List<SubcategoryDto>? = null, tools: ToolsCalculatorDto? = null) =
        SubcategorySectionDto(order = 1, module = module, enabled = true, subcategoryProducts = products, toolsCalculator = tools)

    @Test
    fun `a subcategory module keeps only enabled products, in their order`() {
        // Positional fields are label, order, enabled, contentUri and actionUri. "Hidden" (enabled
        // null) is dropped just like "Off" (enabled false). The rest come out by order, 1 then 3,
        // not in list order.
        val products = listOf(
            SubcategoryDto("Third", 3, true, null, null),
            SubcategoryDto("Hidden", 0, null, null, null),
            SubcategoryDto("First", 1, true, null, null),
            SubcategoryDto("Off", 2, false, null, null),
        )
        assertEquals(
            SubcategorySection(ModuleType.SUBCATEGORY, ProductSubcategorySectionContent(listOf(Subcategory("First", null, null), Subcategory("Third", null, null)))),
            mapper.map(section("subcategory", products)),
        )
    }

    @Test
    fun `a tools module takes its label and its enabled calculators in order`() {
        // X is disabled and dropped. A (order 1) comes before B (order 2), and each calculator's
        // null second field becomes an empty string.
        val tools = ToolsCalculatorDto(
            "Tools", true,
            listOf(ToolsCalculatorSubcategoryDto("B", null, 2, "app://b", true), ToolsCalculatorSubcategoryDto("A", null, 1, "app://a", true), ToolsCalculatorSubcategoryDto("X", null, 0, null, false)),
        )
        assertEquals(
            ToolsCalculatorSubcategorySectionContent("Tools", listOf(ToolCalculator("A", "", "app://a"), ToolCalculator("B", "", "app://b"))),
            mapper.map(section("tools", tools = tools)).subSectionContent,
        )
    }

    @Test
    fun `a reminder module without its block still shows with an empty label`() {
        // With no reminder block, the content is still created, with an empty label rather than
        // null.
        assertEquals(CeeAppReminderSubcategorySectionContent(""), mapper.map(section("cee-app-reminder")).subSectionContent)
    }

    @Test
    fun `module names match exactly, so another casing is unknown and has no content`() {
        // "Subcategory" with a capital S matches no module, so the enabled product is discarded
        // with the content.
        assertEquals(SubcategorySection(ModuleType.UNKNOWN, null), mapper.map(section("Subcategory", listOf(SubcategoryDto("A", 1, true, null, null)))))
    }
}
