/*
 * Drives CardReplacePresenter with a recording view. Every view call is logged with its arguments,
 * so each test asserts the full ordered sequence. onViewCreated sets up and binds the button. A
 * click, or a wallet provisioning event followed by onStart, then leads to a navigation call. The
 * tokenisation fake emits one provisioned card ending in 2222, the same last four digits as the
 * test card.
 */
package com.fenletra.netbank.ui.cardsettings.replacecard.presenter

import android.app.Application
import com.fenletra.helix.services.cardsettings.CardSettingsChangeFlow
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.business.cardsettings.cardreplace.CardReplaceModel
import com.fenletra.netbank.core.coroutines.CoroutineSupport
import com.fenletra.netbank.domain.Account
import com.fenletra.netbank.domain.Card
import com.fenletra.netbank.feature.tokenisation.TokenisationManager
import com.fenletra.netbank.feature.tokenisation.model.TokenisedCard
import com.fenletra.netbank.navigation.cardsettings.EntryPoint
import com.fenletra.netbank.ui.base.R as BaseResources
import com.fenletra.netbank.ui.cardsettings.analytics.CardSettingAnalytics
import io.reactivex.Flowable
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The last page of replacing or cancelling a card: where its button leaves to, and leaving after adding the new card to a wallet. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CardReplacePresenterTest {

  /**
   * Passes each call's method name and argument array to answer; the array is null when the method
   * takes no arguments.
   */
  private inline fun <reified T> proxy(crossinline answer: (String, Array<Any?>?) -> Any?): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, a -> answer(m.name, a) } as T

  private val calls = mutableListOf<String>()
  /**
   * Logs bindView(null) as "bindView:null" and a parameterless call as its bare name; answers null
   * to everything.
   */
  private val replaceView = proxy<CardReplaceView> { n, a -> calls += n + (a?.joinToString(prefix = ":") ?: ""); null }
  /**
   * The presenter scope is Unconfined, so coroutine work starts at once, and the model answers
   * null to every call.
   */
  private val presenter = CardReplacePresenter(
    proxy<CoroutineSupport> { n, _ -> if (n == "getPresenterScope") CoroutineScope(Dispatchers.Unconfined) else null },
    proxy<CardReplaceModel> { _, _ -> null },
    CardSettingAnalytics(proxy<Analytics> { _, _ -> null }),
    proxy<TokenisationManager> { n, _ ->
      if (n == "successfulProvisionEvent") Flowable.just(TokenisedCard.Builder().withLastFourDigits("2222").build()) else null
    },
  ).apply { attachView(replaceView) }

  private val account = Account(1, "Card", "062000", "062000 1234", "1234", null, "MCD", "70", null, "06 2000 1234", "h", null, null)
  private fun card(type: String) = Card(7, "5555 ... 2222", "5555000011112222", type, "Card", "img", 1, "hash",
    false, false, false, false, account, false, "MCD", "Sam", true)

  /**
   * Undoes the main thread scheduler override that one test sets, so it cannot carry over into
   * other tests.
   */
  @After
  fun resetSchedulers() = RxAndroidPlugins.reset()

  @Test
  fun aCancelledCreditCardGoesOnToItsRecurringPayments() {
    // A lost or stolen credit card gets the next label, and the click leads to recurring payments.
    presenter.onViewCreated(card("CreditCard"), CardSettingsChangeFlow.LOSTORSTOLEN, null, null, false, EntryPoint.WALLET)
    presenter.onButtonClicked()
    assertEquals(listOf("setupNormalButtonView:${BaseResources.string.next}", "bindView:null", "showRecurringPayment"), calls)
  }

  @Test
  fun aReplacedDamagedCardReturnsToWhereTheCustomerCameFrom() {
    // A damaged card reached from the accounts entry point gets the ok_got_it label, and the click
    // returns to the accounts view.
    presenter.onViewCreated(card("CreditCard"), CardSettingsChangeFlow.DAMAGE, null, null, false, EntryPoint.ACCOUNTS)
    presenter.onButtonClicked()
    assertEquals(listOf("setupNormalButtonView:${BaseResources.string.ok_got_it}", "bindView:null", "showAccountsView"), calls)
  }

  @Test
  fun afterTheSameCardIsAddedToAWalletThePageLeavesOnceOnReturn() {
    // Makes Rx work scheduled on the Android main thread run on the calling thread, so the
    // provisioning event is handled within the test.
    RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
    // The fifth argument true sets up the tokenise button instead of the normal one.
    presenter.onViewCreated(card("DebitCard"), CardSettingsChangeFlow.DAMAGE, null, null, true, EntryPoint.WALLET)
    presenter.onTapAndPayClicked()
    // Two onStart calls after provisioning log showCardsView only once.
    presenter.onStart()
    presenter.onStart()
    assertEquals(listOf("setupTokeniseButtonView", "bindView:null", "startProvisioning", "showCardsView"), calls)
  }
}
