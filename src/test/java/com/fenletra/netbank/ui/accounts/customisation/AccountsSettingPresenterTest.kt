/*
 * Checks that saving a renamed account ends with hideProgressDialog and then onAccountsChangeSaved
 * on the view, both on the main looper. A real AccountCustomisationManager is built over a
 * customisation service that completes at once, while the other collaborators are dynamic proxy
 * fakes and coroutines run on Dispatchers.Unconfined. The test calls onViewCreated, onNameChanged
 * and onSaveClicked in that order, then idles the main looper until the save callback arrives or
 * five seconds pass.
 */
package com.fenletra.netbank.ui.accounts.customisation

import android.app.Application
import android.os.Looper
import com.fenletra.accounts.dashboard.business.usecase.AccountCustomisationManager
import com.fenletra.accounts.dashboard.ui.viewmodel.AccountsPreferences
import com.fenletra.accounts.dashboard.ui.viewmodel.CorporateCardAccountsPreferences
import com.fenletra.accounts.interfaces.business.model.AccountsModel
import com.fenletra.accounts.interfaces.business.redesign.AccountSummary
import com.fenletra.accounts.interfaces.data.AccountsBalanceChangeLifetime
import com.fenletra.categorybudget.data.repository.CategorySpendLimitRepository
import com.fenletra.crypto.Cipher
import com.fenletra.digitalplatform.services.accountcustomisation.AccountCustomisationDto
import com.fenletra.digitalplatform.services.accountcustomisation.AccountCustomisationService
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.core.coroutines.CoroutineSupport
import com.fenletra.netbank.core.coroutines.CoroutinesDispatcherProvider
import com.fenletra.netbank.utils.SecurePreference
import com.fenletra.profileswitching.business.api.AppProfilesModel
import com.fenletra.profileswitching.business.api.domain.ProfileState
import com.fenletra.storage.DataStorage
import com.fenletra.storage.SessionCache
import com.fenletra.storage.cache.UserLoginSessionLifetime
import io.reactivex.Completable
import java.lang.reflect.Proxy
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Saving a renamed account goes to the server and then tells the screen, on the main thread. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountsSettingPresenterTest {

    /**
     * Every call on a fake goes to answer with the method name and arguments; by default it
     * returns null.
     */
    private inline fun <reified T> fake(noinline answer: (String, Array<Any?>?) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args)
        } as T

    /**
     * Unconfined starts a coroutine in the calling thread, so presenter work begins at once rather
     * than on a separate dispatcher.
     */
    private val scope = CoroutineScope(Dispatchers.Unconfined)
    /**
     * All three dispatcher slots are Unconfined.
     */
    private val unconfined = CoroutinesDispatcherProvider(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined)

    /** Each view call with whether it ran on the main thread. */
    private val viewCalls = CopyOnWriteArrayList<Pair<String, Boolean>>()
    /**
     * Each view call is logged with whether Looper.myLooper() is the main looper at that moment.
     */
    private val view = fake<AccountsSettingView> { name, _ ->
        viewCalls += name to (Looper.myLooper() == Looper.getMainLooper())
        null
    }

    /**
     * Its id "a" is the one renamed and saved in the test.
     */
    private val account = AccountSummary(
        id = "a", accountId = "a", name = "Everyday", accountNumber = "111", accountGroup = "", productName = "",
        productCode = "", productSubCode = "", balances = emptyList(), availableFunds = emptyList(),
        excludeBalanceFromProfileTotals = emptyList(), userActions = emptyList(), accountTypes = emptyList(),
        isHidden = false, formattedAccountNumbers = emptyList(), isOneToSign = false, extraProperties = emptyMap()
    )

    /**
     * An identity cipher, so the preferences store values unchanged.
     */
    private val securePreference = SecurePreference(RuntimeEnvironment.getApplication(), object : Cipher {
        override fun decrypt(encryptedMsg: String) = encryptedMsg
        override fun encrypt(origMsg: String) = origMsg
    })

    /**
     * The AccountsModel fake returns only this account as the cached summary list and hands back
     * sortAccounts' first argument; the profile fake reports NoProfile, the coroutine support fake
     * returns the unconfined scope as the presenter scope, and the session source given to
     * UserLoginSessionLifetime never emits.
     */
    private val presenter = AccountsSettingPresenter(
        fake<AccountsModel> { name, args ->
            when (name) {
                "getCachedAccountSummaryList" -> listOf(account)
                "sortAccounts" -> args!![0]
                else -> null
            }
        },
        AccountCustomisationManager(
            object : AccountCustomisationService {
                // Completes at once, so the save succeeds without delay.
                override fun customiseAccounts(accounts: List<AccountCustomisationDto>) = Completable.complete()
            },
            CategorySpendLimitRepository(fake(), SessionCache.getInstance(), fake(), unconfined),
            AccountsBalanceChangeLifetime(
                UserLoginSessionLifetime(io.reactivex.rxjava3.core.Observable.never(), scope, Dispatchers.Unconfined), scope, unconfined
            )
        ),
        AccountsPreferences(securePreference, fake<DataStorage>()),
        CorporateCardAccountsPreferences(securePreference),
        AccountsCustomisationAnalytics(fake<Analytics>()),
        fake<AppProfilesModel> { name, _ -> if (name == "getCurrentProfileState") ProfileState.NoProfile else null },
        fake<CoroutineSupport> { name, _ -> if (name == "getPresenterScope") scope else null }
    ).also { it.attachView(view) }

    @Test
    fun aSavedRenameIsReportedToTheScreenOnTheMainThread() {
        presenter.onViewCreated()
        presenter.onNameChanged("a", "Bills")
        // The first list holds the account id "a"; the second list is empty.
        presenter.onSaveClicked(listOf("a"), emptyList())

        val deadline = System.currentTimeMillis() + 5_000
        // Under Robolectric, tasks posted to the main looper run only when it is idled, so each
        // pass idles it, and the loop stops once onAccountsChangeSaved is logged or the deadline
        // passes.
        while (viewCalls.none { it.first == "onAccountsChangeSaved" } && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            // The short sleep gives work on other threads time to progress between idles.
            Thread.sleep(10)
        }
        // Only these two calls are compared, so other view calls in between do not matter; true on
        // both means each ran on the main thread.
        assertEquals(
            listOf("hideProgressDialog" to true, "onAccountsChangeSaved" to true),
            viewCalls.filter { it.first == "hideProgressDialog" || it.first == "onAccountsChangeSaved" }
        )
    }
}
