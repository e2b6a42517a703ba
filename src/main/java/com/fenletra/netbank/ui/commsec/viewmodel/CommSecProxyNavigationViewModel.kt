/*
 * Decides where a proxy navigation screen sends the user, based on the screen name in its
 * navigation arguments. On construction the view model loads the proxy navigation content once
 * from CommSecModel, lowercases the screen name and maps it to one event: an external deeplink, an
 * in-app overview or markets search screen, or a generic error. Whether the shares app is
 * installed, a feature flag and a switch choose between the branches. If loading or mapping
 * throws, the catch tracks analytics for two screen names and fires a generic error. This class
 * sets no view state beyond the default Loading and ignores intentions.
 */
package com.fenletra.netbank.ui.commsec.viewmodel

import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseViewModel
import com.fenletra.netbank.business.commsec.CommSecModel
import com.fenletra.netbank.ui.commsec.analytics.CommSecAnalytics
import com.fenletra.netbank.ui.commsec.flag.DomesticAssetOverviewLumenUpliftFlag
import com.fenletra.netbank.ui.commsec.model.CommSecProxyNavigationArgs
import com.fenletra.netbank.ui.commsec.switches.CommSecAccountDetailsSwitch
import com.fenletra.netbank.ui.commsec.view.contract.CommSecProxyNavigationContract.CommSecProxyNavigationEvent
import com.fenletra.netbank.ui.commsec.view.contract.CommSecProxyNavigationContract.CommSecProxyNavigationEvent.OpenCommSecDomesticAssetOverview
import com.fenletra.netbank.ui.commsec.view.contract.CommSecProxyNavigationContract.CommSecProxyNavigationEvent.OpenCommSecMarketsSearchDirectory
import com.fenletra.netbank.ui.commsec.view.contract.CommSecProxyNavigationContract.CommSecProxyNavigationEvent.OpenExternalDeepLink
import com.fenletra.netbank.ui.commsec.view.contract.CommSecProxyNavigationContract.CommSecProxyNavigationEvent.ShowGenericError
import com.fenletra.netbank.ui.commsec.view.contract.CommSecProxyNavigationContract.CommSecProxyNavigationEvent.ShowInvestingDomesticAssetOverViewComposable
import com.fenletra.netbank.ui.commsec.view.contract.CommSecProxyNavigationContract.CommSecProxyNavigationIntention
import com.fenletra.netbank.ui.commsec.view.contract.CommSecProxyNavigationContract.CommSecProxyNavigationViewState
import com.fenletra.netbank.ui.investments.util.InvestmentsDeviceUtil
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * args may be null; the when subject then becomes null, matches no constant and falls through to
 * ShowGenericError.
 */
class CommSecProxyNavigationViewModel @Inject constructor(
    private val args: CommSecProxyNavigationArgs?,
    private val commSecAccountDetailsSwitch: CommSecAccountDetailsSwitch,
    private val deviceUtils: InvestmentsDeviceUtil,
    private val commSecModel: CommSecModel,
    private val commSecAnalytics: CommSecAnalytics,
    private val domesticAssetOverviewLumenUpliftFlag: DomesticAssetOverviewLumenUpliftFlag,
) : BaseViewModel<CommSecProxyNavigationViewState, CommSecProxyNavigationEvent, CommSecProxyNavigationIntention>(
    defaultViewState = CommSecProxyNavigationViewState.Loading,
) {

    init {
        // The content call sits inside flow so that its exception reaches the catch below instead
        // of escaping init; the flow runs in viewModelScope, so it stops when the view model is
        // cleared.
        flow { emit(commSecModel.getCommSecProxyNavigationContent()) }
            .onEach { commSecProxyContent ->

                /**
                 * To support a new screen, add a "when" branch for it below.
                 */
                val event = when (args?.screenName?.lowercase()) {
                    // The screen name is lowercased before matching and every constant is
                    // lowercase, so "CommSecWatchlist" and "commsecwatchlist" both match here.
                    COMMSEC_WATCHLIST -> {
                        // Each external-deeplink branch falls back to the Play Store deeplink when
                        // the shares app is missing.
                        if (deviceUtils.isCommSecSharesAppInstalled()) {
                            OpenExternalDeepLink(commSecProxyContent.commSecWatchlistDeeplink)
                        } else {
                            // Open playstore
                            OpenExternalDeepLink(
                                deeplink = commSecProxyContent.commSecGooglePlayStoreDeeplink,
                            )
                        }
                    }

                    DOMESTIC_ASSET_OVERVIEW -> {
                        // Both branches get the same four args values; args needs no safe call
                        // because matching a non-null constant means args was non-null.
                        if (domesticAssetOverviewLumenUpliftFlag.variation()) {
                            ShowInvestingDomesticAssetOverViewComposable(
                                stockCode = args.stockCode,
                                exchangeCode = args.exchangeCode,
                                marketPlace = args.marketPlace,
                                accountInfo = args.accountInfo
                            )
                        } else {
                            OpenCommSecDomesticAssetOverview(
                                stockCode = args.stockCode,
                                exchangeCode = args.exchangeCode,
                                marketPlace = args.marketPlace,
                                accountInfo = args.accountInfo
                            )
                        }
                    }

                    // This branch has no flag or switch check, so it always opens the in-app
                    // search and passes DOMESTIC_SEARCH_SCREEN as the screen name.
                    DOMESTIC_SEARCH_SCREEN -> {
                        // open Domestic Markets Search
                        OpenCommSecMarketsSearchDirectory(
                            screenName = DOMESTIC_SEARCH_SCREEN,
                            accountInfo=args.accountInfo
                        )
                    }

                    INTERNATIONAL_SEARCH_SCREEN -> {
                        // With the switch off, the user goes to the get-a-quote deeplink instead
                        // of an in-app international search.
                        if (commSecAccountDetailsSwitch.isCommSecInternationalMarketsSearchEnabled) {
                            // open International Markets Search
                            OpenCommSecMarketsSearchDirectory(
                                screenName = INTERNATIONAL_SEARCH_SCREEN,
                                accountInfo=args.accountInfo
                            )
                        } else {
                            val appDeepLink = if (deviceUtils.isCommSecSharesAppInstalled()) {
                                commSecProxyContent.commSecGetAQuoteDeeplink
                            } else {
                                commSecProxyContent.commSecGooglePlayStoreDeeplink
                            }
                            // open deeplink for International Markets Search
                            OpenExternalDeepLink(appDeepLink)
                        }
                    }

                    PROXY_SCREEN_ORDERS -> {
                        if (deviceUtils.isCommSecSharesAppInstalled()) {
                            // The orders deeplink is nullable, so an installed app with no orders
                            // link gives ShowGenericError rather than an empty deeplink.
                            commSecProxyContent.commSecOrdersDeeplink?.let { appDeepLink ->
                                OpenExternalDeepLink(appDeepLink)
                            } ?: ShowGenericError

                        } else {
                            OpenExternalDeepLink(
                                deeplink = commSecProxyContent.commSecGooglePlayStoreDeeplink
                            )
                        }
                    }

                    else -> {
                        ShowGenericError
                    }
                }
                // One event fires per load; an exception thrown while firing also reaches the
                // catch below, which fires ShowGenericError.
                fireEvent(event)
            }.catch {
                // Only the domestic search and domestic asset overview failures are tracked; other
                // screen names just fire the error.
                when (args?.screenName?.lowercase()) {
                    DOMESTIC_SEARCH_SCREEN -> {
                        commSecAnalytics.trackCommSecProxyNavigationDomesticSearchError()
                    }

                    DOMESTIC_ASSET_OVERVIEW -> {
                        commSecAnalytics.trackCommSecProxyNavigationDomesticAssetOverviewError()
                    }
                }

                fireEvent(ShowGenericError)
            }.launchIn(viewModelScope)
    }

    /**
     * The body is empty, so every intention from the view is dropped.
     */
    override fun onIntention(@Suppress("UNUSED_PARAMETER") intention: CommSecProxyNavigationIntention) {}
}
