/*
 * Turns a deeplink URI into an Intent for the Travel Hub screens. createTravelHubNavIntent matches
 * the URI path case-insensitively against DeeplinkPath. A booking match is handed to the outbound
 * dependency. Home, support and consent matches get a ComposeNavigationHostActivity intent whose
 * TravelHubHomeNavigation starts on the matching route. Those three return an intent only while
 * the uplift flag's variation() is true, so callers must handle null.
 */
package com.fenletra.travelhubhome.ui.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity
import com.fenletra.travelhubhome.ui.flag.TravelHubHomePageUpliftFlag

/**
 * Default implementation of [TravelHubHomeNav] that provides the implementation of creating intent
 * to allow other modules to navigate users to the Travel Hub Home.
 */
public class TravelHubHomeNavImpl(
    private val appContext: Context,
    private val travelHubHomeUpliftSwitch: TravelHubHomePageUpliftFlag,
    private val travelHubHomeOutbound: TravelHubHomeOutbound
) : TravelHubHomeNav {

    private fun createIntentForTravelHubConsent(): Intent? {
        // variation() is queried on each call rather than stored in this object.
        return if (travelHubHomeUpliftSwitch.variation()) {
            // The activity starts directly on the consent route.
            ComposeNavigationHostActivity.createIntent(
                context = appContext,
                navigationParameters = ComposeNavigationHostActivity.NavigationParameters(
                    componentNavigation = TravelHubHomeNavigation(
                        startDestination = TravelHubHomeRoutes.ConsentPage
                    )
                )
            )
        } else {
            // With the flag off, createTravelHubNavIntent returns null for this path.
            null
        }
    }

    private fun createIntentForTravelHubHome(): Intent? {
        return if (travelHubHomeUpliftSwitch.variation()) {
            ComposeNavigationHostActivity.createIntent(
                context = appContext,
                navigationParameters = ComposeNavigationHostActivity.NavigationParameters(
                    componentNavigation = TravelHubHomeNavigation(
                        startDestination = TravelHubHomeRoutes.HomePage
                    )
                )
            )
        } else {
            null
        }
    }

    private fun createIntentForTravelHubSupport(): Intent? {
        return if (travelHubHomeUpliftSwitch.variation()) {
            ComposeNavigationHostActivity.createIntent(
                context = appContext,
                navigationParameters = ComposeNavigationHostActivity.NavigationParameters(
                    componentNavigation = TravelHubHomeNavigation(
                        startDestination = TravelHubHomeRoutes.SupportPage
                    )
                )
            )
        } else {
            null
        }
    }

    override fun createTravelHubNavIntent(
        uri: Uri?
    ): Intent? {
        // Only the URI path is compared, ignoring case; for example a path of "/Support" selects
        // SUPPORT whatever the scheme or host.
        return when (DeeplinkPath.valueOfOrNull(path = uri?.path)) {
            DeeplinkPath.HOME -> createIntentForTravelHubHome()
            // uri!! cannot throw here: a null uri gives a null path, which matches no entry, so
            // BOOKING implies a non-null uri. This branch does not check the uplift flag.
            DeeplinkPath.BOOKING -> travelHubHomeOutbound.createTravelBookingIntent(uri!!)
            DeeplinkPath.SUPPORT -> createIntentForTravelHubSupport()
            DeeplinkPath.CONSENT -> createIntentForTravelHubConsent()
            // A null uri or an unrecognised path produces no intent.
            null -> null
        }
    }
}
