/*
 * Supplies ZPOOutbound with the Intents it needs for registration, customer onboarding, identity
 * verification and the dashboard. Registration and onboarding are explicit Intents to an activity
 * class, made from the application context. The other two delegate to the injected IdvNav and
 * DashboardNav, and the dashboard Intent also carries the deep link as an extra.
 */
package com.fenletra.netbank.navigation.outboundimpl

import android.content.Context
import android.content.Intent
import com.fenletra.netbank.feature.origination.digitalactivation.activity.AccountSelectionActivity
import com.fenletra.netbank.feature.registration.view.RegistrationActivity
import com.fenletra.netbank.idv.ui.nav.IdvNav
import com.fenletra.netbank.navigation.DashboardNav
import com.fenletra.netbank.ui.zpoonboarding.nav.ZPOOutbound
import javax.inject.Inject

/**
 * Implementation of [ZPOOutbound].
 */
class ZPOOutBoundImpl @Inject constructor(
    private val appContext: Context,
    private val idvNav: IdvNav,
    private val dashboardNav: DashboardNav
) : ZPOOutbound {
    override fun createRegistrationIntent(): Intent {
        return Intent(appContext, RegistrationActivity::class.java)
    }

    override fun createCustomerOnboardingIntent(): Intent {
        return Intent(appContext, AccountSelectionActivity::class.java)
    }

    /**
     * A null idpToken is passed on as it is, and IdvNav decides how that case is handled.
     */
    override fun createIdvNavigationIntent(deepLink: String, idpToken: String?): Intent {
        return idvNav.createZpoFlowIntent(appContext, deepLink, idpToken)
    }

    override fun createDashboardNavWithDeeplink(deepLink: String?): Intent {
        // putExtra returns the same Intent, so the dashboard Intent itself is returned with the
        // "InAppDeepLink" extra set, even when deepLink is null.
        return dashboardNav.createDashboardIntent().putExtra("InAppDeepLink", deepLink)
    }
}
