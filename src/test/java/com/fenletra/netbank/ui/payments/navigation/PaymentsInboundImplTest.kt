/*
 * Checks the intent PaymentsInboundImpl builds to add a new payee. It opens NavigationHostActivity
 * on the payments graph at addNewPayeeFragment, without a toolbar, and puts the selected account
 * hash in the arguments.
 */
package com.fenletra.netbank.ui.payments.navigation

import com.fenletra.netbank.navigation.NavigationHostActivity
import com.fenletra.netbank.navigation.NavigationParameters
import com.fenletra.netbank.navigation.Theme
import com.fenletra.netbank.ui.payments.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PaymentsInboundImplTest {

    @Test
    fun addNewPayeeOpensThePaymentsGraphAtThePayeeScreenWithTheSelectedAccount() {
        val intent = PaymentsInboundImpl(RuntimeEnvironment.getApplication())
            .createAddNewPayeeIntent("hash-everyday", null, null)

        assertEquals(NavigationHostActivity::class.java.name, intent.component?.className)
        // getParcelableExtra with only a key is deprecated since API 33, and this form is the one
        // read here.
        @Suppress("DEPRECATION")
        val parameters = intent.getParcelableExtra<NavigationParameters>("NavParameters")!!
        assertEquals(R.navigation.nav_graph_payments, parameters.navGraph)
        assertEquals(R.id.addNewPayeeFragment, parameters.startDest)
        assertEquals(Theme.NO_TOOLBAR, parameters.theme)
        assertEquals("hash-everyday", parameters.args!!.getString("selectedAccountIdHash"))
        // With the null arguments, no contactsList entry is put in the bundle.
        assertNull(parameters.args!!.get("contactsList"))
    }
}
