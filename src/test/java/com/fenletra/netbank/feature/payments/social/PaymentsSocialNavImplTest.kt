/*
 * Checks the intents built for paying someone from an account hash, with the Robolectric
 * application as context. Both cases must open the same pay to other screen. The account hash
 * extra is expected only when a hash is given.
 */
package com.fenletra.netbank.feature.payments.social

import android.app.Application
import com.fenletra.netbank.business.payments.utils.PaymentType
import com.fenletra.netbank.feature.payments.social.account.PayToOtherActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Pay someone opens from the account it is asked for, and plainly when no account is given.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PaymentsSocialNavImplTest {

    private val nav = PaymentsSocialNavImpl(RuntimeEnvironment.getApplication())

    @Test
    fun payToOtherFromAnAccountHashCarriesTheAccount() {
        // The intent targets the pay to other screen and carries the account hash and the
        // PAY_TO_OTHER payment type as extras.
        val intent = nav.createPayToOtherIntentFromHash("hash-1")

        assertEquals(PayToOtherActivity::class.java.name, intent.component?.className)
        assertEquals("hash-1", intent.getStringExtra("accountHash"))
        assertEquals(PaymentType.PAY_TO_OTHER, intent.getSerializableExtra("payment_type"))
    }

    @Test
    fun payToOtherWithoutAnAccountOpensPlainly() {
        // With a null hash, the same screen opens but no accountHash extra is added.
        val intent = nav.createPayToOtherIntentFromHash(null)

        assertEquals(PayToOtherActivity::class.java.name, intent.component?.className)
        assertFalse(intent.hasExtra("accountHash"))
    }
}
