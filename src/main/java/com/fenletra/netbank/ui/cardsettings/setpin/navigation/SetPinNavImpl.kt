/*
 * Implements SetPinNav by passing the application context, given at construction, together with
 * the account number and card id to CardSettingSetPinActivity.createIntent.
 */
package com.fenletra.netbank.ui.cardsettings.setpin.navigation

import android.content.Context
import android.content.Intent

import com.fenletra.netbank.navigation.SetPinNav
import com.fenletra.netbank.ui.cardsettings.setpin.view.activity.CardSettingSetPinActivity

class SetPinNavImpl(private val appContext: Context) : SetPinNav {

    /**
     * cardId is forwarded as given, null included.
     */
    override fun createSetPinIntent(accountNumber: String, cardId:Int?): Intent {
        return CardSettingSetPinActivity.createIntent(
            context = appContext,
            accountNumber = accountNumber,
            cardId = cardId
        )
    }
}
