/*
 * Each test builds one outbound implementation over the test application and checks the explicit
 * component of the intent it returns, and for some the extras. Collaborator interfaces are
 * proxies: one records an argument, and the others return null for every call. The tests share no
 * state beyond the application.
 */
package com.fenletra.netbank.navigation.outboundimpl

import android.app.Application
import android.content.Intent
import androidx.core.content.IntentCompat
import com.fenletra.categorybudget.ui.navigation.CategorySpendLimitInbound
import com.fenletra.moneymanagement.cashflow.ui.R as CashFlowR
import com.fenletra.moneymanagement.categorydrilldown.nav.CategoryDrillDownNav
import com.fenletra.moneymanagement.shared.ui.api.NavigationHostToolbarActivity
import com.fenletra.netbank.navigation.NavigationParameters
import com.fenletra.netbank.navigation.Theme
import com.fenletra.netbank.feature.accountdetails.AccountDetailsProxyActivity
import com.fenletra.netbank.feature.notificationsettings.view.NotificationSettingsFeatureListActivity
import com.fenletra.netbank.feature.stepup.NetcodeStepUpActivity
import com.fenletra.netbank.ui.commsec.model.CommSecOrderType
import com.fenletra.netbank.ui.commsec.view.navigation.EverydayInvestingNav
import com.fenletra.netbank.ui.investmenttrading.model.OrderType
import com.fenletra.netbank.ui.investmenttrading.navigation.InvestmentTradingInbound
import com.fenletra.savings.goaltracker.ui.moneyplan.eligibility.GoalAccountEligibilityActivity
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The app's outbound navigation: each feature's way out opens the app screen it names. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OutboundImplsTest {

    /**
     * A getter, so each use reads the current test's application instead of a value captured when
     * the class was built.
     */
    private val context get() = RuntimeEnvironment.getApplication()

    /**
     * Returns null for an intent without an explicit component, which fails the comparison.
     */
    private fun Intent.opens() = component?.className

    @Test
    fun notificationSettingsOpenTheFeatureList() {
        assertEquals(NotificationSettingsFeatureListActivity::class.java.name,
            MyNotificationsOutboundImpl(context).createNotificationsSettingsIntent().opens())
    }

    @Test
    fun theInvestingHubOpensTheAccountDetails() {
        assertEquals(AccountDetailsProxyActivity::class.java.name,
            InvestingHubOutboundImpl(context).createAccountDetailsIntent("hash-1").opens())
    }

    @Test
    fun aCommSecSellOrderIsTradedAsASell() {
        val traded = mutableListOf<Any?>()
        // Records the sixth argument of whatever method is called and returns a fresh Intent.
        // args!! means the call must have arguments.
        val inbound = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(InvestmentTradingInbound::class.java)) { _, _, args ->
            traded += args!![5]
            Intent()
        } as InvestmentTradingInbound

        InvestingOutboundImpl(context, inbound)
            .createInvestmentTradingIntent("Shares", "ABC", "Abc Ltd", "My shares", CommSecOrderType.Sell, "hash-2")

        // The CommSecOrderType.Sell passed in arrives as OrderType.SELL in the sixth position, and
        // the exact list shows exactly one call was made.
        assertEquals(listOf<Any?>(OrderType.SELL), traded)
    }

    @Test
    fun moneyPlanOpensTheGoalAccountEligibility() {
        assertEquals(GoalAccountEligibilityActivity::class.java.name,
            MoneyPlanSaveOutboundImpl(context).createChooseEligibleGoalAccountIntent().opens())
    }

    @Test
    fun payIdRegistrationStepsUpWithANetCode() {
        assertEquals(NetcodeStepUpActivity::class.java.name,
            PayIdRegistrationOutboundImpl().getNetcodeStepUpIntent(context).opens())
    }

    @Test
    fun aTradeReceiptOpensTheCommSecHoldingsClearingTheTradingScreens() {
        // Every call returns null, so the holdings intent checked here is the one the
        // implementation builds itself.
        val everydayInvesting = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(EverydayInvestingNav::class.java)) { _, _, _ -> null } as EverydayInvestingNav

        val intent = InvestmentTradingOutboundImpl(context, everydayInvesting).createCommSecHoldingListIntent("12345678")

        assertEquals(AccountDetailsProxyActivity::class.java.name, intent.opens())
        assertEquals("12345678", intent.getStringExtra("accountNumber"))
        // The default is false, so a missing extra fails the check just as a false value would.
        assertTrue(intent.getBooleanExtra("shouldClearTop", false))
    }

    @Test
    fun aCashFlowCategoryOpensTheDrillDownGraphWithItsParameters() {
        val spendLimits = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CategorySpendLimitInbound::class.java)) { _, _, _ -> null } as CategorySpendLimitInbound
        val launchParams = CategoryDrillDownNav.LaunchParams(identifier = "groceries", accountHash = "hash-3")

        val intent = CashFlowOutboundImpl(context, spendLimits).createCategoryDrillDownIntent(launchParams)

        assertEquals(NavigationHostToolbarActivity::class.java.name, intent.opens())
        // The navigation parameters sit under "NavParameters", and !! fails the test if they are
        // absent.
        val parameters = IntentCompat.getParcelableExtra(intent, "NavParameters", NavigationParameters::class.java)!!
        assertEquals(CashFlowR.navigation.nav_graph_category_drilldown, parameters.navGraph)
        assertEquals(Theme.TOOLBAR_WITH_BACK, parameters.theme)
        // Setting the class loader lets the bundle resolve LaunchParams if it has to unparcel its
        // contents.
        parameters.args!!.classLoader = javaClass.classLoader
        // Copies args into a new Intent so IntentCompat can read the launch parameters under
        // "CATEGORY_DRILLDOWN_PARAM" and check that the identifier survived.
        assertEquals("groceries", IntentCompat.getParcelableExtra(Intent().putExtras(parameters.args!!), "CATEGORY_DRILLDOWN_PARAM", CategoryDrillDownNav.LaunchParams::class.java)!!.identifier)
    }
}
