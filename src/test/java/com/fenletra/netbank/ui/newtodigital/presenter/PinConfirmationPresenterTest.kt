/*
 * Checks PinConfirmationPresenter.onPinEntered. The view and AuthenticationManager proxies both
 * write into one calls list, which shows the PIN being enabled before the progress that wraps the
 * terms-id fetch. The model answers only getTermsAndConditionsId, from tncReply.
 */
package com.fenletra.netbank.ui.newtodigital.presenter

import android.app.Application
import com.fenletra.business.authentication.AuthenticationManager
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.business.newtodigital.model.NewToDigitalModel
import com.fenletra.netbank.business.newtodigital.model.dto.ModelResponse
import com.fenletra.netbank.ui.newtodigital.view.PinConfirmationView
import io.reactivex.Single
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** New-to-digital registration: the second PIN entry must repeat the first before the PIN is switched on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PinConfirmationPresenterTest {

  /**
   * View and AuthenticationManager calls in order, as "name" or "name:args".
   */
  private val calls = mutableListOf<String>()
  /**
   * Defaults to terms id 42, which is carried into the terms step.
   */
  private var tncReply: Single<ModelResponse<Int>> = Single.just(ModelResponse(42, true, null))

  private inline fun <reified T> proxy(crossinline answer: (String, Array<Any?>?) -> Any?): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, a -> answer(m.name, a) } as T

  /**
   * For example, goToAcceptTermsAndConditions(42, "1357") becomes
   * "goToAcceptTermsAndConditions:42, 1357".
   */
  private fun record(name: String, args: Array<Any?>?) { calls += name + (args?.joinToString(prefix = ":") ?: "") }

  private val pinView = proxy<PinConfirmationView> { n, a -> record(n, a); null }
  /**
   * The AuthenticationManager proxy logs into the same list as the view.
   */
  private val presenter = PinConfirmationPresenter(
    proxy<NewToDigitalModel> { n, _ -> if (n == "getTermsAndConditionsId") tncReply else null },
    proxy<Analytics> { _, _ -> null },
    proxy<AuthenticationManager> { n, a -> record(n, a); null },
  ).apply { attachView(pinView) }

  /**
   * Trampoline runs work meant for the main thread immediately on the calling thread.
   */
  @Before
  fun deliverMainThreadWorkAtOnce() = RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }

  /**
   * RxAndroidPlugins is global state, so the hook is removed after each test.
   */
  @After
  fun resetSchedulers() = RxAndroidPlugins.reset()

  @Test
  fun aMatchingPinIsSwitchedOnAndCarriedToTheTermsWithTheirId() {
    // A matching PIN is enabled first, then the terms id is fetched under progress, and the id
    // goes forward with the PIN.
    presenter.onPinEntered("1357", previousPin = "1357")
    assertEquals(listOf("setLoginPinEnabled:true", "showProgressDialog", "hideProgressDialog",
      "goToAcceptTermsAndConditions:42, 1357"), calls)
  }

  @Test
  fun aDifferentPinOnlyShowsTheMismatchError() {
    presenter.onPinEntered("1357", previousPin = "1358")
    // A mismatch leaves AuthenticationManager and the model untouched.
    assertEquals(listOf("showPinNotMatchingError"), calls)
  }

  @Test
  fun whenTheTermsIdCannotBeFetchedTheFlowStillGoesOnWithoutIt() {
    tncReply = Single.error(IOException("offline"))
    presenter.onPinEntered("1357", previousPin = "1357")
    // A failed fetch passes a null id on, which joinToString writes as "null".
    assertEquals("goToAcceptTermsAndConditions:null, 1357", calls.last())
  }
}
