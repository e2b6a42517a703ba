package com.fenletra.netbank.application

import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowChoreographer

/**
 * Jobs 30 to 34 from the dashboard's secondary navigation, behind the FIDO licence check, against the bank's
 * stand-in: money plan, spending, investing and the lifestyle hubs.
 */
@RunWith(DeviceTestRunner::class)
@Config(application = BehindLicenceApplication::class)
@LazyApplication(LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SavingAndLifestyleTest {

    @get:Rule
    val app = AppDriver()

    @Test
    fun moneyPlansSavingTabShowsTheSaverAccountsTotalAndOffersAGoal() {
        app.register()
        // Frames come only as the clock moves: the tab's loading placeholders shimmer without end. The setting
        // outlives the test, so it is undone.
        ShadowChoreographer.setPaused(true)
        try {
            app.click("Money plan").click("Saving tab title").expect("$11,250.00").expect("Holiday Fund").expect("Money plan save goal tile empty title")
        } finally {
            // Compose's main dispatcher, kept for the next tests, waits for the frame it asked for: leave the
            // shimmering page and let that frame come.
            app.back().back()
            ShadowChoreographer.setPaused(false)
            app.expect("Money plan")
        }
    }

    @Test
    fun moneyPlanShowsTheMonthsSpendingAndOffersToSetCategoryLimits() {
        app.register().click("Money plan").expect("Spending tab title").expect("Tile category spend limit setup message")
    }

    @Test
    fun investingShowsTheHubsOwnPageWhileTheBankHasItSwitchedOff() {
        app.register().click("Investing").expect("Investing hub generic error body").click("Honeycomb cta ok").expect("Money plan")
    }

    @Test
    fun benefitsFinderAndCreditScoreOpenTheirNetBankPagesSignedOn() {
        app.register().click("Benefits finder").click("Credit score")

        assertEquals(
            listOf("netbank/dp2app/digital/benefitsfinder/rebates?type=Business", "netbank/dp2app/digital/creditscore"),
            app.bank.bank.saving.jumps.values.toList(),
        )
    }
}
