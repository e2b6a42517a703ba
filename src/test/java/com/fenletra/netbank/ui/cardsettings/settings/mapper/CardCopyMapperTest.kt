/*
 * Checks CardCopyMapper's lock-screen copy for the online lock type, the in-store lock type and no
 * lock type. It compares drawable and string resource ids and plain labels directly.
 */
package com.fenletra.netbank.ui.cardsettings.settings.mapper

import com.fenletra.honeycomb.R
import com.fenletra.netbank.ui.cardsettings.R as CardSettingsResources
import com.fenletra.netbank.ui.cardsettings.settings.presenter.TimeOption
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The lock screen's copy is chosen by lock type: its pictures, titles and analytics tag, and the
 * unlock periods offered, whose labels are what the unlock-time dialog lists.
 */
class CardCopyMapperTest {

    private val mapper = CardCopyMapper()

    @Test
    fun onlineLockOffersAnHourADayOrAlways() {
        // Both flags are false, so the expected resources below are proven only for an online lock
        // without an additional holder and without the disclosure uplift.
        val copy = mapper.getCardSecurityLockFragmentCopy(
            lockType = "Online",
            hasAdditionalHolder = false,
            isCreditCardInstoreAndOnlineIntPaymentDisclosureUpliftEnabled = false
        )

        assertEquals(R.drawable.pictogram_online64, copy.lockImage)
        assertEquals(CardSettingsResources.string.online_payments, copy.featureActionBarTitle)
        assertEquals(CardSettingsResources.string.online_payment_heading, copy.featureHeading)
        assertEquals(CardSettingsResources.string.online_payments_lock_dialog_title, copy.lockDialogTitle)
        assertEquals(CardSettingsResources.string.online_payments_unlock_dialog_title, copy.unlockDialogTitle)
        assertEquals("online-payments", copy.analyticsTag)
        // Labels and timeOptions are compared in the same order, so entry i of each describes the
        // same period: "1 hour" pairs with HOUR and "Always" with ALWAYS.
        assertEquals(listOf("1 hour", "1 day", "Always"), copy.timeString)
        assertEquals(
            listOf(TimeOption.Period.HOUR, TimeOption.Period.DAY, TimeOption.Period.ALWAYS),
            copy.timeOptions.map { it.period }
        )
    }

    @Test
    fun internationalInStoreLockOffersWeeksOrAlways() {
        assertEquals(
            listOf("1 week", "2 weeks", "3 weeks", "Always"),
            mapper.getTimeStrings("International In-store")
        )
    }

    @Test
    fun noLockTypeGivesNoTimes() {
        // A null lock type yields an empty list rather than an exception.
        assertEquals(emptyList<String>(), mapper.getTimeStrings(null))
    }
}
