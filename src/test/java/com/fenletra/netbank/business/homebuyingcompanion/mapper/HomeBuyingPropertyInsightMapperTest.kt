/*
 * Checks how HomeBuyingPropertyInsightMapper turns a purchase property response into display
 * content. The content has a two-line address, a settlement date in the default zone, and a
 * non-null image list. The default zone is Sydney in each test and is restored afterwards, because
 * the settlement instant falls on a different calendar day in UTC.
 */
package com.fenletra.netbank.business.homebuyingcompanion.mapper

import com.fenletra.homebuyingcompanion.data.dto.content.PropertyAddress
import com.fenletra.homebuyingcompanion.data.dto.content.PurchasePropertyContentResponse
import com.fenletra.homebuyingcompanion.data.dto.content.Settlement
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.TimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

class HomeBuyingPropertyInsightMapperTest {

    private val mapper = HomeBuyingPropertyInsightMapper(Locale.US, DateTimeFormatter.ofPattern("d MMM yyyy"))

    private val deviceZone = TimeZone.getDefault()

    @Before
    fun useSydneyZone() = TimeZone.setDefault(TimeZone.getTimeZone("Australia/Sydney"))

    @After
    fun restoreZone() = TimeZone.setDefault(deviceZone)

    /**
     * Only unit, number, street, state and postcode vary between cases. Suburb, settlement and
     * search key are fixed, and state and postcode default to NSW and 2000.
     */
    private fun property(unit: String?, number: String?, street: String?, state: String? = "NSW", postcode: String? = "2000") =
        PurchasePropertyContentResponse(
            imageUrls = null,
            propertyAddress = PropertyAddress(unit, number, street, "Sydney", postcode, state),
            settlement = Settlement("2024-05-31T15:00:00Z", "digital"),
            propertySearchKey = "key-1",
        )

    @Test
    fun thePurchasedPropertyShowsStreetAndSuburbThenStateAndPostcode() {
        val content = mapper.mapPurchasePropertyToUi(property("1", "23", "Smith St"))

        assertEquals("1/23 Smith St, Sydney", content.address?.addressLineOne)
        assertEquals("NSW 2000", content.address?.addressLineTwo)
        // 15:00Z on 31 May plus Sydney's ten hours in May is 1am on 1 Jun, so the shown date moves
        // a day forward.
        assertEquals("1 Jun 2024", content.settlementDate)
        assertEquals("digital", content.settlementType)
        // imageUrls is null in the response and maps to an empty list.
        assertEquals(emptyList<String>(), content.imageUrls)
    }

    @Test
    fun missingAddressPartsAreLeftOut() {
        assertEquals("23 Smith St, Sydney", mapper.mapPurchasePropertyToUi(property(null, "23", "Smith St")).address?.addressLineOne)
        // Without a street number the unit is also left out, leaving only the street before the
        // suburb.
        assertEquals("Smith St, Sydney", mapper.mapPurchasePropertyToUi(property("1", null, "Smith St")).address?.addressLineOne)
        // With no unit, number or street, only the suburb remains, without a leading comma.
        assertEquals("Sydney", mapper.mapPurchasePropertyToUi(property(null, null, null)).address?.addressLineOne)
        assertEquals("2000", mapper.mapPurchasePropertyToUi(property(null, "23", "Smith St", state = null)).address?.addressLineTwo)
        // An empty state counts as missing, like a null one, so with no postcode the line has
        // nothing in it.
        assertEquals("", mapper.mapPurchasePropertyToUi(property(null, "23", "Smith St", state = "", postcode = null)).address?.addressLineTwo)
    }
}
