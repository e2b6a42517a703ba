/*
 * Tests the PayID account-details presenter against a real registration model whose payment and
 * accounts fakes answer from mutable fields: accounts, eligibleIds and payNames. The registration
 * details are parsed by Gson from JSON that splices in eligibleIds, so a test can change which
 * account ids are eligible. presenter() builds a new model and presenter on each call and, by
 * default, runs the phone eligibility check first. The view fake logs each call as name(args),
 * with accounts shown by name, lists joined by '+' and registration data by payId.
 */
package com.fenletra.netbank.ui.payidregistration.presenter

import android.app.Application
import com.fenletra.accounts.interfaces.business.model.AccountsModel
import com.fenletra.accounts.interfaces.business.model.AccountsRequestResult
import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.business.payments.PaymentManager
import com.fenletra.netbank.data.services.payments.dto.AliasType
import com.fenletra.netbank.data.services.payments.dto.PayIdAliasNamesResponse
import com.fenletra.netbank.data.services.payments.dto.PayIdRegistrationDetailsResponse
import com.fenletra.netbank.domain.Account
import com.fenletra.netbank.ui.payidregistration.model.PayIdRegistrationData
import com.fenletra.netbank.ui.payidregistration.model.PayIdRegistrationModel
import com.fenletra.netbank.ui.payidregistration.view.PayIdAccountDetailsView
import com.google.gson.Gson
import io.reactivex.Single
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PayIdAccountDetailsPresenterTest {

    private inline fun <reified T> proxy(crossinline answer: (String, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args -> answer(method.name, args) } as T

    /**
     * The id also fills the account numbers and hash, so every account built here differs.
     * Accounts are visible unless stated otherwise.
     */
    private fun account(id: Int, name: String, visible: Boolean = true) =
        Account(id, name, "062000", "0620000000000$id", "0000000$id", null, "DDA", "D1", null, "06 2000 0000 000$id", "h$id", null, null)
            .apply { setVisible(visible) }

    private val everyday = account(7, "Everyday")
    private val savings = account(8, "Savings")
    /**
     * Account 9 is eligible under the default ids but hidden, which keeps it out of the offered
     * list.
     */
    private val hidden = account(9, "Hidden", visible = false)
    private var accounts = listOf(everyday, savings, hidden)
    /**
     * Text of a JSON array spliced into the details response, read when
     * getPayIdRegistrationDetails is called.
     */
    private var eligibleIds = "[7,8,9]"
    private var payNames: Single<PayIdAliasNamesResponse> = Single.just(PayIdAliasNamesResponse(listOf("Jo Citizen")))
    private val viewCalls = mutableListOf<String>()

    /**
     * The aliasId in the JSON is the PayID that showView receives first. accountId 7 is the
     * suggested account.
     */
    private val paymentManager = proxy<PaymentManager> { name, _ ->
        when (name) {
            "getPayIdRegistrationDetails" -> Single.just(Result.success(Gson().fromJson(
                """{"aliasSuggestion":{"aliasId":"+61-412345678","formattedAliasId":"0412 345 678","accountId":7,""" +
                    """"aliasNames":["Jo"],"eligibleAccountIds":$eligibleIds}}""",
                PayIdRegistrationDetailsResponse::class.java
            ), ReasonStatus.empty()))
            "getPayIdAliasNames" -> payNames
            else -> null
        }
    }
    /**
     * getAccountById matches its first argument against each account id and answers null when no
     * account in the current list matches.
     */
    private val accountsModel = proxy<AccountsModel> { name, args ->
        when (name) {
            "getAccountById" -> accounts.firstOrNull { it.id == args!![0] }
            "getAccounts" -> accounts
            "loadAccounts" -> Single.just(AccountsRequestResult.Success(accounts))
            else -> null
        }
    }
    /**
     * For example, the default load logs "showView(+61-412345678, Everyday+Savings, Everyday)". A
     * call without arguments logs its name followed by "()".
     */
    private val accountView = proxy<PayIdAccountDetailsView> { name, args ->
        viewCalls += "$name(${args?.joinToString { arg ->
            when (arg) {
                is Account -> arg.accountName
                is List<*> -> arg.joinToString("+") { (it as Account).accountName }
                is PayIdRegistrationData -> arg.payId.toString()
                else -> arg.toString()
            }
        } ?: ""})"
        null
    }
    /**
     * Analytics calls go to a proxy that ignores them.
     */
    private val analytics = PayIdRegistrationAnalytics(proxy<Analytics> { _, _ -> null })

    /** The registration flow checks eligibility for the PayID type before this page. */
    private fun presenter(eligibilityChecked: Boolean = true): PayIdAccountDetailsPresenter {
        val model = PayIdRegistrationModel(paymentManager, accountsModel)
        // blockingGet makes the details load before the presenter exists, so onLoad reads them
        // already in place.
        if (eligibilityChecked) model.checkEligibility(AliasType.PHONE).blockingGet()
        return PayIdAccountDetailsPresenter(analytics, model).apply { attachView(accountView) }
    }

    @Before
    fun runAllWorkAtOnce() {
        // The main-thread, IO and computation schedulers all run work at once, so each presenter
        // call has logged everything by the time it returns.
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxJavaPlugins.setComputationSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun resetSchedulers() {
        RxAndroidPlugins.reset()
        RxJavaPlugins.reset()
    }

    @Test
    fun offersTheVisibleEligibleAccountsWithTheSuggestedOneSelected() {
        // Eligible ids 7, 8 and 9 leave out hidden 9, so Everyday and Savings are offered and the
        // suggested account 7 is selected.
        presenter().onLoad()

        assertEquals(listOf("showView(+61-412345678, Everyday+Savings, Everyday)"), viewCalls)
    }

    @Test
    fun aHiddenSuggestedAccountIsNotPreselectedAndNoEligibleAccountClosesTheFlow() {
        // With account 7 hidden, only Savings is offered, and it is also the one selected. This
        // accounts list stays in place for the next two loads.
        accounts = listOf(account(7, "Everyday", visible = false), savings)
        presenter().onLoad()
        // No account with id 9 is in the current list, so no eligible account remains and the page
        // shows the closing error.
        eligibleIds = "[9]"
        presenter().onLoad()
        // Without the eligibility check the page closes the registration instead of showing an
        // error.
        presenter(eligibilityChecked = false).onLoad()

        assertEquals(
            listOf("showView(+61-412345678, Savings, Savings)", "showGenericErrorAndClose()", "closeRegistration()"),
            viewCalls
        )
    }

    @Test
    fun changingTheAccountNeedsItsPayNamesOtherwiseTheGenericErrorShows() {
        val presenter = presenter()
        // A successful reply with names updates the account between the progress dialog's show and
        // hide.
        presenter.onAccountUpdated(savings)
        // An empty names list is treated like a failed call. Both show the generic error before
        // the progress dialog is hidden.
        payNames = Single.just(PayIdAliasNamesResponse(emptyList()))
        presenter.onAccountUpdated(savings)
        payNames = Single.error(RuntimeException("offline"))
        presenter.onAccountUpdated(savings)

        assertEquals(
            listOf(
                "showProgressDialog()", "updateAccountView(Savings)", "hideProgressDialog()",
                "showProgressDialog()", "showGenericErrorLegacy()", "hideProgressDialog()",
                "showProgressDialog()", "showGenericErrorLegacy()", "hideProgressDialog()",
            ),
            viewCalls
        )
    }
}
