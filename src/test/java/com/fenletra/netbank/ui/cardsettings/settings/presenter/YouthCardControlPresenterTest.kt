/*
 * Checks YouthCardControlPresenter with the same recording view as the transaction limit test: the
 * method name, then ":" and the arguments when there are any. Every model answers null and the
 * scope is Unconfined, so every test runs with no card loaded.
 */
package com.fenletra.netbank.ui.cardsettings.settings.presenter

import com.fenletra.accounts.interfaces.business.model.AccountsModel
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.business.cardsettings.card.CardModel
import com.fenletra.netbank.business.cardsettings.cardlimit.CardLimitModel
import com.fenletra.netbank.core.coroutines.CoroutineSupport
import com.fenletra.netbank.ui.cardsettings.analytics.CardSettingAnalytics
import com.fenletra.netbank.ui.cardsettings.settings.view.YouthCardControlView
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test

/** A youth card's weekly spend limit: the $2,000 ceiling, and saving or locking before the card has loaded. */
class YouthCardControlPresenterTest {

  private inline fun <reified T> proxy(crossinline answer: (String, Array<Any?>?) -> Any?): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, a -> answer(m.name, a) } as T

  private val calls = mutableListOf<String>()
  // kept strongly: the presenter holds its view weakly
  private val youthView = proxy<YouthCardControlView> { n, a -> calls += n + (a?.joinToString(prefix = ":") ?: ""); null }
  private val presenter = YouthCardControlPresenter(
    proxy<CardModel> { _, _ -> null },
    proxy<CardLimitModel> { _, _ -> null },
    proxy<AccountsModel> { _, _ -> null },
    CardSettingAnalytics(proxy<Analytics> { _, _ -> null }),
    proxy<CoroutineSupport> { n, _ -> if (n == "getPresenterScope") CoroutineScope(Dispatchers.Unconfined) else null },
  ).apply { attachView(youthView) }

  @Test
  fun aWeeklyLimitMayBeUpToTwoThousandDollars() {
    // "2000" is accepted and "2000.01" rejected, so the ceiling is inclusive. The rejection passes
    // the allowed range, 0.0 and 2000.0, to the error as its two arguments.
    presenter.onSaveLimitClicked("2000")
    presenter.onSaveLimitClicked("2000.01")
    assertEquals(
      listOf("clearValidationErrors", "showConfirmSetNewLimitDialog:2000", "clearValidationErrors", "showZeroDollarValidationError:0.0, 2000.0"),
      calls
    )
  }

  @Test
  fun savingOrUnlockingBeforeTheCardLoadsShowsItsOwnError() {
    // Saving forces the progress dialog and ends in the generic error. Unlocking uses the normal
    // progress dialog and ends in the lock error dialog, with false as its argument.
    presenter.onConfirmSaveLimit("50")
    presenter.onConfirmUnlockLimit()
    assertEquals(
      listOf("forceShowProgressDialog", "hideProgressDialog", "showGenericErrorAlertDialog",
        "showProgressDialog", "hideProgressDialog", "showLockErrorDialog:false"),
      calls
    )
  }

  @Test
  fun withoutACardIdOrALoadedLimitNothingLoadsOrSwitches() {
    presenter.onViewVisible(null, true)
    // Without a card id, onViewVisible only shows the generic error. Changing the lock status with
    // no limit loaded adds no view call at all.
    presenter.onConfirmLockStatusChanged(true)
    assertEquals(listOf("showGenericErrorAlertDialog"), calls)
  }
}
