/*
 * Checks how the overdraft item mapper lays out one overdraft feature as numbered view rows, and
 * how the limit reduction switch decides whether a sub-feature heading gets a type and an action.
 * The switch is a one-method fake that returns a fixed flag.
 */
package com.fenletra.linesofcredit.ui.screens

import com.fenletra.linesofcredit.business.api.model.detail.Feature
import com.fenletra.linesofcredit.business.api.model.detail.Limit
import com.fenletra.linesofcredit.business.api.model.detail.Property
import com.fenletra.linesofcredit.business.api.model.detail.SubFeature
import com.fenletra.linesofcredit.business.api.model.detail.SubFeatureType
import com.fenletra.linesofcredit.ui.featureflagging.AdvancePaySwitches
import com.fenletra.linesofcredit.ui.model.Divider
import com.fenletra.linesofcredit.ui.model.Heading
import com.fenletra.linesofcredit.ui.model.OverdraftType
import com.fenletra.linesofcredit.ui.model.ProgressView
import com.fenletra.linesofcredit.ui.model.Section
import com.fenletra.linesofcredit.ui.model.Spacer
import org.junit.Assert.assertEquals
import org.junit.Test

class OverdraftItemMapperTest {

    private fun switch(limitReductionEnabled: Boolean) = object : AdvancePaySwitches {
        override fun isAdvancesAndOverdraftsLimitReductionAndCloseEnabled() = limitReductionEnabled
    }

    /**
     * There is one TOD sub-feature with two limits; the second limit has a third text, "No fee",
     * which must reach its Section.
     */
    private val overdraft = Feature(
        Property(
            limit = Limit("Limit", "$2,000"),
            availableLimit = Limit("Available", "$1,500"),
            usedLimit = Limit("Used", "$500"),
            usedLimitPercentage = 25f,
            title = "Overdraft",
            subFeatures = listOf(
                SubFeature(
                    SubFeatureType.TOD, "Temporary overdraft", "Reduce limit",
                    listOf(Limit("Interest rate", "12.5% p.a."), Limit("Fee", "$0", "No fee")),
                ),
            ),
            subFeatureTypes = "TOD",
        ),
    )

    @Test
    fun theOverdraftIsLaidOutAsUsageThenEachFeatureWithItsLimits() {
        val item = OverdraftItemMapper(switch(true)).mapToOverdraftDetailViewItem(overdraft)

        assertEquals("Overdraft", item.title)
        assertEquals(
            listOf(
                ProgressView(1, "Used", "$500", "Available", "$1,500", "Limit", "$2,000", 0.25f),
                Divider(2),
                Heading(3, "Temporary overdraft", OverdraftType.TOD, "Reduce limit"),
                Spacer(4),
                Section(5, "Interest rate", "12.5% p.a."),
                Spacer(6),
                Section(7, "Fee", "$0", "No fee"),
                Spacer(8),
                Divider(9),
            ),
            item.contents,
        )
    }

    @Test
    fun withoutLimitReductionTheFeatureHeadingOffersNoAction() {
        val item = OverdraftItemMapper(switch(false)).mapToOverdraftDetailViewItem(overdraft)

        // With the switch off, the heading keeps its title and position but gets NOT_APPLICABLE
        // and no action text.
        assertEquals(Heading(3, "Temporary overdraft", OverdraftType.NOT_APPLICABLE, null), item.contents[2])
    }
}
