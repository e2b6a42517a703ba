/*
 * Builds an Intent that opens the Compose navigation host at the MFA route group, carrying content
 * mapped from a notification deep-link URI. A null URI gives a null Intent. Any exception raised
 * while mapping the URI or creating the Intent is logged and also gives null, so callers only need
 * to handle a nullable result.
 */
package com.fenletra.netbank.ui.mfa.nav.impl

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity
import com.fenletra.netbank.business.mfa.model.mapToMfaDeepLinkContent
import com.fenletra.netbank.ui.mfa.nav.MfaMainNavigation
import com.fenletra.netbank.ui.mfa.nav.MfaNav
import com.fenletra.netbank.ui.mfa.nav.MfaTypeRouteGroup
import javax.inject.Inject
import timber.log.Timber

class MfaNavImpl @Inject constructor(
    private val appContext: Context
) : MfaNav {

    override fun createIntentForNotificationDetailsDeeplink(uri: Uri?): Intent? = uri
        ?.let {
            try {
                // The URI is mapped inside this try, so a URI that cannot be mapped is caught
                // below instead of being thrown to the caller.
                ComposeNavigationHostActivity.createIntent(
                    context = appContext,
                    navigationParameters = ComposeNavigationHostActivity.NavigationParameters(
                        componentNavigation = MfaMainNavigation(uri.mapToMfaDeepLinkContent()),
                        startDestination = MfaTypeRouteGroup
                    )
                )
            } catch (e: Exception) {
                Timber.tag("MfaNavImpl").e(e, "Exception occurred while mapping deeplink content to MFA")
                null
            }
        }
}
