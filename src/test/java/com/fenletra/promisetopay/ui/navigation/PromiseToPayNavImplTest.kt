/*
 * Builds a promise-to-pay intent for an account in arrears and checks the target activity and its
 * extras. The screen to open is read from the nav's own key and must come out as the afford
 * fragment's name.
 */
package com.fenletra.promisetopay.ui.navigation

import android.app.Application
import com.fenletra.promisetopay.ui.view.PromiseToPayActivity
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The promise-to-pay journey opens on the screen the caller names, for the account in arrears.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PromiseToPayNavImplTest {

    @Test
    fun promiseIntentOpensTheJourneyOnTheAffordScreen() {
        val nav = PromiseToPayNavImpl(RuntimeEnvironment.getApplication())

        // The screen is given by the nav's keyViewAfford, so the test checks whatever that key
        // holds.
        val intent = nav.createPromiseToPayIntent(
            arrearAmount = BigDecimal("120.50"),
            accountID = 7,
            accountHash = "hash",
            accountProductCode = "MCD",
            arrearBucket = 2,
            accountNumber = "12345678",
            viewToLoad = nav.keyViewAfford,
        )

        assertEquals(PromiseToPayActivity::class.java.name, intent.component?.className)
        // BigDecimal equality counts scale, so the stored value must keep two decimals, as in
        // "120.50".
        assertEquals(BigDecimal("120.50"), intent.getSerializableExtra("AccountArrear"))
        // The default of 0 on a missing extra means that reading 7 proves the id was set.
        assertEquals(7, intent.getIntExtra("to_account_id", 0))
        assertEquals("HowMuchCanYouAffordFragment", intent.getStringExtra(PromiseToPayActivity.KEY_VIEW_TO_LOAD))
    }
}
