/*
 * Checks three things in SectionDetailsMapper: which entry points a section keeps for a given app
 * version, how a blank section title is mapped, and which content path each section name reads.
 * The entry helper builds DTOs that differ only in name and version bounds. namesFor maps a
 * section made of those entries and returns the surviving titles in order.
 */
package com.fenletra.moneymanagement.shared.business.dynamicentrypoint.mapper

import com.fenletra.application.AppVersion
import com.fenletra.moneymanagement.shared.business.api.dynamicentrypoint.SectionName
import com.fenletra.moneymanagement.shared.data.dynamicentrypoint.dto.AnalyticsDto
import com.fenletra.moneymanagement.shared.data.dynamicentrypoint.dto.EntryPointDto
import com.fenletra.moneymanagement.shared.data.dynamicentrypoint.dto.PictogramDto
import com.fenletra.moneymanagement.shared.data.dynamicentrypoint.dto.SectionDto
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class SectionDetailsMapperTest {

    private val mapper = SectionDetailsMapper()

    /**
     * The name fills id, name, link and the analytics tile value. Titles and tileClickValue can
     * then be matched back to the entry that made them.
     */
    private fun entry(name: String, min: String?, max: String? = null) = EntryPointDto(
        id = name, name = name, description = null, pictogram = PictogramDto("key", "light", "dark"),
        link = "https://$name", maxVersion = max, minVersion = min, accessibilityDetails = null,
        analytics = AnalyticsDto("FE1", "page", "tile-$name")
    )

    private fun namesFor(version: String, vararg entries: EntryPointDto) =
        mapper.mapSectionDetailDtoToSectionDetails(SectionDto("Manage", entries.toList()), AppVersion.fromString(version))
            .entryPoints!!.map { it.title }

    @Test
    fun bothBoundsAreInclusive() {
        // For the range 5.0 to 5.2, both end versions keep the entry, while 5.3 and 4.9 drop it.
        val bounded = entry("bounded", min = "5.0", max = "5.2")
        assertEquals(listOf("bounded"), namesFor("5.0", bounded))
        assertEquals(listOf("bounded"), namesFor("5.2", bounded))
        assertEquals(emptyList<String>(), namesFor("5.3", bounded))
        assertEquals(emptyList<String>(), namesFor("4.9", bounded))
    }

    @Test
    fun withoutMaxOnlyTheLowerBoundCounts() {
        // A whitespace-only max counts as absent, so version 9.0 passes with only the min of 5.1
        // checked.
        assertEquals(listOf("open"), namesFor("9.0", entry("open", min = "5.1", max = " ")))
    }

    @Test
    fun missingMinOrUnparsableVersionDropsOnlyThatEntry() {
        // At version 6.0, the entry with no min is dropped. The unparsable "5..1" is dropped
        // without failing the whole mapping. The entry with min 6.0 is kept because the lower
        // bound is inclusive.
        val names = namesFor(
            "6.0",
            entry("no-min", min = null, max = "7.0"),
            entry("broken", min = "5..1"),
            entry("kept", min = "6.0")
        )
        assertEquals(listOf("kept"), names)
    }

    @Test
    fun blankTitleBecomesNullAndEntryCarriesItsAnalytics() {
        // A whitespace-only section title maps to a null title and a null content description.
        val details = mapper.mapSectionDetailDtoToSectionDetails(SectionDto("  ", listOf(entry("a", "1.0"))), AppVersion.fromString("2.0"))
        assertNull(details.title)
        assertNull(details.titleContentDesc)
        assertEquals("tile-a", details.entryPoints!!.single().analytics.tileClickValue)
    }

    @Test
    fun eachSectionReadsItsOwnContentNode() {
        // Each section name maps to its own full content path.
        assertEquals(
            "content/api/app/Money-Management/bill-sense/entry-points/sections.jsoncnt.json",
            mapper.mapSectionNameToContentNode(SectionName.BILL_SENSE)
        )
        assertEquals(
            "content/api/app/Money-Management/money-plan/save/manage-your-money/section.jsoncnt.json",
            mapper.mapSectionNameToContentNode(SectionName.SAVE_MANAGE_YOUR_MONEY)
        )
    }
}
