/*
 * Parses section JSON into SubcategorySectionDto and ProductSectionDto. A single "content" key
 * fills whichever typed field the "module" names, and every other content field is left null.
 */
package com.fenletra.productcatalogue.data.service.dto

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test

class SectionAdaptersTest {

    /**
     * No adapters are registered on this Gson, so any routing of "content" must be declared on the
     * DTO types themselves.
     */
    private val gson = Gson()

    @Test
    fun subcategoryModuleReadsItsListAndLeavesTheOtherContentEmpty() {
        val json = """{"order":2,"module":"subcategory","enabled":true,
            "content":[{"label":"Home loans","order":1,"enabled":true,"contentUri":"c","actionUri":"a"}]}"""

        val dto = gson.fromJson(json, SubcategorySectionDto::class.java)

        assertEquals(2, dto.order)
        assertEquals("subcategory", dto.module)
        assertEquals(listOf(SubcategoryDto("Home loans", 1, true, "c", "a")), dto.subcategoryProducts)
        assertNull(dto.ceeAppReminder)
        assertNull(dto.toolsCalculator)
    }

    @Test
    fun missingFieldsAndContentOfTheWrongShapeGiveDefaults() {
        // The missing order reads as 0 and the missing enabled as false rather than null. A
        // content array holding a string instead of an object gives a null reminder rather than a
        // parse error.
        val dto = gson.fromJson("""{"module":"cee-app-reminder","content":["not an object"]}""",
            SubcategorySectionDto::class.java)

        assertEquals(0, dto.order)
        assertFalse(dto.enabled!!)
        assertNull(dto.ceeAppReminder)
    }

    @Test
    fun productSectionKeepsOnlyTheContentItsModuleNames() {
        val json = """{"order":1,"module":"product-tiles-list","enabled":true,
            "content":[{"label":"Cards","order":3,"enabled":true}]}"""

        val dto = gson.fromJson(json, ProductSectionDto::class.java)

        // The product list is filled from "content", and the reminder and powered-by fields stay
        // null.
        assertEquals("Cards", dto.productList?.single()?.label)
        assertNull(dto.ceeAppReminder)
        assertNull(dto.poweredByFenletra)
    }
}
