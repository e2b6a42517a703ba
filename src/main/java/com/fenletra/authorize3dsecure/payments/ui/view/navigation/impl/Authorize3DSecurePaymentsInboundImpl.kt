/*
 * Builds the Intent that opens the shared Compose navigation host activity for an incoming
 * payments link. createPaymentsIntent puts the link's string form in an
 * Authorize3DSecurePaymentsNav route and wraps that in type-safe navigation parameters. It then
 * hands them, with a slide-in-from-left entry and no-animation exit, to the host activity's intent
 * factory.
 */
package com.fenletra.authorize3dsecure.payments.ui.view.navigation.impl

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.fenletra.authorize3dsecure.payments.business.Authorize3DSecurePaymentsModel
import com.fenletra.authorize3dsecure.payments.ui.view.navigation.Authorize3DSecurePaymentsInbound
import com.fenletra.authorize3dsecure.payments.ui.view.navigation.Authorize3DSecurePaymentsNav
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity.AnimationConfiguration
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity.ConfigurationParameters
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity.TypeSafeNavigationParameters
import com.fenletra.netbank.ui.base.R
import javax.inject.Inject

/**
 * Compared with the last path segment of the incoming link, so only a path ending exactly in the
 * segment payments matches, case-sensitive.
 */
const val PAYMENTS = "payments"

internal class Authorize3DSecurePaymentsInboundImpl @Inject constructor(
    private val context: Context,
    private val paymentsModel: Authorize3DSecurePaymentsModel
) :
    Authorize3DSecurePaymentsInbound {
    /**
     * Called with the incoming link; the returned Intent is only built here, not started.
     */
    override fun createPaymentsIntent(uri: Uri?): Intent {

        var destinationNav: Any = Authorize3DSecurePaymentsNav.Authorize3DSecurePaymentsError

        if (paymentsModel.isAuthorize3DSecurePaymentsEnabled() && uri?.lastPathSegment == PAYMENTS) {
            destinationNav = Authorize3DSecurePaymentsNav.Authorize3DSecurePaymentsTransactionDetails
        }

        // Kotlin's nullable toString turns a null uri into the text null instead of throwing.
        val destinationNavigationParameters =
            Authorize3DSecurePaymentsNav(uri.toString())

        val typeSafeParameters = TypeSafeNavigationParameters(destinationNavigationParameters)

        // The host activity slides in from the left.
        return ComposeNavigationHostActivity.createIntent(
            context,
            typeSafeParameters,
            ConfigurationParameters(
                AnimationConfiguration(R.anim.slide_in_left_animation, R.anim.noanim),
            )
        )
    }
}
