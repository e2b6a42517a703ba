/*
 * Checks that BetterBusinessLoanManageNavImpl builds an intent whose extras carry one
 * NavigationParameters value pointing at the manage nav graph, its manage fragment and the
 * no-toolbar theme, with the account summary in its arguments. Analytics is a proxy that records
 * only method names, so the test can count tracking calls.
 */
package com.fenletra.betterbusinessloan.ui.nav

import com.fenletra.accounts.interfaces.business.redesign.AccountSummary
import com.fenletra.betterbusinessloan.ui.R
import com.fenletra.betterbusinessloan.ui.analytics.BetterBusinessLoanAnalytics
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.navigation.NavigationParameters
import com.fenletra.netbank.navigation.Theme
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BetterBusinessLoanManageNavImplTest {

    private val tracked = mutableListOf<String>()
    private val analytics = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Analytics::class.java)) { _, method, _ ->
        tracked += method.name
        null
    } as Analytics

    @Test
    fun manageOpensTheManageGraphAtTheManageScreenWithTheAccount() {
        val account = AccountSummary(
            id = "hash", accountId = "1", name = "Better Business Loan", accountNumber = "06 2000 1234", accountGroup = "",
            productName = "", productCode = "", productSubCode = "", balances = emptyList(), availableFunds = emptyList(),
            excludeBalanceFromProfileTotals = emptyList(), userActions = emptyList(), accountTypes = emptyList(),
            isHidden = false, salesProductCode = "BBL", formattedAccountNumbers = emptyList(), isOneToSign = false,
            extraProperties = emptyMap()
        )
        val intent = BetterBusinessLoanManageNavImpl(RuntimeEnvironment.getApplication(), BetterBusinessLoanAnalytics(analytics))
            .navigateToManageAccount(account)

        // The extras are searched by type rather than by key, and single() fails unless there is
        // exactly one NavigationParameters value among them.
        val parameters = intent.extras!!.keySet().map { intent.extras!!.get(it) }.filterIsInstance<NavigationParameters>().single()
        assertEquals(R.navigation.nav_graph_manage, parameters.navGraph)
        assertEquals(R.id.betterBusinessLoanManageFragment, parameters.startDest)
        assertEquals(Theme.NO_TOOLBAR, parameters.theme)
        // The account summary is stored under the accountSummary key as a parcelable and must come
        // back equal to the one passed in.
        assertEquals(account, parameters.args!!.getParcelable<AccountSummary>("accountSummary"))
        // Building the intent makes exactly one analytics call.
        assertEquals(1, tracked.size)
    }
}
