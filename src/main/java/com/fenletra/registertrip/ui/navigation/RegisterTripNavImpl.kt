package com.fenletra.registertrip.ui.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity
import com.fenletra.registertrip.ui.RegisterTripNavigation
import com.fenletra.registertrip.ui.registerTripRouteGroup
import com.fenletra.registertrip.ui.TravelSwitch

/**
 * API implementation for Register Trip navigation.
 *
 * This API function returns the entry point into the Register Trip module.
 *
 * @param appContext the application context to create the Travel Form intent.
 * @param registerTripOutbound a legacy navigation entry point into the Register Trip module.
 *
 * @see com.fenletra.registertrip.ui.navigation.RegisterTripNav.createTravelFormNavIntent
 */
class RegisterTripNavImpl(
    private val appContext: Context,
    private val registerTripOutbound: RegisterTripOutbound,
    private val travelSwitch: TravelSwitch
) : RegisterTripNav {

    /**
     * Creates an intent to navigate into the travel form screen. See [RegisterTripOutbound].
     * @param data the [Uri] passed from the deep link.
     * Note :: When Register Trip is enabled, the returned intent is hosted in [ComposeNavigationHostActivity].
     */
    override fun createTravelFormNavIntent(data: Uri?): Intent {
        // The flag is read on every call, so each new intent follows the current switch value
        // rather than one captured at construction.
        return if (travelSwitch.isRegisterTripEnabled()) {
            // A null Uri or one without a startFrom query parameter falls back to
            // internationalTravelInsurance; an empty parameter value is passed through as is.
            val registerTripArgument = data?.startFrom() ?: INTERNATIONAL_TRAVEL_INSURANCE
            // The uplift flag is copied into the route here, so the flow sees the value at intent
            // creation time.
            ComposeNavigationHostActivity.createIntent(
                context = appContext,
                navigationParameters = ComposeNavigationHostActivity.NavigationParameters(
                    componentNavigation = RegisterTripNavigation(
                        startFrom = registerTripArgument,
                        isRegisterTripUpliftEnabled = travelSwitch.isRegisterTripUpliftEnabled()
                    ),
                    startDestination = registerTripRouteGroup
                )
            )
        } else {
            // With the switch off the Uri is ignored entirely and the legacy entry point decides
            // the destination.
            registerTripOutbound.createLegacyTravelFormIntent()
        }
    }
}
