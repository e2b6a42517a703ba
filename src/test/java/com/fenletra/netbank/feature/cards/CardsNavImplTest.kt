/*
 * Checks that CardsNavImpl turns a cards deep link into an explicit intent for WalletActivity that
 * asks it to refresh its card data, with every wallet feature switch turned off.
 */
package com.fenletra.netbank.feature.cards

import android.app.Application
import android.net.Uri
import com.fenletra.cards.carousel.business.featureflagging.WalletSwitch
import com.fenletra.netbank.ui.cards.carousel.ui.WalletActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CardsNavImplTest {

    /**
     * Every switch is off, so the intent is built with no optional wallet feature on, and
     * WalletActivity is still the target.
     */
    private object SwitchesOff : WalletSwitch {
        override fun isCreditCardDigitalIssuanceEnabled() = false
        override fun isAwardsHubUpliftEnabled() = false
        override fun isCardlessActivationEnabledForCreditCards() = false
        override fun isCardlessActivationLostStolenEnabled() = false
        override fun isCardlessActivationProductSwitchEnabled() = false
        override val profileImageEnabled = false
    }

    private val nav = CardsNavImpl(RuntimeEnvironment.getApplication(), SwitchesOff)

    @Test
    fun cardsLinkOpensTheUpliftWalletAskingItToRefreshItsCards() {
        val intent = nav.createCardsIntent(Uri.parse("cba.fenletra.phone://cards"))

        assertEquals(WalletActivity::class.java.name, intent.component?.className)
        // The default is false, so the assertion passes only if the extra was put as true.
        assertTrue(intent.getBooleanExtra("refreshCardsData", false))
    }
}
