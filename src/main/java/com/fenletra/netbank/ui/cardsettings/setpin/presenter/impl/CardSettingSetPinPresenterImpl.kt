/*
 * Routes the set-PIN host screen on creation. An authenticated user is sent to the set-PIN page
 * for the given account and card, and any other user is sent to login.
 */
package com.fenletra.netbank.ui.cardsettings.setpin.presenter.impl

import com.fenletra.netbank.ui.cardsettings.setpin.presenter.CardSettingSetPinPresenter
import com.fenletra.netbank.utils.UiAuthTools

class CardSettingSetPinPresenterImpl(private val uiAuthTools: UiAuthTools) : CardSettingSetPinPresenter() {

    override fun onCreate(accountNumber: String, cardId: Int) {
        // The check runs on every onCreate call, so each creation of the screen checks
        // authentication again.
        if (uiAuthTools.userIsAuthenticated()) {
            view.showSetPinPage(accountNumber, cardId = cardId)
        } else {
            view.showLogin()
        }
    }
}
