/*
 * Sets the presenter contract for the set-PIN host screen, which the view starts through onCreate
 * with an account number and card id.
 */
package com.fenletra.netbank.ui.cardsettings.setpin.presenter

import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.ui.cardsettings.setpin.view.CardSettingSetPinView

abstract class CardSettingSetPinPresenter : BaseMvpPresenter<CardSettingSetPinView>() {

    abstract fun onCreate(accountNumber: String, cardId: Int)
}
