/*
 * Checks PropertyInsightsMapper. mapPropertyData turns a property record into display content,
 * title-casing upper-case address words and filling in defaults for missing values.
 * mapPropertyInsights does the same for a list of matched addresses, and a null insights response
 * maps to null.
 */
package com.fenletra.netbank.business.homebuyingcompanion.mapper

import com.fenletra.homebuyingcompanion.data.dto.content.PropertyAddress
import com.fenletra.homebuyingcompanion.data.dto.insights.MatchedAddressesResponse
import com.fenletra.homebuyingcompanion.data.dto.insights.PropertyDataResponse
import com.fenletra.homebuyingcompanion.data.dto.insights.Result
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class PropertyInsightsMapperTest {

    private val mapper = PropertyInsightsMapper()

    /**
     * Every record built here has one real and one null image URL, a null id, null bathrooms and
     * car spaces, and an upper-case property type.
     */
    private fun property(address: PropertyAddress?) = PropertyDataResponse(
        id = null,
        imageUrls = listOf("a.jpg", null),
        bedrooms = 3,
        bathrooms = null,
        carSpaces = null,
        address = address,
        status = null,
        propertyType = "HOUSE",
        valuations = null,
    )

    @Test
    fun `property data formats the unit address and fills missing counts`() {
        val content = mapper.mapPropertyData(
            property(PropertyAddress("2", "15", "HIGH ST", "NEWTOWN", "2042", "NSW")),
        )!!

        // Unlike line two, line one carries the full address: unit/number, street, suburb, then
        // state and postcode.
        assertEquals("2/15 High St, Newtown, NSW 2042", content.address?.addressLineOne)
        assertEquals("NSW 2042", content.address?.addressLineTwo)
        assertEquals(listOf("a.jpg"), content.imageUrls)
        // The missing id and bathroom count become an empty string and 0, and HOUSE is
        // title-cased.
        assertEquals("", content.id)
        assertEquals(0, content.bathrooms)
        assertEquals("House", content.propertyType)
    }

    @Test
    fun `street without a number stands alone and a missing suburb drops state and postcode`() {
        val content = mapper.mapPropertyData(
            property(PropertyAddress("7", null, "KING ST", null, "3000", "VIC")),
        )!!

        // With no street number, the unit 7 is dropped too. With no suburb, line one stops at the
        // street.
        assertEquals("King St", content.address?.addressLineOne)
        // Line two still shows the state and postcode when the suburb is missing.
        assertEquals("VIC 3000", content.address?.addressLineTwo)
    }

    @Test
    fun `matched addresses drop null entries and capitalise suburbs`() {
        val content = mapper.mapPropertyInsights(
            MatchedAddressesResponse(
                result = listOf(Result("15 HIGH ST", "id-1", "2042", "NSW", "NEW TOWN"), null),
                resultCount = null,
            ),
        )!!

        // The null second result is dropped, leaving one entry.
        assertEquals(1, content.result?.size)
        assertEquals("New Town", content.result?.first()?.suburb)
        assertEquals("id-1", content.result?.first()?.matchedAddressId)
        // A null result count becomes 0.
        assertEquals(0, content.resultCount)
        assertNull(mapper.mapPropertyInsights(null))
    }
}
