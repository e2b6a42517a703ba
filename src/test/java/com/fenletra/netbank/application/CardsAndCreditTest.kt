package com.fenletra.netbank.application

import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/** Jobs 24 to 29 from the dashboard, behind the FIDO licence check, against the bank's stand-in: cards and credit. */
@RunWith(DeviceTestRunner::class)
@Config(application = BehindLicenceApplication::class)
@LazyApplication(LazyLoad.ON)
class CardsAndCreditTest {

    @get:Rule
    val app = AppDriver()

    @Test
    fun theCardsTabShowsTheCardsAndLocksTheDebitCard() {
        app.register().click("#cards").expect("Debit Mastercard").expect("Low Rate Mastercard")
            .click("Action list lock card temporarily").click("Buy now pay later settings card confirm lock option")
            .expect("Card lock result title")

        assertEquals(true, app.bank.bank.cards[0].locks["Non-Recurring Transaction"])
    }
}
