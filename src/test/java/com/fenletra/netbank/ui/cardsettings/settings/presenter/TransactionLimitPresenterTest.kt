/*
 * Checks TransactionLimitPresenter by recording each view call as its method name, followed by ":"
 * and the comma-joined arguments when there are any. Every model and use case is a proxy that
 * answers null, and the scope is Unconfined. The tests therefore cover only paths that need no
 * loaded card data.
 */
package com.fenletra.netbank.ui.cardsettings.settings.presenter

import com.fenletra.accounts.interfaces.business.model.AccountsModel
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.business.cardsettings.card.CardModel
import com.fenletra.netbank.business.cardsettings.cardlock.CardLockModel
import com.fenletra.netbank.business.cardsettings.usecase.CardLocksUseCase
import com.fenletra.netbank.core.coroutines.CoroutineSupport
import com.fenletra.netbank.ui.cardsettings.analytics.CardSettingAnalytics
import com.fenletra.netbank.ui.cardsettings.settings.view.TransactionLimitView
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test

/** The per-transaction limit screen: the amount rule, switching the limit off, and a screen opened with no card. */
class TransactionLimitPresenterTest {

  /**
   * Unlike the lock test's proxy, answer receives the raw argument array, which is null for
   * methods without arguments. The view proxy uses this to record bare names without a trailing
   * ":".
   */
  private inline fun <reified T> proxy(crossinline answer: (String, Array<Any?>?) -> Any?): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, a -> answer(m.name, a) } as T

  private val calls = mutableListOf<String>()
  // kept strongly: the presenter holds its view weakly
  private val limitView = proxy<TransactionLimitView> { n, a -> calls += n + (a?.joinToString(prefix = ":") ?: ""); null }
  private val presenter = TransactionLimitPresenter(
    proxy<CardModel> { _, _ -> null },
    proxy<CardLockModel> { _, _ -> null },
    proxy<AccountsModel> { _, _ -> null },
    CardSettingAnalytics(proxy<Analytics> { _, _ -> null }),
    proxy<CardLocksUseCase> { _, _ -> null },
    proxy<CoroutineSupport> { n, _ -> if (n == "getPresenterScope") CoroutineScope(Dispatchers.Unconfined) else null },
  ).apply { attachView(limitView) }

  @Test
  fun aLimitMustBeAboveOneHundredDollars() {
    // "100" is rejected and "100.01" accepted, so the limit must be strictly above 100. The
    // accepted amount reaches the confirm dialog exactly as typed, and validation errors are
    // cleared before each check.
    presenter.onSaveLimitClicked("100")
    presenter.onSaveLimitClicked("100.01")
    assertEquals(
      listOf("clearValidationErrors", "showValidationError", "clearValidationErrors", "showConfirmSetTransactionLimitDialog:100.01"),
      calls
    )
  }

  @Test
  fun switchingOffAsksToConfirmUnlessTheCardIsAChilds() {
    presenter.onTransactionLimitSwitchedOff()
    // Once the card is accessed as a child, switching off shows only the not-entitled error,
    // without hiding the amount panel.
    presenter.isAccessingCardAsChild = true
    presenter.onTransactionLimitSwitchedOff()
    assertEquals(listOf("hideLimitAmountPanel", "showRemoveCardLimitConfirmationDialog", "showNotEntitledError"), calls)
  }

  @Test
  fun withoutACardTheScreenShowsTheErrorAndSendsNoRemoval() {
    // With a null card the screen hides progress and shows the error. Confirming the removal then
    // produces the same two calls again instead of a confirmation.
    presenter.onViewVisible(null, "70", null)
    presenter.onConfirmRemoveLimitPerTransaction()
    assertEquals(listOf("hideProgressDialog", "showTransactionLimitError", "hideProgressDialog", "showTransactionLimitError"), calls)
  }
}
