/*
 * Checks that BillHubNavImpl.createBillHubIntent targets BillHubActivity and attaches no extras,
 * so the hub opens without arguments.
 */
package com.fenletra.billsense.ui.billhub

import android.app.Application
import com.fenletra.billsense.ui.billhub.view.BillHubActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BillHubNavImplTest {

    @Test
    fun billHubIntentOpensTheBillHubWithNoExtras() {
        val intent = BillHubNavImpl(RuntimeEnvironment.getApplication()).createBillHubIntent()

        assertEquals(BillHubActivity::class.java.name, intent.component?.className)
        assertNull(intent.extras)
    }
}
