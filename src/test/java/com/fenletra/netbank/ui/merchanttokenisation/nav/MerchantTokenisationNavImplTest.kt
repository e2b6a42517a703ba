/*
 * Checks that createMerchantConsentFailureIntent targets MerchantConsentFailureActivity and
 * carries the merchant name. The Robolectric application serves as context, and the intent is only
 * inspected, never started.
 */
package com.fenletra.netbank.ui.merchanttokenisation.nav

import android.app.Application
import com.fenletra.netbank.ui.merchanttokenisation.merchantconsentfailure.MerchantConsentFailureActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * A failed merchant consent opens the consent failure screen for that merchant.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MerchantTokenisationNavImplTest {

    @Test
    fun consentFailureIntentOpensTheFailureScreenForTheMerchant() {
        val intent = MerchantTokenisationNavImpl(RuntimeEnvironment.getApplication())
            .createMerchantConsentFailureIntent("acme")

        assertEquals(MerchantConsentFailureActivity::class.java.name, intent.component?.className)
        // The extra key is written here as a literal, so renaming it in the nav implementation
        // fails this test.
        assertEquals("acme", intent.getStringExtra("merchantNameExtra"))
    }
}
