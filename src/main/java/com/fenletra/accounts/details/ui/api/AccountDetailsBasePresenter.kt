/*
 * Shared presenter logic for account detail screens. onViewCreate stores the account and picks
 * what to show: a card image, an account visual, or nothing. A card click loads the domain card
 * and opens a screen chosen by the card's kind. A name change fetches the title again.
 * onViewCreate must run before onAccountNameChanged, which reads the stored account.
 */
package com.fenletra.accounts.details.ui.api

import com.fenletra.accounts.details.business.api.AccountDetailsSharedUseCase
import com.fenletra.accounts.details.business.api.model.AccountVisualType
import com.fenletra.accounts.details.ui.api.switches.UiSharedAccountDetailsSwitchDependencies
import com.fenletra.cards.carousel.business.usecase.LegacyCardVisualUseCase
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.business.cardsettings.card.CardModel
import com.fenletra.netbank.core.coroutines.CoroutineSupport
import com.fenletra.netbank.domain.Account
import com.fenletra.netbank.domain.Card
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

abstract class AccountDetailsBasePresenter<V : AccountDetailsBaseView> internal constructor(
  private val accountDetailsSharedUseCase: AccountDetailsSharedUseCase,
  private val legacyCardVisualUseCase: LegacyCardVisualUseCase,
  private val cardModel: CardModel,
  private val switchDependencies: UiSharedAccountDetailsSwitchDependencies,
  coroutineSupport: CoroutineSupport
) : BaseMvpPresenter<V>(coroutineSupport) {
  /**
   * Kotlin throws UninitializedPropertyAccessException if this is read before onViewCreate assigns
   * it.
   */
  private lateinit var account: Account

  fun onAccountNameChanged() {
    subscribe(
      flowable = accountDetailsSharedUseCase.getFreshAccountName(account.id),
      onError = { error ->
        if (!handleException(error)) {
          view.showGenericErrorLegacy()
        }
      },
      onSuccess = { view.setTitle(it) }
    )
  }

  open fun onCardClicked(cardId: Int) {
    getCardTypeAndLaunchProperCardSettingsScreen(cardId)
  }

  open fun onViewCreate(account: Account) {
    this.account = account

    if (account.hasCardVisual) {
      // A buy-now-pay-later account loads its card visual even when the kill switch is on. Any
      // other account with a card visual shows nothing while the switch is on.
      if (!switchDependencies.isCardVisualsKillSwitchEnabled() || account.isBuyNowPayLater) {
        getCardVisual()
      }
    } else {
      // Accounts without a card visual show the account visual at once, and a null type leaves the
      // view as it is.
      val visualType: AccountVisualType? = accountDetailsSharedUseCase.getAccountVisualType(account)
      if (visualType != null) {
        view.showAccountVisual(visualType)
      }
    }
  }

  private fun getCardVisual() {
    presenterScope.launch {
      try {
        // Falls back to the account visual when no card image is available
        legacyCardVisualUseCase.getCardVisualForAccount(
          accountNumberHash = account.accountNumberHash
        )?.also { cardImage ->
          view.showCardImage(cardImage)
        } ?: run {
          accountDetailsSharedUseCase.getAccountVisualType(account)?.also { visualType ->
            view.showAccountVisual(visualType)
          }
        }
      } catch (throwable: Throwable) {
        // A failure in either use case is logged, and the card image is cleared by passing null.
        Timber.d(throwable)
        view.showCardImage(null)
      }
    }
  }

  private fun getCardTypeAndLaunchProperCardSettingsScreen(cardId: Int) {
    // Any failure other than cancellation still opens the generic card settings page, so a click
    // is not lost when loading fails.
    val handler = CoroutineExceptionHandler { _, exception ->
      if (exception is CancellationException) {
        // Cancellation is ignored
      } else {
        view.toCardSettingsPage(cardId)
      }
    }
    presenterScope.launch(handler) {
      val result = cardModel.getDomainCard(cardId)
      if (result.isSuccessful && result.data != null) {
        toCardSettingsScreen(result.data!!, cardId)
      } else {
        view.toCardSettingsPage(cardId)
      }
    }
  }

  private fun toCardSettingsScreen(card: Card, cardId: Int) {
    // Branch order decides overlaps. An inactive credit card goes to the carousel before the
    // credit card branch is reached, and a buy-now-pay-later card goes to its own settings even if
    // it is also debit or credit.
    if (card.isInactive && card.isCreditCard) {
      view.toCardsCarousel()
    } else if (card.isBuyNowPayLater) {
      view.toBuyNowPayLaterCardSettings(cardId)
    } else if (card.isDebitCard || card.isCreditCard) {
      view.toCardPage(cardId)
    } else {
      view.toCardSettingsPage(cardId)
    }
  }
}
