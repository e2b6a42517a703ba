/*
 * Builds Intents that open NavigationHostActivity on the ATM transactions navigation graph, each
 * with no toolbar and edge-to-edge display. The two plain entry methods start at the QR entry
 * screen and differ only in the withdrawal flag they put in the arguments. A deep link is sent by
 * its URI host, through handleByHost, to the entry screen, the eligibility screen or the splash
 * screen. Only the eligibility route carries the close-action query value along.
 */
package com.fenletra.qrcardless.ui.nav

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.fenletra.netbank.navigation.NavigationHostActivity
import com.fenletra.netbank.navigation.NavigationParameters
import com.fenletra.netbank.navigation.Theme
import com.fenletra.qrcardless.ui.AppResources
import com.fenletra.qrcardless.ui.api.nav.QrCodeTransactionsInbound
import javax.inject.Inject

/**
 * The injected context serves only as the context for every Intent built here.
 */
internal class QrCodeTransactionsInboundImpl @Inject constructor(private val context: Context) : QrCodeTransactionsInbound {
    override fun createAtmDepositTransactionsIntent(): Intent =
        createAtmTransactionIntent()

    override fun createAtmWithdrawalTransactionsIntent(): Intent =
        createAtmTransactionIntent(isWithdrawalEntry = true)

    /**
     * Only the URI host picks the screen; a missing or unknown host has no screen and throws, as
     * the callers pass only the feature's hosts.
     */
    override fun createDeeplinkIntent(deepLinkUri: Uri): Intent =
        checkNotNull(deepLinkUri.host?.let { handleByHost(it, deepLinkUri.getQueryParameter(ARG_CLOSE_ACTION)) }) {
            "No QR cardless screen for $deepLinkUri"
        }

    /**
     * The flag defaults to false, so a call without it builds the deposit entry.
     */
    private fun createAtmTransactionIntent(isWithdrawalEntry: Boolean = false): Intent = NavigationHostActivity.createIntent(
        context = context,
        parameters = NavigationParameters(
            navGraph = AppResources.navigation.nav_graph_atm_transactions,
            startDest = AppResources.IdResources.qrEntryFragment,
            args = Bundle().apply {
                putBoolean(IS_WITHDRAWAL_ENTRY, isWithdrawalEntry)
            },
            theme = Theme.NO_TOOLBAR,
            enableEdgeToEdge = true,
        )
    )


    /**
     * A missing close-action query value arrives here as null and is still put into the bundle,
     * under the same key as the query parameter.
     */
    private fun createDeepLinkTransactionIntent(isWithdrawalEntry: Boolean, closeAction: String? = null): Intent {
        return NavigationHostActivity.createIntent(
            context,
            parameters = NavigationParameters(
                navGraph = AppResources.navigation.nav_graph_atm_transactions,
                startDest = AppResources.IdResources.qrEligibilityFragment,
                args = Bundle().apply {
                    putString(ARG_CLOSE_ACTION, closeAction)
                    putBoolean(IS_WITHDRAWAL_ENTRY, isWithdrawalEntry)
                },
                theme = Theme.NO_TOOLBAR,
                enableEdgeToEdge = true,
            )
        )
    }


    /**
     * Hosts are compared as exact, case-sensitive strings. The ATM withdrawal host drops
     * closeAction and opens the entry screen rather than eligibility. For example, host qrdeposit
     * with closeaction=home opens eligibility with the withdrawal flag false and close action
     * home, while an unrecognised host yields null.
     */
    private fun handleByHost(host: String, closeAction: String? = null): Intent? = when (host) {
        HOST_QR_WITHDRAW -> createDeepLinkTransactionIntent(true, closeAction)
        HOST_ATM_WITHDRAW -> createAtmWithdrawalTransactionsIntent()
        HOST_QR_DEPOSIT -> createDeepLinkTransactionIntent(false, closeAction)
        HOST_QR_CARDLESS_WITHDRAW_DEPOSIT -> createQrCardlessSplashScreenIntent()
        else -> null
    }

    /**
     * No arguments are passed, so this screen gets neither the withdrawal flag nor a close action.
     */
    private fun createQrCardlessSplashScreenIntent() = NavigationHostActivity.createIntent(
        context = context,
        parameters = NavigationParameters(
            navGraph = AppResources.navigation.nav_graph_atm_transactions,
            startDest = AppResources.IdResources.qrCardlessSplashFragment,
            args = null,
            theme = Theme.NO_TOOLBAR,
            enableEdgeToEdge = true,
        )
    )


}
