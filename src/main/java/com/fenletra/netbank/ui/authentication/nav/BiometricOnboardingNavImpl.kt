/*
 * Maps the three biometric navigation requests to activity intents built with the stored
 * application context. They cover the change-notification screen, first-time onboarding and
 * re-onboarding; re-onboarding starts the same onboarding activity with its re-activation extra
 * set.
 */
package com.fenletra.netbank.ui.authentication.nav

import android.content.Context
import android.content.Intent
import com.fenletra.netbank.navigation.BiometricOnboardingNav
import com.fenletra.netbank.ui.authentication.view.BiometricOnboardingActivity
import com.fenletra.netbank.ui.authentication.view.reonboarding.BiometricChangeNotificationActivity

class BiometricOnboardingNavImpl(
    private val appContext: Context
) : BiometricOnboardingNav {

    override fun createBiometricChangeNotificationIntent(): Intent =
        BiometricChangeNotificationActivity.createIntent(appContext)

    override fun createBiometricOnboardingIntent(): Intent =
        BiometricOnboardingActivity.createIntent(appContext)

    override fun createBiometricReOnboardingIntent(): Intent =
        BiometricOnboardingActivity.createReactiveIntent(appContext)
}
