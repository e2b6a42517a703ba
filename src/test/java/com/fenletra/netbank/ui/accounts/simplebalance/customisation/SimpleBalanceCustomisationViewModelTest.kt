/*
 * Checks SimpleBalanceCustomisationViewModel with four accounts: once loaded the first three are
 * selected, choosing the fourth selects it and moves the first to the end unselected, and saving
 * writes the selected ids in order to preferences as "b,c,d". The customisation manager,
 * preferences and filter are real; the accounts model, storage, switches and profile model are
 * dynamic proxy fakes. No load call is made: after construction, idling the main looper is enough
 * for the state to become Loaded.
 */
package com.fenletra.netbank.ui.accounts.simplebalance.customisation

import android.os.Looper
import com.fenletra.accounts.dashboard.ui.switches.EssentialSuperSwitch
import com.fenletra.accounts.dashboard.ui.switches.PersonalLoanSwitch
import com.fenletra.accounts.dashboard.ui.viewmodel.AccountsFilter
import com.fenletra.accounts.dashboard.ui.viewmodel.AccountsPreferences
import com.fenletra.accounts.interfaces.business.model.AccountsModel
import com.fenletra.accounts.interfaces.business.redesign.AccountSummary
import com.fenletra.business.dto.CurrencyAmount
import com.fenletra.crypto.Cipher
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.utils.SecurePreference
import com.fenletra.profileswitching.business.api.AppProfilesModel
import com.fenletra.profileswitching.business.api.domain.ProfileState
import com.fenletra.storage.DataStorage
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class SimpleBalanceCustomisationViewModelTest {

    /**
     * Each fake passes the method name and arguments to answer, which returns null unless one is
     * given.
     */
    private inline fun <reified T> fake(noinline answer: (String, Array<Any?>?) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args)
        } as T

    /**
     * Every account has a 10.0 balance and the name "Account" followed by its id.
     */
    private fun account(id: String) = AccountSummary(
        id = id, accountId = id, name = "Account $id", accountNumber = id, accountGroup = "", productName = "",
        productCode = "", productSubCode = "", balances = listOf(CurrencyAmount(10.0)), availableFunds = emptyList(),
        excludeBalanceFromProfileTotals = emptyList(), userActions = emptyList(), accountTypes = emptyList(),
        isHidden = false, formattedAccountNumbers = listOf(id), isOneToSign = false, extraProperties = emptyMap()
    )

    @Test
    fun aFourthChosenAccountReplacesTheFirstAndSavingStoresTheChosenOrder() {
        val accounts = listOf("a", "b", "c", "d").map(::account)
        // sortAccounts returns its first argument, so the accounts keep the order a, b, c, d.
        val accountsModel = fake<AccountsModel> { name, args ->
            when (name) {
                "loadAccountsForSimpleBalance" -> Observable.just(accounts)
                "sortAccounts" -> args!![0]
                else -> null
            }
        }
        val plainCipher = object : Cipher {
            override fun decrypt(encryptedMsg: String) = encryptedMsg
            override fun encrypt(origMsg: String) = origMsg
        }
        // Identity cipher, so the saved selection reads back as plain text.
        val preferences = AccountsPreferences(SecurePreference(RuntimeEnvironment.getApplication(), plainCipher), fake<DataStorage>())
        val filter = AccountsFilter(fake<EssentialSuperSwitch>(), fake<PersonalLoanSwitch>(),
            fake<AppProfilesModel> { name, _ -> if (name == "getCurrentProfileState") ProfileState.NoProfile else null })
        val viewModel = SimpleBalanceCustomisationViewModel(
            SimpleBalanceCustomisationManager(accountsModel, preferences, filter),
            SimpleBalanceCustomisationAnalytics(fake<Analytics>())
        )
        // Idling the main looper lets the load started by the view model reach its view state.
        shadowOf(Looper.getMainLooper()).idle()

        // By default the first three accounts are chosen.
        val loaded = (viewModel.viewState.value as CustomisationState.Loaded).items
        // single() fails unless exactly one account item is unselected, here d.
        val fourth = loaded.filterIsInstance<ViewItem.AccountItem>().single { !it.isSelected }
        assertEquals("d", fourth.account.id)
        // The 10.0 balance is shown as "$10.00".
        assertEquals("$10.00", fourth.amountText)

        // Clicks an unselected tile while three are already selected.
        viewModel.onIntention(CustomisationIntention.ListBehaviour.ClickUnselectedTile(fourth))
        // After a click the state is ListUpdate, not Loaded.
        val updated = (viewModel.viewState.value as CustomisationState.ListUpdate).items
        // The new choice joins the end of the selected run, and the first selected account, a,
        // moves to the end unselected.
        assertEquals(
            listOf("b" to true, "c" to true, "d" to true, "a" to false),
            updated.filterIsInstance<ViewItem.AccountItem>().map { it.account.id to it.isSelected }
        )

        viewModel.onIntention(CustomisationIntention.ClickSaveButton)
        // The ids of the selected accounts, in the order shown, joined by commas.
        assertEquals("b,c,d", preferences.getSimpleBalanceCustomisation())
    }
}
