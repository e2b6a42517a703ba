/*
 * Tests CBAEventsHelper.getCBAEvents on click events built from context data maps: each flag is
 * Value(1) when its rule matches and null otherwise. events fixes the event name and the CLICK
 * type, so only the context entries vary.
 */
package com.fenletra.netbank.aep.mapper

import com.fenletra.netbank.aep.properties.Value
import com.fenletra.netbank.aep.util.EventType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class CBAEventsHelperTest {

    private fun events(vararg context: Pair<String, String>) =
        CBAEventsHelper().getCBAEvents("applicationStarted", mapOf(*context), EventType.CLICK)

    @Test
    fun aPrimaryClickNeedsAListedActionOfAnOfferClick() {
        // "primary-cta" is a listed primary action, while "learn-more" is not; both are offer
        // clicks.
        val primary = events("interaction" to "primary-cta", "interactiontype" to "offer click")
        val other = events("interaction" to "learn-more", "interactiontype" to "offer click")

        assertEquals(Value(1), primary.nbcTargetPrimaryClick)
        assertEquals(Value(1), primary.tntClick)
        assertNull(other.nbcTargetPrimaryClick)
        // tntClick is set for an offer click whatever its interaction.
        assertEquals(Value(1), other.tntClick)
    }

    @Test
    fun aBannerClickCountsAsPrimaryByItsInteractionAndAsTntByItsTrackingType() {
        // For a banner click, the primary flag comes from "bannerinteraction" and the tnt flag
        // from "trackingtype" = "action"; neither key sets the other flag.
        val byInteraction = events("interactiontype" to "Banner click", "bannerinteraction" to "yes")
        val byTracking = events("interactiontype" to "Banner click", "trackingtype" to "action")

        assertEquals(Value(1), byInteraction.nbcTargetPrimaryClick)
        assertNull(byInteraction.tntClick)
        assertNull(byTracking.nbcTargetPrimaryClick)
        assertEquals(Value(1), byTracking.tntClick)
    }

    @Test
    fun secondaryClicksMatchTheListedSpellingsExactly() {
        assertEquals(Value(1), events("interaction" to "Not now").tntSecondaryClick)
        // The match is case sensitive, so "not now" in lower case sets nothing.
        assertNull(events("interaction" to "not now").tntSecondaryClick)
        assertEquals(Value(1), events("interaction" to "int-secondarycta2").tntSecondaryClick)
    }
}
