/*
 * Screen contract driven by AccountDetailsBasePresenter. It covers showing a card image or account
 * visual, setting the title, and opening the navigation targets the presenter chooses for a card
 * click.
 */
package com.fenletra.accounts.details.ui.api

import com.fenletra.accounts.details.business.api.model.AccountVisualType
import com.fenletra.digitalplatform.services.accountmanage.CardVisualDataItem
import com.fenletra.netbank.base.BaseMvpView
import com.fenletra.netbank.domain.Account

interface AccountDetailsBaseView : BaseMvpView {
  fun showAccountVisual(accountVisualType: AccountVisualType)
  /**
   * The presenter passes null after a failed card visual load.
   */
  fun showCardImage(cardImage: CardVisualDataItem?)

  fun setTitle(title: String)

  // Pages
  fun toBuyNowPayLaterCardSettings(cardId: Int)
  fun toCardSettingsPage(cardId: Int)
  fun toCardsCarousel()
  fun toCardPage(cardId: Int)
  fun toAccountManagePage(account: Account)

  fun showDisclaimerForCachedBalance(currentBalanceLastCachedMillisSinceEpoch: Long)
}
