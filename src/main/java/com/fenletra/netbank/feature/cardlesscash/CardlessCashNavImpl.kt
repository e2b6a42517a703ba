/*
 * Builds the Intents that the CardlessCashNav interface hands out, each bound to the Context given
 * at construction; two screens get plain Intents, while onboarding goes through its own factory so
 * the optional daily limit can travel as an extra.
 */
package com.fenletra.netbank.feature.cardlesscash

import android.content.Context
import android.content.Intent

import com.fenletra.netbank.feature.cardlesscash.activities.CardlessCashEmptyActivity
import com.fenletra.netbank.feature.cardlesscash.activities.CardlessCashOnboardingActivity
import com.fenletra.netbank.feature.cashinnovation.AtmDepositCodesActivity
import com.fenletra.netbank.navigation.CardlessCashNav

class CardlessCashNavImpl(private val context: Context) : CardlessCashNav {
    override fun createAtmDepositsCodeIntent(): Intent = Intent(context, AtmDepositCodesActivity::class.java)

    override fun createCardlessCashEmptyIntent(): Intent = Intent(context, CardlessCashEmptyActivity::class.java)

    /**
     * A null dailyLimit adds no extra, so onboarding falls back to its default of 200.
     */
    override fun createCardlessCashOnboardingIntent(dailyLimit: Int?): Intent =
        CardlessCashOnboardingActivity.createIntent(context, dailyLimit)
}
