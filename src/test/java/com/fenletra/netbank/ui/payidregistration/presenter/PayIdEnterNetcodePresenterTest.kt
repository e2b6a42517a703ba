/*
 * Checks how PayIdEnterNetcodePresenter reports a failed alias registration. Its model comes from
 * a PaymentManager proxy whose validateAndRegisterAlias always fails with serverCode as the error
 * code. checkEligibility runs at construction so that registrationData is set. The view proxy logs
 * only method names, and submit clears that log before each confirmation so its last entry is that
 * call's outcome.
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
import com.fenletra.netbank.data.services.payments.dto.PayIdRegistrationDetails
import com.fenletra.netbank.data.services.payments.dto.PayIdRegistrationDetailsResponse
import com.fenletra.netbank.ui.payidregistration.model.PayIdRegistrationModel
import com.fenletra.netbank.ui.payidregistration.view.PayIdEnterNetcodeView
import io.reactivex.Single
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// A plain Application: the manifest's Hilt application is not in the build yet.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PayIdEnterNetcodePresenterTest {

  private val viewCalls = mutableListOf<String>()
  /**
   * Read each time validateAndRegisterAlias is called, so a test can change it between
   * submissions.
   */
  private var serverCode = "RegistrationUnavailable"

  /**
   * Arguments are ignored; the answer sees only the method name.
   */
  private inline fun <reified T> proxy(crossinline answer: (String) -> Any?): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name) } as T

  /**
   * Every AccountsModel call answers with a successful, empty account list.
   */
  private val model = PayIdRegistrationModel(
    proxy<PaymentManager> {
      when (it) {
        "getPayIdRegistrationDetails" -> Single.just(
          Result.success(
            PayIdRegistrationDetailsResponse(PayIdRegistrationDetails("0400000000", "0400 000 000", 7, listOf("Pat"), listOf(7))),
            ReasonStatus.empty()
          )
        )
        "validateAndRegisterAlias" ->
          Single.just(Result.failure<Void, ReasonStatus>(ReasonStatus(ReasonStatus.Status.ERROR, ReasonStatus.ErrorData(serverCode, "Try again"))))
        else -> null
      }
    },
    proxy<AccountsModel> { Single.just(AccountsRequestResult.Success(emptyList())) }
  ).apply { checkEligibility(AliasType.PHONE).blockingGet() }

  // The presenter holds its view weakly: the test keeps it.
  private val netcodeView = proxy<PayIdEnterNetcodeView> { name -> viewCalls += name; null }

  private val presenter = PayIdEnterNetcodePresenter(PayIdRegistrationAnalytics(proxy<Analytics> { null }), model).apply {
    attachView(netcodeView)
  }

  // Results reach the view on the main thread; here that thread's work runs at once.
  @Before
  fun deliverMainThreadWorkAtOnce() = RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }

  @After
  fun resetSchedulers() = RxAndroidPlugins.reset()

  /**
   * registrationData!! needs the eligibility check done at construction. last() throws
   * NoSuchElementException if the presenter made no view call, so a silent presenter fails the
   * test.
   */
  private fun submit(): String {
    viewCalls.clear()
    presenter.onDataConfirmed(model.registrationData!!, "123456")
    return viewCalls.last()
  }

  @Test
  fun registrationUnavailableOffersAResendOnceAndIsFatalTheSecondTimeUntilTheNextLoad() {
    // After onLoad, the first RegistrationUnavailable offers a resend and the second is fatal. The
    // next onLoad starts the count again, as the third submission shows.
    presenter.onLoad()
    assertEquals("showRegistrationUnavailable", submit())
    assertEquals("showRegistrationUnavailableFatal", submit())
    presenter.onLoad()
    assertEquals("showRegistrationUnavailable", submit())
  }

  @Test
  fun eachServerCodeGetsItsOwnDialogAndAnUnknownOneTheGenericError() {
    // mapOf keeps insertion order, so the codes are tried in the listed order on one presenter.
    presenter.onLoad()
    mapOf(
      "IncorrectNetCode" to "showIncorrectNetCode",
      "LockedNetCode" to "showRegistrationNetCodeLocked",
      "AliasIdTaken" to "showAliasIdTaken",
      "PaymentAliasLimitReached" to "showMaximumPayIdError",
      "SomethingElse" to "showGenericErrorLegacy"
    ).forEach { (code, dialog) ->
      serverCode = code
      // The code is the assertion message, so a failure names the code that was mapped wrongly.
      assertEquals(code, dialog, submit())
    }
  }
}
