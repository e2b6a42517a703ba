/*
 * Builds the intent from Robolectric's application context and checks its target class and one
 * extra.
 */
package com.fenletra.netbank.feature.origination.digitalactivation.activity

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The change-address navigation opens the address change screen, leaving the card extras to the
 * caller.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AddressChangeNavImplTest {

    @Test
    fun changeAddressIntentOpensTheAddressChangeScreen() {
        val intent = AddressChangeNavImpl(RuntimeEnvironment.getApplication()).changeAddressIntent()

        assertEquals(AddressChangeActivity::class.java.name, intent.component?.className)
        // getStringExtra returns null when the key is absent, so this asserts the navigation adds
        // no UPDATE_CARD_ADDRESS extra of its own.
        assertNull(intent.getStringExtra(AddressChangeActivity.UPDATE_CARD_ADDRESS))
    }
}
