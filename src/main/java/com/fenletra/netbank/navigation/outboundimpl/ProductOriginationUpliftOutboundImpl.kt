/*
 * Answers the product origination feature's navigation requests by delegating each one to an
 * injected app navigator: biometric step-up, login, customer CRS or dashboard. It holds no state
 * between calls, and only the login and CRS intents use the injected context.
 */
package com.fenletra.netbank.navigation.outboundimpl

import android.content.Context
import android.content.Intent
import com.fenletra.customercrs.ui.nav.CustomerCRSNav
import com.fenletra.netbank.navigation.DashboardNav
import com.fenletra.netbank.navigation.LoginNav
import com.fenletra.netbank.navigation.StepUpNav
import com.fenletra.netbank.productorigination.ui.api.nav.nav.ProductOriginationUpliftOutbound
import javax.inject.Inject

class ProductOriginationUpliftOutboundImpl @Inject constructor(
    private val appContext: Context,
    private val loginNav: LoginNav,
    private val stepUpNav: StepUpNav,
    private val crsNav: CustomerCRSNav,
    private val dashboardNav: DashboardNav,
) : ProductOriginationUpliftOutbound {

    override fun createBiometricsStepUpIntent(): Intent = stepUpNav.createBiometricStepUpIntent()

    /**
     * The caller's intent is handed to the login navigator together with the injected context, and
     * whatever that navigator builds is returned.
     */
    override fun createLoginNavIntent(intent: Intent): Intent =
        loginNav.createLoginIntent(intent, appContext)

    override fun createCRSIntent(): Intent = crsNav.createCustomerCrsIntent(appContext)

    override fun createDashboardIntent(): Intent {
        return dashboardNav.createDashboardIntent()
    }
}
