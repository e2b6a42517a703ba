/*
 * Checks the dashboard simple balance container end to end: fetchData loads accounts from a fake
 * model, the main looper is idled so the loaded data is delivered, and a view holder is created
 * and bound before its views are read. Of four accounts, the tile shows the first three in order,
 * each with its name and its balance formatted with a dollar sign, thousands separators and two
 * decimals, while the accounts layout is visible and the loading view is gone. Customisation
 * manager, analytics wrapper and preferences are real objects; the model, navigation, auth,
 * profile and flag are dynamic proxy fakes.
 */
package com.fenletra.netbank.ui.accounts.simplebalance

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import com.fenletra.accounts.dashboard.data.flag.AccountsListAlwaysOnRetriesFlag
import com.fenletra.accounts.dashboard.ui.switches.EssentialSuperSwitch
import com.fenletra.accounts.dashboard.ui.switches.PersonalLoanSwitch
import com.fenletra.accounts.dashboard.ui.viewmodel.AccountsFilter
import com.fenletra.accounts.dashboard.ui.viewmodel.AccountsPreferences
import com.fenletra.accounts.interfaces.business.model.AccountsModel
import com.fenletra.accounts.interfaces.business.redesign.AccountSummary
import com.fenletra.business.dto.CurrencyAmount
import com.fenletra.crypto.Cipher
import com.fenletra.dashboard.data.model.DashboardContainerModel
import com.fenletra.dashboard.data.model.DashboardContainerType
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.navigation.AccountDetailsNav
import com.fenletra.netbank.navigation.DashboardNav
import com.fenletra.netbank.ui.accounts.simplebalance.customisation.SimpleBalanceCustomisationManager
import com.fenletra.netbank.utils.SecurePreference
import com.fenletra.netbank.utils.UiAuthTools
import com.fenletra.profileswitching.business.api.AppProfilesModel
import com.fenletra.profileswitching.business.api.domain.ProfileState
import com.fenletra.storage.DataStorage
import io.reactivex.Observable
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The dashboard's simple balance tile lists the customer's accounts: the first three, each with
 * its name and amount.
 */
@RunWith(RobolectricTestRunner::class)
class SimpleBalanceContainerTest {

    /**
     * Each fake passes the method name and arguments to answer, which returns null unless one is
     * given.
     */
    private inline fun <reified T> fake(noinline answer: (String, Array<Any?>?) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args)
        } as T

    /**
     * Each account has one balance, the amount shown on the tile, and its id doubles as its
     * account number.
     */
    private fun account(id: String, name: String, amount: Double) = AccountSummary(
        id = id, accountId = id, name = name, accountNumber = id, accountGroup = "", productName = "",
        productCode = "", productSubCode = "", balances = listOf(CurrencyAmount(amount)), availableFunds = emptyList(),
        excludeBalanceFromProfileTotals = emptyList(), userActions = emptyList(), accountTypes = emptyList(),
        isHidden = false, formattedAccountNumbers = listOf("06 2000 $id"), isOneToSign = false, extraProperties = emptyMap()
    )

    @Test
    fun theTileListsTheCustomersAccounts() {
        // Four accounts are loaded, yet only the first three are expected on the tile.
        val accounts = listOf(
            account("12345678", "Everyday Account", 2540.75),
            account("23456789", "Savings", 10000.0),
            account("34567890", "Holiday Fund", 1250.0),
            account("45678901", "Term Deposit", 5000.0)
        )
        // The load emits the list once, and sortAccounts returns its first argument, so the order
        // above is kept.
        val accountsModel = fake<AccountsModel> { name, args ->
            when (name) {
                "loadAccountsForSimpleBalance" -> Observable.just(accounts)
                "sortAccounts" -> args!![0]
                else -> null
            }
        }
        // Identity cipher, so secure preferences store values unchanged.
        val plainCipher = object : Cipher {
            override fun decrypt(encryptedMsg: String) = encryptedMsg
            override fun encrypt(origMsg: String) = origMsg
        }
        val preferences = AccountsPreferences(SecurePreference(RuntimeEnvironment.getApplication(), plainCipher), fake<DataStorage>())
        val appProfilesModel = fake<AppProfilesModel> { name, _ -> if (name == "getCurrentProfileState") ProfileState.NoProfile else null }
        val filter = AccountsFilter(fake<EssentialSuperSwitch>(), fake<PersonalLoanSwitch>(), appProfilesModel)
        // Only userIsAuthenticated answers true; other auth calls return null.
        val container = SimpleBalanceContainer(
            accountsModel = accountsModel,
            simpleBalanceCustomisationManager = SimpleBalanceCustomisationManager(accountsModel, preferences, filter),
            authTools = fake<UiAuthTools> { name, _ -> if (name == "userIsAuthenticated") true else null },
            simpleBalanceAnalytics = SimpleBalanceAnalyticsImpl(fake<Analytics>()),
            accountDetailsNav = fake<AccountDetailsNav>(),
            dashboardNav = fake<DashboardNav>(),
            appProfilesModel = appProfilesModel,
            accountsListAlwaysOnRetriesFlag = fake<AccountsListAlwaysOnRetriesFlag>()
        )

        container.fetchData()
        // Results posted to the main looper run only once it is idled, so this has to happen
        // before the holder is bound.
        shadowOf(Looper.getMainLooper()).idle()
        val holder = container.onCreateViewHolder(FrameLayout(RuntimeEnvironment.getApplication()))
        container.onBindViewHolder(holder, DashboardContainerModel(DashboardContainerType.SIMPLE_BALANCE), true)

        val tile = holder.itemView
        // Views are found by resource name; getIdentifier returns 0 for an unknown name, and then
        // no view is found.
        fun <T : View> view(id: String) = tile.findViewById<T>(tile.resources.getIdentifier(id, "id", tile.context.packageName))
        fun text(id: String) = view<android.widget.TextView>(id)
        assertEquals(View.VISIBLE, view<View>("accountsLayout").visibility)
        assertEquals(View.GONE, view<View>("loadingView").visibility)
        // 2540.75 shows as "$2,540.75" and 10000.0 as "$10,000.00"; only three rows are read, so
        // the fourth account has no row to check.
        assertEquals(
            listOf("Everyday Account" to "$2,540.75", "Savings" to "$10,000.00", "Holiday Fund" to "$1,250.00"),
            listOf("primaryAccount", "secondaryAccount", "tertiaryAccount").map {
                // Row ids join a prefix with Name or PrimaryField, for example primaryAccountName
                // and primaryAccountPrimaryField.
                text("${it}Name").text.toString() to text("${it}PrimaryField").text.toString()
            }
        )
    }
}
