/*
 * Picks a lock or unlock analytics event from isLocked, then acts on the view: showing it when it
 * becomes visible, closing it when the user is done.
 */
package com.fenletra.netbank.ui.cardsettings.settings.presenter

import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.ui.cardsettings.analytics.CardSettingAnalytics
import com.fenletra.netbank.ui.cardsettings.settings.view.CardSettingsOutcomeView

class CardSettingsOutcomePresenter(
  private val analytics: CardSettingAnalytics
) : BaseMvpPresenter<CardSettingsOutcomeView>() {
  fun onViewVisible(isLocked: Boolean, salesProductId: String, hasACH: Boolean) {
    if (isLocked) {
      analytics.trackCardLockSuccessPageForCreditCards(salesProductId, hasACH)
    } else {
      analytics.trackCardUnlockSuccessPageForCreditCard(salesProductId, hasACH)
    }
    // The presenter keeps no state, so the view gets all three values again.
    view.showView(isLocked, salesProductId, hasACH)
  }

  fun onLockUnlockSuccessDone(isLocked: Boolean, salesProductId: String, hasACH: Boolean) {
    if (isLocked) {
      analytics.trackCardLockSuccessDoneForCreditCard(salesProductId, hasACH)
    } else {
      analytics.trackCardUnlockSuccessForCreditCard(salesProductId, hasACH)
    }
    // Both branches record their event first, so tracking always happens before the page closes.
    view.closePage()
  }
}
