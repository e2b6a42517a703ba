/*
 * Checks the presenter's public key request against two proxies: a view that records each method
 * name, and an authentication manager whose getPublicKey returns keyResult as a Single. On success
 * the key is kept in localPublicKey, and the progress dialog is shown and then hidden. On a
 * failure with no messages the generic legacy error is shown and no key is kept.
 */
package com.fenletra.netbank.ui.legacycardsettings.presenter

import android.app.Application
import com.fenletra.business.authentication.AuthenticationManager
import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonMessages
import com.fenletra.helix.services.authentication.dto.PublicKeyResponse
import io.reactivex.Single
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// A plain Application: the manifest's Hilt application is not in the build yet.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CardSettingsPresenterTest {

  private val viewCalls = mutableListOf<String>()
  /**
   * Read anew each time the fake's getPublicKey runs, so a test can swap in another result before
   * making the call.
   */
  private var keyResult: Result<PublicKeyResponse, ReasonMessages> =
    Result.success(PublicKeyResponse("PEM-KEY"), ReasonMessages.empty())

  private inline fun <reified T> proxy(crossinline answer: (String) -> Any?): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name) } as T

  // The presenter holds its view weakly: the test keeps it.
  private val settingsView = proxy<CardSettingsMvp.View> { name -> viewCalls += name; null }

  /**
   * Only the authentication manager is supplied and every other argument is null. Every manager
   * method other than getPublicKey answers null.
   */
  private val presenter = CardSettingsPresenter(
    null, null, null, null,
    proxy<AuthenticationManager> { if (it == "getPublicKey") Single.just(keyResult) else null },
    null
  ).apply { attachView(settingsView) }

  // Results reach the view on the main thread; here that thread's work runs at once.
  @Before
  fun deliverMainThreadWorkAtOnce() = RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }

  @After
  fun resetSchedulers() = RxAndroidPlugins.reset()

  @Test
  fun aSuccessfulKeyIsKeptAndTheProgressDialogClosesWhenTheRequestEnds() {
    presenter.getPublicKey()

    assertEquals("PEM-KEY", presenter.localPublicKey)
    assertEquals(listOf("showProgressDialog", "hideProgressDialog"), viewCalls)
  }

  @Test
  fun aFailureWithoutMessagesShowsTheGenericErrorAndKeepsNoKey() {
    keyResult = Result.failure(ReasonMessages.empty())

    presenter.getPublicKey()

    assertNull(presenter.localPublicKey)
    // The expected sequence has hideProgressDialog both before and after the generic error.
    assertEquals(listOf("showProgressDialog", "hideProgressDialog", "showGenericErrorLegacy", "hideProgressDialog"), viewCalls)
  }
}
