/*
 * The onboarding and ATM deposit code factories return nullable Intents, and onboarding takes an
 * optional daily limit.
 */
package com.fenletra.netbank.navigation

import android.content.Intent

interface CardlessCashNav {

    fun createCardlessCashOnboardingIntent(dailyLimit: Int? = null): Intent?

    fun createCardlessCashEmptyIntent(): Intent

    fun createAtmDepositsCodeIntent(): Intent?
}
