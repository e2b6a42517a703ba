/*
 * View contract with two routes: to login, or to PIN setup for one card.
 */
package com.fenletra.netbank.ui.cardsettings.setpin.view

import com.fenletra.netbank.base.BaseMvpView

interface CardSettingSetPinView : BaseMvpView {
    fun showLogin()
    fun showSetPinPage(accountNumber: String, cardId: Int)
}
