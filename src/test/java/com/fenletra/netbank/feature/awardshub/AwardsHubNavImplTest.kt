/*
 * Checks, on a plain Robolectric application, that AwardsHubNavImpl builds an explicit intent for
 * the awards hub uplift screen that carries the account number.
 */
package com.fenletra.netbank.feature.awardshub

import android.app.Application
import com.fenletra.creditcardawards.awardshub.ui.awardshubuplift.AwardsHubUpLiftActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AwardsHubNavImplTest {

    @Test
    fun upliftIntentOpensTheUpliftScreenForTheAccount() {
        val intent = AwardsHubNavImpl(RuntimeEnvironment.getApplication())
            .createAwardsHubUpliftIntent("062000 12345678")

        assertEquals(AwardsHubUpLiftActivity::class.java.name, intent.component?.className)
        // The account number passes through unchanged, space included, under the "accountNumber"
        // extra.
        assertEquals("062000 12345678", intent.getStringExtra("accountNumber"))
    }
}
