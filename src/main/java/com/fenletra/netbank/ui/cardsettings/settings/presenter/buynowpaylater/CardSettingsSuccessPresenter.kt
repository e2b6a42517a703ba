/*
 * Handles the done action on the card lock or unlock success page. It first records the matching
 * lock or unlock analytics event for the sales product. It then either shows the scam dialog or
 * closes the success page, never both.
 */
package com.fenletra.netbank.ui.cardsettings.settings.presenter.buynowpaylater

import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.ui.cardsettings.analytics.CardSettingAnalytics
import com.fenletra.netbank.ui.cardsettings.settings.view.buynowpaylater.CardSettingsSuccessView

class CardSettingsSuccessPresenter(private val analytics: CardSettingAnalytics) :
    BaseMvpPresenter<CardSettingsSuccessView>() {

    fun onLockUnlockSuccessDone(isLocked: Boolean, salesProductId: String, shouldShowScamDialog: Boolean) {
        if (isLocked) {
            analytics.trackCardLockSuccessDone(salesProductId)
        } else {
            analytics.trackCardUnlockSuccessDone(salesProductId)
        }
        if (shouldShowScamDialog) {
            view.showScamDialog()
        } else {
            view.closeSuccessPage()
        }
    }
}
