package com.fenletra.netbank.productorigination.ui.api.nav.nav

import android.content.Intent

/**
 * Uplift outbound interface
 */
interface ProductOriginationUpliftOutbound {
    /** Create Intent to launch CRS flow */
    fun createCRSIntent(): Intent

    /** Create Intent to launch the dashboard */
    fun createDashboardIntent(): Intent

    /** Create Intent to launch the login flow */
    fun createLoginNavIntent(intent: Intent): Intent

    /** Create Intent for step up biometrics flow */
    fun createBiometricsStepUpIntent(): Intent
}
