package com.fenletra.netbank.feature.cards.activities

import android.content.Context
import android.view.View
import androidx.core.util.Pair
import com.fenletra.netbank.business.loyaltycards.preferences.LoyaltyCardPreferences
import com.fenletra.netbank.business.membershipcards.model.MembershipCard
import com.fenletra.netbank.ui.membershipcards.activities.MembershipCardViewActivity
import com.fenletra.netbank.ui.membershipcards.fragments.MembershipCardFragment
import com.fenletra.netbank.ui.membershipcards.fragments.MembershipWalletFragment
import com.fenletra.storage.SharedPreferenceStorage
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The legacy loyalty cards wallet is the listener its fragments cast their host to on attach; a card tapped in the
 * wallet opens that card's view screen. (WalletActivity is a Hilt entry point, so it is not created on the plain test
 * application: the test calls its handler the way the attached card fragment does.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WalletActivityTest {

    @Test
    fun aCardTappedInTheWalletOpensItsViewScreen() {
        val wallet = Robolectric.buildActivity(WalletActivity::class.java).get()
        val prefs = LoyaltyCardPreferences(
            SharedPreferenceStorage(wallet.getSharedPreferences("app", Context.MODE_PRIVATE)), Gson())
        WalletActivity_MembersInjector.injectLoyaltyCardPreferences(wallet, prefs)
        assertTrue(wallet is MembershipWalletFragment.OnLoyaltyCardsTabSelectedListener)
        val card = MembershipCard(null, "EAN_13", "4006381333931").apply { setUuid("card-1") }

        (wallet as MembershipCardFragment.OnClickedCardListener)
            .onMembershipCardClicked(card, Pair.create(View(wallet), "membership_card"))

        val started = shadowOf(wallet).nextStartedActivity
        assertEquals(MembershipCardViewActivity::class.java.name, started.component!!.className)
        assertEquals("card-1", started.getParcelableExtra<MembershipCard>(MembershipCardViewActivity.EXTRA_MEMBERSHIP_CARD)!!.uuid)
        assertFalse(started.getBooleanExtra(MembershipCardViewActivity.EXTRA_IS_COMING_FROM_LOYALTY_CARDS_TILE, true))
        assertEquals(1, prefs.retrieveLoyaltyCardNumberOfTimesClicked("card-1"))
    }
}
