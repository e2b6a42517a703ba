/*
 * This test checks that createIntentForManualBill puts one NavigationParameters into the intent
 * extras. That object names the manual-bill navigation graph and the NO_TOOLBAR theme, and holds
 * args that AddManualBillFragmentArgs can read back.
 */
package com.fenletra.billsense.ui.manualbill.navigation

import com.fenletra.billsense.ui.R
import com.fenletra.billsense.ui.manualbill.model.EligibleAccountsArguments
import com.fenletra.billsense.ui.manualbill.view.fragment.AddManualBillFragmentArgs
import com.fenletra.netbank.navigation.NavigationParameters
import com.fenletra.netbank.navigation.Theme
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ManualBillInboundNavigationImplTest {

    @Test
    fun manualBillGraphOpensWithTheEligibleAccountsAndNoToolbar() {
        // An empty account list is enough, because only the pass-through of the arguments is
        // checked.
        val accounts = EligibleAccountsArguments(emptyList())
        val intent = ManualBillInboundNavigationImpl(RuntimeEnvironment.getApplication()).createIntentForManualBill(accounts)

        // Searches all extras instead of a fixed key. single() fails if no NavigationParameters is
        // present or if there is more than one.
        val parameters = intent.extras!!.keySet().map { intent.extras!!.get(it) }.filterIsInstance<NavigationParameters>().single()
        assertEquals(R.navigation.nav_graph_manual_bill, parameters.navGraph)
        assertEquals(Theme.NO_TOOLBAR, parameters.theme)
        // Reads the arguments back through the generated fromBundle, the same way the destination
        // fragment would.
        assertEquals(accounts, AddManualBillFragmentArgs.fromBundle(parameters.args!!).eligibleAccountsArguments)
    }
}
