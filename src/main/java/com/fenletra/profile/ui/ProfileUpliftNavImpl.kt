/*
 * Turns deep link URIs into intents for the navigation host activity. createDeeplinkIntent
 * resolves the URI path to a DeeplinkPath, and handleByPath then picks a start destination on the
 * profile or contact details graph. The profile and contact details intents read
 * ProfileUpliftSwitch on each call. The screen chosen therefore follows the switch value at the
 * moment the intent is built.
 */
package com.fenletra.profile.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.fenletra.netbank.navigation.NavigationHostActivity
import com.fenletra.netbank.navigation.NavigationParameters
import com.fenletra.netbank.navigation.Theme
import com.fenletra.profile.business.ProfileUpliftSwitch
import com.fenletra.profile.ui.api.nav.ProfileUpliftNav
import javax.inject.Inject

/**
 * Every intent opens the navigation host on the profile or contact details graph.
 */
class ProfileUpliftNavImpl @Inject constructor(
    private val appContext: Context,
    private val switch: ProfileUpliftSwitch
) : ProfileUpliftNav {

    /**
     * Opens the theme screen on the profile graph without consulting the switch, unlike the other
     * destinations.
     */
    private fun createThemeIntent(): Intent = NavigationHostActivity.createIntent(
        context = appContext,
        parameters = NavigationParameters(
            navGraph = R.navigation.nav_graph_profile,
            startDest = R.id.themeFragment,
            args = Bundle(),
            theme = Theme.NO_TOOLBAR
        )
    )

    /**
     * A null path means no DeeplinkPath matched and falls to the profile screen, so "/settings"
     * opens profile. Contact detail cases pass uri only so that the switch-off fallback can
     * forward it.
     */
    private fun handleByPath(uri: Uri?, path: DeeplinkPath?): Intent = when (path) {
        DeeplinkPath.THEME -> createThemeIntent()
        DeeplinkPath.CONTACT_DETAILS -> createContactDetailsIntent(R.id.contactDetailsFragment, uri)
        DeeplinkPath.HOME_ADDRESS -> createContactDetailsIntent(R.id.homeAddressFragment, uri)
        DeeplinkPath.POSTAL_ADDRESS -> createContactDetailsIntent(R.id.postalAddressFragment, uri)
        DeeplinkPath.ACCOUNT_ADDRESS -> createContactDetailsIntent(R.id.accountAddressFragment, uri)
        DeeplinkPath.LEGAL_NAME -> createContactDetailsIntent(R.id.legalNameFragment, uri)
        DeeplinkPath.MOBILE_NUMBER -> createContactDetailsIntent(R.id.mobileNumberFragment, uri)
        DeeplinkPath.OTHER_NUMBER -> createContactDetailsIntent(R.id.otherNumberFragment, uri)
        DeeplinkPath.EMAIL_ADDRESS -> createContactDetailsIntent(R.id.emailAddressFragment, uri)
        DeeplinkPath.BPAY_EMAIL -> createContactDetailsIntent(R.id.bpayEmailFragment, uri)
        else -> createProfileIntent(uri)
    }

    /**
     * Returns null only when the uri or its path is null. Any other path yields an intent, because
     * unknown paths end at the profile screen.
     */
    override fun createDeeplinkIntent(uri: Uri?): Intent? = uri?.path?.let {
        handleByPath(uri = uri, path = DeeplinkPath.valueOfOrNull(it))
    }

    /**
     * The uri is accepted but not used to build the intent, and args is always an empty Bundle.
     */
    override fun createProfileIntent(uri: Uri?): Intent =
        NavigationHostActivity.createIntent(
            context = appContext,
            parameters = NavigationParameters(
                navGraph = R.navigation.nav_graph_profile,
                startDest = if (switch.isProfileUpliftEnabled()) {
                    R.id.profileUpliftFragment
                } else {
                    R.id.profile
                },
                args = Bundle(),
                theme = Theme.NO_TOOLBAR
            )
        )

    override fun createContactDetailsIntent(startDest: Int, uri: Uri?): Intent {
        return if (switch.isProfileUpliftEnabled()) {
            NavigationHostActivity.createIntent(
                context = appContext,
                parameters = NavigationParameters(
                    navGraph = R.navigation.nav_graph_contact_details,
                    startDest = startDest,
                    args = Bundle(),
                    theme = Theme.NO_TOOLBAR
                )
            )
        } else {
            // With the switch off, the requested startDest is dropped and the profile screen opens
            // instead.
            createProfileIntent(uri)
        }
    }
}
