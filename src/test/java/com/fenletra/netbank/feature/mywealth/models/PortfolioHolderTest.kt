/*
 * Checks three things in PortfolioHolder: JSON parsing into totals and panels, reading panels by
 * index, and dropping data with a refresh request on transfer, payment or sign-out events. The
 * holder listens on its own EventBus, so events posted in one test reach only this holder.
 */
package com.fenletra.netbank.feature.mywealth.models

import com.fenletra.netbank.events.GenericEvent
import com.fenletra.netbank.events.SignOutEvent
import com.fenletra.netbank.events.factory.PayContactEventFactory
import com.fenletra.netbank.events.factory.TransferEventFactory
import de.greenrobot.event.EventBus
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PortfolioHolderTest {

    private val bus = EventBus()
    private val holder = PortfolioHolder(bus)

    /**
     * Panel Percent values are strings, so "40.5" is expected back as 40.5f; the top-level amounts
     * are numbers.
     */
    private val json = JSONObject(
        """{"AssetsAmount": 250000.5, "AssetsPercent": 80, "WealthAmount": 200000, "WealthPercent": 64,
           "LoansAmount": 50000.5, "LoansPercent": 16,
           "Panels": [{"Id": "1", "Percent": "40.5", "PercentLabel": "40%", "Value": "$100,000", "ShowOnBoarding": true},
                      {"Id": "6", "Percent": "16", "PercentLabel": "16%", "Value": "$50,000"}]}""",
    )

    /**
     * Parses and stores the sample, then clears the refresh flag so each test starts with data and
     * no pending refresh; updateData returns the holder, which allows the chain.
     */
    private fun loaded() = holder.updateData(PortfolioHolder.loadFromJson(json)).apply { setNeedsRefresh(false) }

    @Test
    fun wealthViewJsonGivesTheTotalsAndOnePanelPerAsset() {
        val portfolio = PortfolioHolder.loadFromJson(json)

        assertEquals(250000.5, portfolio.mAssetsAmount, 0.0)
        assertEquals(200000.0, portfolio.mWealthAmount, 0.0)
        assertEquals(50000.5, portfolio.mLoanAmount, 0.0)
        assertEquals(16f, portfolio.mLoanPercentage, 0f)
        assertEquals(listOf("1", "6"), portfolio.mItems.map { it.id })
        assertEquals(40.5f, portfolio.mItems[0].assetPercent, 0f)
        // A body without Panels gives an empty item list rather than an error.
        assertTrue(PortfolioHolder.loadFromJson(JSONObject("""{"WealthAmount": 1}""")).mItems.isEmpty())
    }

    @Test
    fun panelsAreReadByPositionAndAnEmptyPortfolioHasNoData() {
        val holder = loaded()

        assertEquals(2, holder.portfolioSize)
        // Index 1 is the second panel; index 2, one past the end, gives null instead of throwing.
        assertEquals("6", holder.getPortfolioAsset(1).portfolioItem.id)
        assertNull(holder.getPortfolioAsset(2))
        assertTrue(holder.hasData())
        // An empty Panels array counts as no data.
        assertFalse(holder.updateData(PortfolioHolder.loadFromJson(JSONObject("""{"Panels": []}"""))).hasData())
    }

    @Test
    fun aTransferOrPaymentOrSignOutDropsThePortfolioAndAsksForARefresh() {
        listOf(
            TransferEventFactory.ProcessTransferEvent("transfer", null, null),
            PayContactEventFactory.ProcessPayContactEvent("pay", JSONObject(), null),
            SignOutEvent(),
        ).forEach { event ->
            loaded()
            bus.post(event)
            // The event's class name is the failure message, so a failure names the event that
            // kept the data.
            assertFalse(event.javaClass.simpleName, holder.hasData())
            assertTrue(holder.isNeedsRefresh)
        }
    }

    @Test
    fun otherEventsKeepThePortfolio() {
        loaded()

        // A generic event must leave both the data and the refresh flag alone.
        bus.post(GenericEvent("balances", null, null))

        assertTrue(holder.hasData())
        assertFalse(holder.isNeedsRefresh)
    }
}
