/*
 * Feeds AppointmentTileMapper one appointment at a time, varying only the category, location,
 * lender or times, and checks the text fields it produces. Tests that change the default time zone
 * rely on the @After hook to restore it.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.utils

import com.fenletra.homebuyingcompanion.data.dto.calendaringappointment.AppointmentCategoryType
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.*
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.TimeZone

class AppointmentTileMapperTest {

    /**
     * Read when JUnit creates the instance for each test, so it holds the zone in force before
     * that test.
     */
    private val savedZone = TimeZone.getDefault()
    private val tile = AppointmentTileContent(
        "In branch", "Phone call", "Video call", "Your lender",
        CancelCtaContent(
            ConfirmationContent(CtaContent(), "Sure?", CtaContent()), ErrorContent(CtaContent(), "s", "t"), "k", "Cancel"
        ),
    )

    /**
     * Defaults to a phone appointment with no location, no lender and no times.
     */
    private fun map(
        category: String = AppointmentCategoryType.PHONE.value,
        location: LocationContent? = null,
        resource: ResourceContent? = null,
        from: String = "",
        to: String = "",
    ) = AppointmentTileMapper().mapAppointmentTileContent(
        tile,
        AppointmentContent(category, "type", from, to, "id", location, resource, "BOOKED", "", "", "Wed 1 May", 0L, 0L),
    )

    /**
     * The name is uppercase and contains a double space, which shows how case and spacing come
     * out.
     */
    private fun place(bsb: String?, city: String?) =
        LocationContent(AddressContent(null, null, city, "AU", "2000", "NSW", null), bsb, null, null, "MARTIN  PLACE")

    /**
     * Restores the zone after every test so a changed default does not leak into later tests.
     */
    @After
    fun restoreZone() = TimeZone.setDefault(savedZone)

    @Test
    fun branchLocationNeedsNoCityAndKeepsTheNamesSpacing() {
        // With a BSB, the name is title-cased word by word with both spaces kept, then Branch and
        // the state are appended. No city is needed.
        assertEquals("Martin  Place Branch, NSW", map(location = place(bsb = "062000", city = null)).meetingLocation)
    }

    @Test
    fun locationWithoutBsbIsHiddenUnlessItHasACity() {
        // With no BSB and no city, the location is empty.
        assertEquals("", map(location = place(bsb = null, city = null)).meetingLocation)
        // An empty BSB behaves like none, so the city is included and the Branch suffix is left
        // off.
        assertEquals("Martin  Place, Sydney, NSW", map(location = place(bsb = "", city = "Sydney")).meetingLocation)
    }

    @Test
    fun lenderWithoutALastNameFallsBackToTheConfiguredName() {
        // A first name alone, with a null last name, does not make a lender name.
        val mapped = map(resource = ResourceContent("Jo", null, null))
        assertEquals("Your lender", mapped.lenderName)
        // The PHONE category picks the tile's phone header.
        assertEquals("Phone call", mapped.meetingHeader)
    }

    @Test
    fun timesAreLocalLowercaseWithWholeHoursShortened() {
        TimeZone.setDefault(TimeZone.getTimeZone("Australia/Sydney"))
        // Sydney is at UTC+10 in May. 00:30Z becomes 10:30am, and 01:00Z becomes 11am with its
        // zero minutes dropped. The two times are joined by a spaced dash.
        assertEquals("10:30am - 11am", map(from = "2024-05-01T00:30:00Z", to = "2024-05-01T01:00:00Z").meetingTime)
    }

    @Test
    fun oneMissingEndHidesTheWholeTimeRange() {
        // A valid start with an empty end still produces an empty time.
        assertEquals("", map(from = "2024-05-01T00:30:00Z", to = "").meetingTime)
    }
}
