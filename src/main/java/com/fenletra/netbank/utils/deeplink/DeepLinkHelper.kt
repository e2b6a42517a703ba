/*
 * Routes a deep link string to one of five handlers by its prefix. The prefixes are checked in a
 * fixed order and the first match wins. The companion build functions take shared services from a
 * Hilt entry point on the application context and create new handlers bound to the calling
 * activity. For SSO and web links, a ForcedExternalLinkManager decides whether the link opens in
 * the external browser. The extra-data, explicit SSO and external-browser methods skip most of
 * this routing.
 */
package com.fenletra.netbank.utils.deeplink

import android.os.Parcelable
import com.fenletra.deeplink.business.forcedexternallink.ForcedExternalLinkManager
import com.fenletra.helix.app.HelixApp
import com.fenletra.helix.services.authentication.AuthenticationService
import com.fenletra.netbank.base.BaseMvpActivity
import com.fenletra.netbank.utils.UiAuthTools
import com.fenletra.netbank.utils.deeplink.external.ExternalAppDeepLink
import com.fenletra.netbank.utils.deeplink.external.ExternalAppDeepLinkImpl
import com.fenletra.netbank.utils.deeplink.external.ExternalDeepLink
import com.fenletra.netbank.utils.deeplink.external.ExternalDeepLinkImpl
import com.fenletra.netbank.utils.deeplink.external.LaunchOrDownloadAppDeepLink
import com.fenletra.netbank.utils.deeplink.external.LaunchOrDownloadAppDeepLinkImpl
import com.fenletra.netbank.utils.deeplink.inapp.InAppDeepLink
import com.fenletra.netbank.utils.deeplink.inapp.InAppDeepLinkImpl
import com.fenletra.netbank.utils.deeplink.sso.SSODeepLink
import com.fenletra.netbank.utils.deeplink.sso.SSODeepLinkImpl
import dagger.hilt.EntryPoints

class DeepLinkHelper(
    private val inAppDeepLink: InAppDeepLink,
    private val ssoDeepLink: SSODeepLink,
    private val externalDeepLink: ExternalDeepLink,
    private val externalAppDeepLink: ExternalAppDeepLink,
    private val launchOrDownloadAppDeepLink: LaunchOrDownloadAppDeepLink,
    private val forcedExternalLinkManager: ForcedExternalLinkManager
) {

    companion object {
        const val IN_APP_DEEPLINK = "cba.fenletra.phone://"
        const val SSO_DEEPLINK = "netbank://"
        /**
         * Matching uses startsWith, so this prefix covers both http and https links.
         */
        const val EXTERNAL_DEEPLINK = "http"
        /**
         * Each entry is tried by startsWithInArray, and any match picks the same handler, so the
         * order of entries does not change the outcome.
         */
        private val EXTERNAL_APP_ARRAY =
            arrayOf("tel:", "commsecpocket://", "commsecandroid://")
        private val EXTERNAL_APP_LAUNCH_OR_DOWNLOAD_ARRAY =
            arrayOf(
                "cbapropguide://",
                "au.com.fenletra",
                "au.com.commsec"
            )

        /**
         * Each call creates new handler instances that hold this activity. The SSO handler is
         * created here without a request code.
         */
        fun build(abstractActivity: BaseMvpActivity<*, *>): DeepLinkHelper {
            // the entry point provides the dependencies of the DeepLinkHelper
            val entryPoint: EntryPoint =
                EntryPoints.get(
                    abstractActivity.applicationContext,
                    EntryPoint::class.java
                )
            return DeepLinkHelper(
                InAppDeepLinkImpl(
                    abstractActivity, entryPoint.helixAppApi
                ),
                SSODeepLinkImpl(
                    abstractActivity, entryPoint.authenticationService, entryPoint.authTools
                ),
                ExternalDeepLinkImpl(
                    abstractActivity
                ),
                ExternalAppDeepLinkImpl(
                    abstractActivity
                ),
                LaunchOrDownloadAppDeepLinkImpl(abstractActivity),
                entryPoint.forcedExternalLinkManager
            )
        }

        /**
         * Builds the same way as the single-argument overload, except that the SSO handler also
         * receives requestCode.
         */
        fun build(abstractActivity: BaseMvpActivity<*, *>, requestCode: Int): DeepLinkHelper {
            // the entry point provides the dependencies of the DeepLinkHelper
            val entryPoint: EntryPoint =
                EntryPoints.get(
                    abstractActivity.applicationContext,
                    EntryPoint::class.java
                )
            return DeepLinkHelper(
                InAppDeepLinkImpl(
                    abstractActivity, entryPoint.helixAppApi
                ),
                SSODeepLinkImpl(
                    abstractActivity,
                    entryPoint.authenticationService,
                    entryPoint.authTools,
                    requestCode
                ),
                ExternalDeepLinkImpl(
                    abstractActivity
                ),
                ExternalAppDeepLinkImpl(
                    abstractActivity
                ),
                LaunchOrDownloadAppDeepLinkImpl(abstractActivity),
                entryPoint.forcedExternalLinkManager
            )
        }
    }

    @JvmOverloads
    fun openDeepLink(deepLink: String, intentFlags: Int = 0) {
        when {
            deepLink.startsWith(IN_APP_DEEPLINK) -> inAppDeepLink.openDeepLink(
                deepLink,
                intentFlags
            )
            // SSO links reached this way carry no analytics parameters, and the manager's answer
            // for the full link decides whether the external browser is used.
            deepLink.startsWith(SSO_DEEPLINK) -> ssoDeepLink.openDeepLink(
                deepLink,
                null,
                forcedExternalLinkManager.shouldOpenInExternalBrowser(deepLink)
            )
            deepLink.startsWith(EXTERNAL_DEEPLINK) -> {
                // The manager is asked for each link, so specific web addresses can be forced into
                // the external browser while the rest go to the handler's default opener.
                if (forcedExternalLinkManager.shouldOpenInExternalBrowser(deepLink)) {
                    externalDeepLink.openDeepLinkInExternalBrowser(deepLink)
                } else {
                    externalDeepLink.openDeepLink(deepLink)
                }
            }
            // This is checked after the web branch, so an entry in this array that starts with
            // http would never be reached.
            startsWithInArray(
                deepLink,
                EXTERNAL_APP_ARRAY
            ) -> externalAppDeepLink.openDeepLink(deepLink)

            // Entries such as "au.com.fenletra" have no scheme separator, so any link starting
            // with that text is handed to the launch-or-download handler.
            startsWithInArray(
                deepLink,
                EXTERNAL_APP_LAUNCH_OR_DOWNLOAD_ARRAY
            ) -> launchOrDownloadAppDeepLink.openDeepLink(deepLink)
        }
    }

    /**
     * Goes straight to the SSO handler with no prefix check or manager lookup. The caller chooses
     * external browser use, which defaults to false.
     */
    @JvmOverloads
    fun openSsoDeepLink(
        deepLink: String?,
        analyticsParams: Map<String, String>?,
        openInExternalBrowser: Boolean = false
    ) = ssoDeepLink.openDeepLink(deepLink, analyticsParams, openInExternalBrowser)

    /**
     * Only in-app links are handled with extra data. Any other prefix does nothing and does not
     * fall back to the plain routing.
     */
    fun <T : Parcelable?> openDeepLink(deepLink: String, key: String, data: T) {
        when {
            deepLink.startsWith(IN_APP_DEEPLINK) -> inAppDeepLink.openDeepLinkWithExtraData(
                deepLink,
                key,
                data
            )
        }
    }

    /**
     * Returns true at the first entry the link starts with; an empty array returns false.
     */
    private fun startsWithInArray(deepLink: String, deepLinks: Array<String>): Boolean {
        deepLinks.forEach { link ->
            if (deepLink.startsWith(link)) return true
        }
        return false
    }

    /**
     * Passes the link, which may be null, directly to the external browser opener, with no prefix
     * routing or manager lookup.
     */
    fun openDeepLinkInExternalBrowser(deeplink: String?) =
        externalDeepLink.openDeepLinkInExternalBrowser(deeplink)

    /**
     * Interface to act as entry point for [DeepLinkHelper].
     *
     * This interface provides all necessary dependencies of [DeepLinkHelper].
     * [DeepLinkHelper] fetches its constructor parameters from this interface.
     */
    interface EntryPoint {
        val helixAppApi: HelixApp
        val authenticationService: AuthenticationService
        val authTools: UiAuthTools
        val forcedExternalLinkManager: ForcedExternalLinkManager
    }
}
