/*
 * Starts PayID registration through the mobile-suggestion presenter against a real registration
 * model backed by Proxy fakes. The payment fake answers registration details from the mutable
 * details field. The accounts fake always hands back one shared account. Each test sets that
 * account's visibility first, which decides between offering the stored email and asking the
 * customer to unhide an account. The main-thread, IO and computation schedulers all run work at
 * once, so each flow finishes inside onRegistrationStart.
 */
package com.fenletra.netbank.ui.payidregistration.payidsuggestion

import android.app.Application
import com.fenletra.accounts.interfaces.business.model.AccountsModel
import com.fenletra.accounts.interfaces.business.model.AccountsRequestResult
import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.business.payments.PaymentManager
import com.fenletra.netbank.data.services.payments.dto.AliasType
import com.fenletra.netbank.data.services.payments.dto.PayIdRegistrationDetails
import com.fenletra.netbank.data.services.payments.dto.PayIdRegistrationDetailsResponse
import com.fenletra.netbank.domain.Account
import com.fenletra.netbank.ui.payidregistration.model.PayIdRegistrationModel
import com.fenletra.netbank.ui.payidregistration.presenter.PayIdRegistrationAnalytics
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

/**
 * The start of PayID registration: eligibility, then an email to confirm or hidden accounts to unhide.
 * Run through PayIdMobileSuggestionPresenter, the abstract presenter's plain subclass.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PayIdGetSuggestionPresenterTest {

  private inline fun <reified T> proxy(crossinline answer: (String, Array<Any?>?) -> Any?): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, a -> answer(m.name, a) } as T

  /**
   * View log entries are the method name, then ':' and the arguments joined by ', ' when there are
   * any.
   */
  private val calls = mutableListOf<String>()
  /**
   * Account 7 is the id the stored details link to, and it is the only id they list in their last
   * field.
   */
  private val account = Account(7, "Everyday", "062000", "062000 1", "1", null, "DDA", "01", null, "06 2000 1", "h", null, null)
  /**
   * Typed with Any? data so that a test can replace the success with a failure.
   */
  private var details: Result<Any?, ReasonStatus> =
    Result.success(PayIdRegistrationDetailsResponse(PayIdRegistrationDetails("me@mail.com", "me@mail.com", 7, listOf("Pat"), listOf(7))), ReasonStatus.empty())

  private val model = PayIdRegistrationModel(
    proxy<PaymentManager> { n, _ -> if (n == "getPayIdRegistrationDetails") Single.just(details) else null },
    proxy<AccountsModel> { n, _ -> if (n == "getAccounts") listOf(account) else Single.just(AccountsRequestResult.Success(listOf(account))) },
  )
  private val suggestionView = proxy<PayIdGetSuggestionView> { n, a -> calls += n + (a?.joinToString(prefix = ":") ?: ""); null }
  private val presenter = PayIdMobileSuggestionPresenter(PayIdRegistrationAnalytics(proxy<Analytics> { _, _ -> null }), model)
    .apply { attachView(suggestionView) }

  @Before
  fun runEverythingAtOnce() {
    RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
    RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
    RxJavaPlugins.setComputationSchedulerHandler { Schedulers.trampoline() }
  }

  @After
  fun resetSchedulers() { RxAndroidPlugins.reset(); RxJavaPlugins.reset() }

  @Test
  fun aStoredEmailIsOfferedForConfirmation() {
    // With the account visible, the EMAIL path ends with the stored email offered for confirmation
    // after the progress dialog closes.
    account.setVisible(true)
    presenter.onRegistrationStart(AliasType.EMAIL)
    assertEquals(listOf("showProgressDialog", "hideProgressDialog", "showEmailConfirmationDialog:me@mail.com"), calls)
  }

  @Test
  fun whenEveryEligibleAccountIsHiddenTheCustomerIsAskedToUnhideOne() {
    // Hiding the only account leaves no visible eligible account, so the PHONE start ends with the
    // unhide error.
    account.setVisible(false)
    presenter.onRegistrationStart(AliasType.PHONE)
    assertEquals(listOf("showProgressDialog", "hideProgressDialog", "showUnhideAccountError"), calls)
  }

  @Test
  fun anIneligibleCustomerSeesTheServersCodeAndMessage() {
    // The server's code and message reach the error view. Here the error shows before the progress
    // dialog is hidden, the reverse of the order in the other two tests.
    details = Result.failure(ReasonStatus(ReasonStatus.Status.FORBIDDEN, ReasonStatus.ErrorData("PAYID_INELIGIBLE", "Not eligible")))
    presenter.onRegistrationStart(AliasType.PHONE)
    assertEquals(listOf("showProgressDialog", "showErrorView:PAYID_INELIGIBLE, Not eligible", "hideProgressDialog"), calls)
  }
}
