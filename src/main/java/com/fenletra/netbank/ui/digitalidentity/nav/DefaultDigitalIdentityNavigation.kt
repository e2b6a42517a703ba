/*
 * Builds the intent that opens the digital identity flow from a deep link. When the feature switch
 * is on, it starts the navigation host activity on the digital identity graph at its landing
 * fragment, with no toolbar, and passes the link's query parameters as start arguments. When the
 * switch is off, no intent is made.
 */
package com.fenletra.netbank.ui.digitalidentity.nav

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.os.bundleOf
import com.fenletra.netbank.navigation.NavigationHostActivity
import com.fenletra.netbank.navigation.NavigationParameters
import com.fenletra.netbank.navigation.Theme
import com.fenletra.netbank.ui.digitalidentity.R
import com.fenletra.netbank.ui.digitalidentity.featureflag.DigitalIdentityVerificationSwitch
import javax.inject.Inject

class DefaultDigitalIdentityNavigation @Inject constructor(

    private val appContext: Context,

    private val switch: DigitalIdentityVerificationSwitch

) : DigitalIdentityNavigationInbound {

    /**
     * Copies each query parameter with a non-blank value into the bundle as a string, so ?a=1&b=
     * yields only a. For a repeated key, Uri.getQueryParameter gives the first value. A null uri
     * adds nothing.
     */
    private fun setURIParameters(uri: Uri?, bundle: Bundle) {
        uri?.queryParameterNames?.forEach { key ->

            if (!uri.getQueryParameter(key)
                    .isNullOrBlank()
            ) {
                bundle.putString(
                    key,
                    uri.getQueryParameter(key)
                )
            }
        }
    }

    override fun createDeepLinkIntent(uri: Uri?): Intent? {
        if (switch.isDigitalIdentityVerificationSwitchEnabled()) {
            return NavigationHostActivity.createIntent(
                appContext,
                NavigationParameters(
                    navGraph = R.navigation.digital_identity_nav_graph,
                    startDest = R.id.digitalIdentityLandingFragment,
                    theme = Theme.NO_TOOLBAR,
                    args = bundleOf().apply {
                        setURIParameters(uri, this)
                    }
                )
            )
        }
        return null
    }
}
