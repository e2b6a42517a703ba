/*
 * Checks how the key card presenter turns a spend limit lookup into one view update. The view fake
 * logs each method name with its arguments, and the limit model fake logs each call and answers
 * with reply. The presenter scope runs on Dispatchers.Unconfined, so launched work starts at once
 * on the calling thread and the checks can follow the call directly.
 */
package com.fenletra.netbank.ui.legacycardsettings.presenter

import com.fenletra.digitalplatform.services.cardslimits.Limit
import com.fenletra.digitalplatform.services.cardslimits.LockAndLimits
import com.fenletra.netbank.business.cardsettings.cardlimit.CardLimitModel
import com.fenletra.netbank.business.cardsettings.cardlimit.GetCardSpendLimitResult
import com.fenletra.netbank.core.coroutines.CoroutineSupport
import com.fenletra.netbank.domain.Account
import com.fenletra.netbank.domain.Card
import com.fenletra.netbank.ui.legacycardsettings.view.LegacyKeyCardView
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test

/** A youth key card shows its weekly spend limit, its lock, or that no limit is set. */
class LegacyKeyCardPresenterTest {

  private inline fun <reified T> proxy(crossinline answer: (String, Array<Any?>?) -> Any?): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, a -> answer(m.name, a) } as T

  private val shown = mutableListOf<String>()
  private val asked = mutableListOf<String>()
  private var reply: GetCardSpendLimitResult = GetCardSpendLimitResult.Failure

  /**
   * Arguments are joined after a colon, so updateYouthCardLimitAmount(50.0, "Weekly") is logged as
   * "updateYouthCardLimitAmount:50.0, Weekly".
   */
  private val keyCardView = proxy<LegacyKeyCardView> { n, a -> shown += n + (a?.joinToString(prefix = ":") ?: ""); null }
  private val presenter = LegacyKeyCardPresenter(
    proxy<CardLimitModel> { n, _ -> asked += n; reply },
    proxy<CoroutineSupport> { n, _ -> if (n == "getPresenterScope") CoroutineScope(Dispatchers.Unconfined) else null },
  ).apply { attachView(keyCardView) }

  private val account = Account(1, "Youth", "062000", "062000 1234", "1234", null, "DDA", "01", null, "06 2000 1234", "ahash", null, null)
  /**
   * The hash is the only card field the tests vary.
   */
  private fun card(hash: String?) = Card(7, "5555 ...", "5555000011112222", "Debit", "Key card", "img", 1, hash,
    false, false, false, false, account, false, "KEY", "Sam", false)

  @Test
  fun theFirstNonZeroWeeklyLimitIsShown() {
    // Daily 20 is passed over and so is Weekly 0, leaving the later Weekly 50 to be shown.
    reply = GetCardSpendLimitResult.Success(LockAndLimits(listOf(Limit("Daily", 20.0), Limit("Weekly", 0.0), Limit("Weekly", 50.0)), false))
    presenter.getYouthCardSpendLimit(card("hash"))
    assertEquals(listOf("updateYouthCardLimitAmount:50.0, Weekly"), shown)
  }

  @Test
  fun aLockedCardShowsTheLockWhateverItsLimits() {
    reply = GetCardSpendLimitResult.Success(LockAndLimits(listOf(Limit("Weekly", 50.0)), true))
    presenter.getYouthCardSpendLimit(card("hash"))
    assertEquals(listOf("updateYouthCardLimitLocked"), shown)
  }

  @Test
  fun aCardMissingAnIdentifierIsNotLookedUpAndShowsTheError() {
    // reply stays at its Failure default here, but the model is never asked, so that default plays
    // no part.
    presenter.getYouthCardSpendLimit(card(hash = null))
    assertEquals(emptyList<String>(), asked)
    assertEquals(listOf("updateYouthCardLimitError"), shown)
  }
}
