/*
 * Checks that the name check copy built from local resources lets the payment continue, takes its
 * header from cop_payee_confirm_header and links COP_SCAM_URL. The ?. chain turns a missing
 * scamUrl or link into null, which fails the comparison.
 */
package com.fenletra.netbank.ui.payments.namecheck.viewmodel

import android.content.Context
import com.fenletra.netbank.ui.payments.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class COPContentProviderLocalCopyTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun `the local name check copy lets the payment continue and links the scam page`() {
        val copy = COPContentProviderLocalCopy(context).getCOPDynamicCopy()

        assertTrue(copy.canContinuePayment)
        assertEquals(context.getString(R.string.cop_payee_confirm_header), copy.payeeConfirmationHeader)
        assertEquals(COP_SCAM_URL, copy.paymentContent.scamUrl?.link?.url)
    }
}
