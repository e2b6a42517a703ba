/*
 * Builds the change-category intent through CashFlowNavImpl with a real ChangeCategoryNavImpl. It
 * checks that the intent targets the toolbar host activity and carries NavigationParameters naming
 * the change-category graph. It also checks that the graph's argument bundle holds launch
 * parameters built from the transaction's fields. The monthly summary nav and the outbound
 * dependency are null-returning proxies.
 */
package com.fenletra.moneymanagement.cashflow.ui.myspend

import android.app.Application
import androidx.core.content.IntentCompat
import androidx.core.os.BundleCompat
import com.fenletra.moneymanagement.cashflow.ui.nav.CashFlowOutbound
import com.fenletra.moneymanagement.shared.ui.api.NavigationHostToolbarActivity
import com.fenletra.netbank.navigation.CashFlowNav
import com.fenletra.netbank.navigation.MonthlySummaryNav
import com.fenletra.netbank.navigation.NavigationParameters
import com.fenletra.recategorisation.ui.R
import com.fenletra.recategorisation.ui.api.ChangeCategoryNav
import com.fenletra.recategorisation.ui.nav.CHANGE_CATEGORY_PARAM
import com.fenletra.recategorisation.ui.nav.ChangeCategoryNavImpl
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Changing a transaction's category from cash flow opens the change-category graph in the toolbar
 * host, with the transaction, its status and current category as the screen's launch parameters.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CashFlowNavImplTest {

    /**
     * Every call on this proxy returns null, so it suits only dependencies that this intent path
     * does not call.
     */
    private inline fun <reified T> fake(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    @Test
    fun changeCategoryOpensTheChangeCategoryGraphForTheTransaction() {
        val app = RuntimeEnvironment.getApplication()
        val intent = CashFlowNavImpl(app, ChangeCategoryNavImpl(app), fake<MonthlySummaryNav>(), fake<CashFlowOutbound>())
            .createChangeCategoryIntent(
                accountId = "acc-1",
                transactionId = "txn-9",
                transactionStatus = "POSTED",
                categoryIdentifier = "Groceries",
                debitCredit = CashFlowNav.DebitCredit.DEBIT,
                productId = "DDA"
            )

        assertEquals(NavigationHostToolbarActivity::class.java.name, intent.component?.className)
        // The NavigationParameters are read from the "NavParameters" extra. Their args bundle
        // holds the launch params under CHANGE_CATEGORY_PARAM.
        val parameters = IntentCompat.getParcelableExtra(intent, "NavParameters", NavigationParameters::class.java)!!
        assertEquals(R.navigation.nav_graph_change_category, parameters.navGraph)
        val launchParams = BundleCompat.getParcelable(
            parameters.args!!, CHANGE_CATEGORY_PARAM, ChangeCategoryNav.LaunchParams::class.java
        )!!
        assertEquals("acc-1", launchParams.accountIdentifier)
        assertEquals("txn-9", launchParams.transactionIdentifier)
        // The categoryIdentifier "Groceries" arrives as categoryName, and the cash flow DEBIT
        // becomes the change-category module's own DEBIT constant. No launch mode is passed in,
        // yet NORMAL comes out. Transaction status and product id are not asserted.
        assertEquals("Groceries", launchParams.categoryName)
        assertEquals(ChangeCategoryNav.Constants.DebitCredit.DEBIT, launchParams.debitCredit)
        assertEquals(ChangeCategoryNav.Constants.LaunchMode.NORMAL, launchParams.launchMode)
    }
}
