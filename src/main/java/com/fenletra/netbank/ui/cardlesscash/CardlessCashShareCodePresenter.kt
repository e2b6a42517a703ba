/*
 * Shows the cardless cash share dialog and hands the stored code details to the view. initalize
 * opens the dialog, shareCashCode reads the token and amount from app preferences, and cancelShare
 * closes the view.
 */
package com.fenletra.netbank.ui.cardlesscash

import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.dagger.annotations.storage.AppPreferencesStorage
import com.fenletra.netbank.ui.cardlesscash.view.CardlessCashShareCodeView
import com.fenletra.storage.DataStorage
import javax.inject.Inject

class CardlessCashShareCodePresenter @Inject constructor(@AppPreferencesStorage private val appPreferences: DataStorage) :
    BaseMvpPresenter<CardlessCashShareCodeView>() {

    fun initalize() {
        view.showShareCashCodeDialog()
    }

    fun shareCashCode() {
        // Both values default to null when unset and are passed on unchanged.
        val token = appPreferences.get("CardlessCashCodeToken", null as String?)
        val amount = appPreferences.get("CardlessCashAmount", null as String?)

        view.shareCashCode(amount, token)
    }

    fun cancelShare() {
        view.closeView()
    }
}
