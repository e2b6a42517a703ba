/*
 * Declares the intents onboarding uses to leave its graph for verification, dashboard,
 * registration and legacy onboarding screens.
 */
package com.fenletra.netbank.ui.zpoonboarding.nav

import android.content.Intent

interface ZPOOutbound {

    fun createIdvNavigationIntent(deepLink: String, idpToken: String?): Intent

    fun createDashboardNavWithDeeplink(deepLink: String?): Intent

    fun createRegistrationIntent(): Intent

    fun createCustomerOnboardingIntent(): Intent
}
