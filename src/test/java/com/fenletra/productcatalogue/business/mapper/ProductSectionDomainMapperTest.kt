/*
 * Builds the real ProductSectionDomainMapper from its three content mappers and feeds it DTOs that
 * carry all three content fields at once. Only the module string varies, so each result shows
 * which single field that name selects. The subcategory mapper given to the generic product mapper
 * fails on any call, so passing tests show this product data never needs it.
 */
package com.fenletra.productcatalogue.business.mapper

import com.fenletra.netbank.mapper.Mapper
import com.fenletra.productcatalogue.commonbusiness.CeeAppReminderSectionContent
import com.fenletra.productcatalogue.commonbusiness.GenericProductSectionContent
import com.fenletra.productcatalogue.commonbusiness.ModuleType
import com.fenletra.productcatalogue.commonbusiness.PoweredByFenletraSectionContent
import com.fenletra.productcatalogue.commonbusiness.ProductSection
import com.fenletra.productcatalogue.commonbusiness.SubcategorySection
import com.fenletra.productcatalogue.data.service.dto.CeeAppReminderDto
import com.fenletra.productcatalogue.data.service.dto.GenericProductDto
import com.fenletra.productcatalogue.data.service.dto.PoweredByFenletraDto
import com.fenletra.productcatalogue.data.service.dto.ProductSectionDto
import com.fenletra.productcatalogue.data.service.dto.SubcategorySectionDto
import org.junit.Assert.assertEquals
import org.junit.Test

/** A catalogue section's module name picks its type, and its content comes from the DTO field of that type only. */
class ProductSectionDomainMapperTest {

    /**
     * This stub throws if it is ever used, so the product data here must map without any
     * subcategory sections.
     */
    private val mapper = ProductSectionDomainMapper(
        GenericProductDomainMapper(object : Mapper<SubcategorySectionDto, SubcategorySection> {
            override fun map(input: SubcategorySectionDto): SubcategorySection = error("no sections here")
        }),
        CeeAppReminderDomainMapper(),
        PoweredByFenletraDomainMapper()
    )
    /**
     * Only the product name, "Home loan", is checked. The other positional fields are just filled
     * in.
     */
    private val products = listOf(GenericProductDto("Home loan", null, null, 1, true, "p1", null, "app://hl"))
    private val reminder = CeeAppReminderDto("Remember the app")
    private val powered = PoweredByFenletraDto("Powered by", null)

    /**
     * Every section carries the product list, the reminder and the powered-by block together, so
     * any field taken besides the named one would show up in the result.
     */
    private fun section(module: String?) = mapper.map(ProductSectionDto(1, module, true, products, reminder, powered))

    @Test
    fun `each known module name takes the content of its own field`() {
        assertEquals(ModuleType.PRODUCT_TILES_LIST, section("product-tiles-list").moduleType)
        // Product tiles content keeps the single product under its own name.
        assertEquals("Home loan", (section("product-tiles-list").sectionContent as GenericProductSectionContent).products.single().productName)
        assertEquals(ProductSection(ModuleType.CEE_APP_REMINDER, CeeAppReminderSectionContent("Remember the app")), section("cee-app-reminder"))
        // The powered-by block's null second field comes out as an empty list.
        assertEquals(ProductSection(ModuleType.POWERED_BY_FENLETRA, PoweredByFenletraSectionContent("Powered by", emptyList())), section("powered-by-fenletra"))
    }

    @Test
    fun `a name in another case or missing is an unknown module without content`() {
        // Module names are matched case sensitively. Both the wrongly cased name and a null name
        // give UNKNOWN with no content, even though all content fields are present.
        assertEquals(ProductSection(ModuleType.UNKNOWN, null), section("Product-Tiles-List"))
        assertEquals(ProductSection(ModuleType.UNKNOWN, null), section(null))
    }

    @Test
    fun `a known module whose field is absent has no content`() {
        // Only three arguments are given, so the content fields take their defaults. The known
        // module type is kept, but its content is null.
        assertEquals(ProductSection(ModuleType.CEE_APP_REMINDER, null), mapper.map(ProductSectionDto(1, "cee-app-reminder", true)))
    }
}
