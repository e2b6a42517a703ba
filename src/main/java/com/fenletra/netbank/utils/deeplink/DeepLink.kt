/*
 * Implements the deep link interface by building a new DeepLinkHelper for the given activity on
 * every call and forwarding to it. The build overload chosen decides whether the SSO handler holds
 * a request code. The boolean passed to the helper's SSO opener decides between in-app and
 * external browser.
 */
package com.fenletra.netbank.utils.deeplink

import android.os.Parcelable
import com.fenletra.netbank.base.BaseMvpActivity

class DeepLink : UiDeepLink {

    override fun openDeepLink(
        activity: BaseMvpActivity<*, *>,
        deepLink: String,
        isSsoStepUp: Boolean,
        intentFlags: Int
    ) {
        // With step-up, the helper is built with REQUEST_CODE_SSO_STEP_UP (0), so its SSO handler
        // is created with that request code; otherwise the SSO handler gets none.
        if (isSsoStepUp) {
            DeepLinkHelper.build(activity, UiDeepLink.REQUEST_CODE_SSO_STEP_UP)
            .openDeepLink(deepLink, intentFlags)
        } else {
            DeepLinkHelper.build(activity).openDeepLink(deepLink, intentFlags)
        }
    }

    override fun <T : Parcelable?> openInAppDeepLinkWithData(
        activity: BaseMvpActivity<*, *>,
        deepLink: String,
        key: String,
        data: T
    ) {
        DeepLinkHelper.build(activity).openDeepLink(deepLink,
            key,
            data)
    }

    override fun openLinkExternally(
        activity: BaseMvpActivity<*, *>,
        deepLink: String
    ) {

        // Skips prefix routing and the forced-external check, and sends the link straight to the
        // external browser opener.
        DeepLinkHelper.build(activity).openDeepLinkInExternalBrowser(deepLink)
    }

    override fun openSsoDeepLink(
        activity: BaseMvpActivity<*, *>,
        deepLink: String,
        analyticsParams: Map<String, String>?
    ) {
        DeepLinkHelper.build(activity)
            .openSsoDeepLink(deepLink, analyticsParams, false)
    }

    override fun openSsoDeepLink(
        activity: BaseMvpActivity<*, *>,
        deepLink: String,
        analyticsParams: Map<String, String>?,
        requestCode: Int
    ) {
        // A caller's request code reaches the SSO handler only through this build overload.
        DeepLinkHelper.build(activity, requestCode)
            .openSsoDeepLink(deepLink, analyticsParams, false)
    }

    override fun openSsoDeepLinkExternally(
        activity: BaseMvpActivity<*, *>,
        deepLink: String,
        analyticsParams: Map<String, String>?
    ) {
        DeepLinkHelper.build(activity)
            .openSsoDeepLink(deepLink, analyticsParams, true)
    }
}
