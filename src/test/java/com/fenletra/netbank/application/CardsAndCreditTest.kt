package com.fenletra.netbank.application

import android.content.pm.PackageManager
import android.os.Looper
import androidx.viewpager2.widget.ViewPager2
import com.fenletra.netbank.feature.tokenisation.activity.TokenisationSetUpActivity
import com.fenletra.netbank.ui.cards.CardsResources
import com.fenletra.netbank.ui.membershipcards.activities.MembershipCardAddActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import java.time.Duration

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

    @Test
    fun tapAndPaySetUpReachesTheCardProvisioningSdkWhichRefuses() {
        shadowOf(RuntimeEnvironment.getApplication().packageManager).setSystemFeature(PackageManager.FEATURE_NFC_HOST_CARD_EMULATION, true)
        app.register().click("Menu tap and pay title").click("#set_up_button")
            .expect(TokenisationSetUpActivity::class.java).expect("Generic error message")
    }

    @Test
    fun addingALoyaltyCardOffersTheBanksLoyaltyProgrammes() {
        app.register().click("#cards").click("#loyalty_cards").click("#btn_add_membership_card")
            .expect(MembershipCardAddActivity::class.java).expect("Fly Rewards").expect("Grocer Points")
    }

    @Test
    fun theCreditCardsSettingsShowItsCreditLimitAndSpendingCap() {
        app.register().click("#cards").expect("Low Rate Mastercard")
        app.current.findViewById<ViewPager2>(CardsResources.ViewIds.viewpager_cards_carousel).currentItem = 1
        repeat(40) { Thread.sleep(25); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) } // the swipe settles
        app.click("Action list go to card settings").expect("Credit limit").expect("Spending cap").expect("$6,000.00")
    }
}
