/*
 * These tests drive CreditCardOverdueSummaryPresenter against a view built with
 * java.lang.reflect.Proxy, which records each call's method name and arguments in viewCalls so
 * that assertions read the latest call. Analytics and AccountRepository are proxies as well, and
 * the repository answers getAccounts with an empty list and every other method with null. Each
 * test first hands a card, or null, to onInitialised and then calls the click handlers. The
 * transfer arguments those handlers send match the card passed in.
 */
package com.fenletra.billsense.ui.creditcardsummary.presenter

import android.app.Application
import com.fenletra.accounts.interfaces.data.AccountRepository
import com.fenletra.billsense.data.model.CreditCardInfo
import com.fenletra.billsense.ui.common.billactioning.BillHubAnalytics
import com.fenletra.billsense.ui.creditcardsummary.view.CreditCardOverdueSummaryView
import com.fenletra.helix.services.accounts.dto.CurrencyAmount
import com.fenletra.netbank.analytics.Analytics
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// A plain Application: the manifest's Hilt application is not in the build yet.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CreditCardOverdueSummaryPresenterTest {

  /**
   * Calls are kept in call order. lastCall reads the end of the list, and clear resets it partway
   * through a test.
   */
  private val viewCalls = mutableListOf<Pair<String, List<Any?>>>()

  /**
   * Routes every interface method to answer by name. A null answer suits Unit methods, but a
   * method returning a primitive would throw when null is unboxed.
   */
  private inline fun <reified T> proxy(crossinline answer: (String, Array<Any?>?) -> Any?): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args -> answer(method.name, args) } as T

  // The presenter holds its view weakly: the test keeps it.
  private val summaryView = proxy<CreditCardOverdueSummaryView> { name, args ->
    viewCalls += name to (args?.toList() ?: emptyList()); null
  }

  /**
   * JUnit builds a new test instance for each test, so each test gets a fresh presenter. The view
   * is attached in apply before any test calls the presenter.
   */
  private val presenter = CreditCardOverdueSummaryPresenter(
    BillHubAnalytics(proxy<Analytics> { _, _ -> null }),
    proxy<AccountRepository> { name, _ -> if (name == "getAccounts") emptyList<Any>() else null }
  ).apply { attachView(summaryView) }

  /**
   * Passing null leaves overdueAmount null; any other string becomes an AUD amount.
   */
  private fun card(overdue: String?) = CreditCardInfo(
    cardName = "Low Rate",
    accountId = 42,
    dueDate = "2026-12-20T00:00:00",
    accountNumberHash = "hash",
    overdueAmount = overdue?.let { CurrencyAmount(it, "AUD") }
  )

  private fun lastCall() = viewCalls.last()

  @Test
  fun payOverdueOpensATransferOfTheOverdueAmountAndPayOtherLeavesTheAmountEmpty() {
    presenter.onInitialised(card("125.50"))
    assertEquals("showCreditCardInformation", lastCall().first)
    // The second argument of showCreditCardInformation is expected to be false for this card.
    assertEquals(false, lastCall().second[1])

    presenter.onPayCreditCardClicked()
    assertEquals("startTransfer", lastCall().first)
    assertEquals(42, lastCall().second[0])
    // The account id 42 and the string "125.50", parsed to the Double 125.5, are passed to
    // startTransfer.
    assertEquals(125.5, lastCall().second[1])

    presenter.onPayOtherAmountClicked()
    assertEquals("startTransfer", lastCall().first)
    // Pay other amount reuses the card's account but sends 0.0 as the amount.
    assertEquals(0.0, lastCall().second[1])
  }

  @Test
  fun aCardWithoutAnOverdueAmountOrNoCardShowsTheErrorDialog() {
    presenter.onInitialised(card(null))
    presenter.onPayCreditCardClicked()
    // With no overdue amount, the error dialog comes from the pay click.
    assertEquals("showGenericErrorAlertDialog", lastCall().first)

    // Cleared so that the next check sees only what onInitialised(null) itself calls on the view.
    viewCalls.clear()
    presenter.onInitialised(null)
    assertEquals("showGenericErrorAlertDialog", lastCall().first)
  }
}
