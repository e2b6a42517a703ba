/*
 * Builds Intents that launch NavigationHostActivity on the investment trading origination nav
 * graph with no toolbar, always using the injected application context. The plain entry passes
 * empty args. The deeplink entry lowercases the Uri path, picks a start destination from it, and
 * throws IllegalArgumentException for an unknown path. Each deeplink builder first calls
 * getBundleForInvestmentOriginationDeeplink, which rejects a missing or empty offeringcode before
 * any Intent is created. The offeringcode and contentnodepath values then travel twice: inside the
 * nav args bundle and as plain Intent extras.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.navigation.view.impl

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.core.os.bundleOf

import com.fenletra.netbank.navigation.NavigationHostActivity
import com.fenletra.netbank.navigation.NavigationParameters
import com.fenletra.netbank.navigation.Theme
import com.fenletra.netbank.ui.investmenttradingorigination.R
import com.fenletra.netbank.ui.investmenttradingorigination.navigation.InvestingTradingOriginationInbound
import javax.inject.Inject

class InvestmentTradingOriginationInboundImpl @Inject constructor(
    private val appContext: Context
) : InvestingTradingOriginationInbound {

    /**
     * No startDest is given, so NavigationParameters' own default start applies, and the args
     * bundle is empty.
     */
    override fun createIntentForInvestmentOrigination(): Intent =
        NavigationHostActivity.createIntent(
            context = appContext,
            parameters = NavigationParameters(
                navGraph = R.navigation.nav_graph_investment_trading_origination,
                args = bundleOf(),
                theme = Theme.NO_TOOLBAR
            )
        )

    override fun createIntentForInvestmentOriginationDeeplink(context: Context, uri: Uri?): Intent {
        // Only the path is matched, and only after lowercasing. A Uri whose path is /OpenAccount
        // goes to the domestic builder, while query parameters keep their case. A null Uri or null
        // path reaches the outer throw and an unmatched path the inner one, both with the same
        // message.
        return uri?.path?.lowercase()?.let { uripath ->
            when (uripath) {
                "/welcome" -> createIntentForInvestmentOriginationWelcome(uri)
                "/openaccount" -> createIntentForInvestmentOriginationDomestic(uri)
                "/everydayinvesting" -> createIntentForInvestmentOriginationEverydayInvesting(uri)
                else -> throw IllegalArgumentException("unknown path")
            }
        } ?: throw IllegalArgumentException("unknown path")
    }

    /**
     * Starts at openAccountPage; the bundle call has already thrown if offeringcode is absent or
     * empty.
     */
    private fun createIntentForInvestmentOriginationDomestic(uri: Uri?): Intent {
        val bundle = getBundleForInvestmentOriginationDeeplink(uri)
        return NavigationHostActivity.createIntent(
            context = appContext,
            parameters = NavigationParameters(
                navGraph = R.navigation.nav_graph_investment_trading_origination,
                startDest = R.id.openAccountPage,
                theme = Theme.NO_TOOLBAR,
                args = bundle
            )
        ).apply {
            // The raw query value is copied again as an extra; a missing contentnodepath is stored
            // as a null String extra.
            putExtra(
                "contentnodepath",
                uri?.getQueryParameter("contentnodepath")
            )
            putExtra(
                "offeringcode",
                uri?.getQueryParameter("offeringcode")
            )
        }
    }

    /**
     * Opens welcomePage, the same destination as the /welcome route, with the same args and
     * extras.
     */
    private fun createIntentForInvestmentOriginationEverydayInvesting(uri: Uri?): Intent {
        val bundle = getBundleForInvestmentOriginationDeeplink(uri)
        return NavigationHostActivity.createIntent(
            context = appContext,
            parameters = NavigationParameters(
                navGraph = R.navigation.nav_graph_investment_trading_origination,
                startDest = R.id.welcomePage,
                theme = Theme.NO_TOOLBAR,
                args = bundle
            )
        ).apply {
            putExtra(
                "contentnodepath",
                uri?.getQueryParameter("contentnodepath")
            )
            putExtra(
                "offeringcode",
                uri?.getQueryParameter("offeringcode")
            )
        }
    }

    private fun createIntentForInvestmentOriginationWelcome(uri: Uri?): Intent {

        val bundle = getBundleForInvestmentOriginationDeeplink(uri)

        return NavigationHostActivity.createIntent(
            context = appContext,
            parameters = NavigationParameters(
                navGraph = R.navigation.nav_graph_investment_trading_origination,
                startDest = R.id.welcomePage,
                theme = Theme.NO_TOOLBAR,
                args = bundle
            )
        ).apply {
            putExtra(
                "contentnodepath",
                uri?.getQueryParameter("contentnodepath")
            )
            putExtra(
                "offeringcode",
                uri?.getQueryParameter("offeringcode")
            )
        }
    }

    private fun getBundleForInvestmentOriginationDeeplink(uri: Uri?): Bundle {
        val bundle = Bundle()

        val offeringCode = uri?.getQueryParameter("offeringcode")
        // Throws IllegalArgumentException when offeringcode is missing or empty, so every deeplink
        // route fails on such a Uri.
        require(!offeringCode.isNullOrEmpty()) { "no content node path" }

        // Reads the parameter again; after the require above it is non-null, so this check can't
        // fail.
        val requiredOfferingCode = requireNotNull(uri?.getQueryParameter("offeringcode"))

        with(bundle) {
            // contentnodepath is optional and is stored as null when absent.
            putString(
                "contentnodepath",
                uri?.getQueryParameter("contentnodepath")
            )

            putString(
                "offeringcode",
                requiredOfferingCode
            )
        }
        return bundle
    }

    companion object {
        private const val NO_CONTENT_PATH = "no content node path"
    }
}
