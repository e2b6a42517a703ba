/*
 * Tests MileStoneHelper.createMileStone, which turns a context data map's "milestone" value into a
 * cbaEvents flag set to Value(1). events defaults to VIEW and uses !! on cbaEvents, so every case
 * here expects an events object to exist even when no flag is set.
 */
package com.fenletra.netbank.aep.mapper

import com.fenletra.netbank.aep.properties.Value
import com.fenletra.netbank.aep.util.EventType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class MileStoneHelperTest {

    private val helper = MileStoneHelper()

    private fun events(contextData: Map<String, Any?>, eventType: EventType = EventType.VIEW) =
        helper.createMileStone(contextData, eventType).cbaEvents!!

    @Test
    fun severalMilestoneSpellingsGiveOneEvent() {
        // Both the plain and the "xsell-" spelling map to the same declined flag.
        assertEquals(Value(1), events(mapOf("milestone" to "sale-fail")).applicationDeclined)
        assertEquals(Value(1), events(mapOf("milestone" to "xsell-sale-fail")).applicationDeclined)
        assertEquals(Value(1), events(mapOf("milestone" to "App Submit")).applicationSubmitted)
        assertEquals(Value(1), events(mapOf("milestone" to "VCD-purchase")).chatButtonClicked)
    }

    @Test
    fun aMilestoneEventCarriesTheImpressionAndBadgingOfItsContext() {
        val clicked = events(
            mapOf("milestone" to "login-success", "interactiontype" to "offer impression", "badgingdetail" to "new"),
            EventType.CLICK,
        )

        // With CLICK, the "offer impression" interaction still sets impressions, and a badging
        // detail sets badgingClicks rather than badgingImpressions.
        assertEquals(Value(1), clicked.loginSuccess)
        assertEquals(Value(1), clicked.impressions)
        assertEquals(Value(1), clicked.badgingClicks)
        assertNull(clicked.badgingImpressions)
    }

    @Test
    fun aMilestoneOfAnotherSpellingOrTypeSetsNoFlag() {
        // A milestone that differs only in case, or that is not a string, leaves the flag null.
        assertNull(events(mapOf("milestone" to "Login-Success")).loginSuccess)
        assertNull(events(mapOf("milestone" to 7)).loginSuccess)
    }
}
