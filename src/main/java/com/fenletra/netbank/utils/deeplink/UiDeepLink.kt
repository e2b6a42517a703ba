package com.fenletra.netbank.utils.deeplink

import android.os.Parcelable
import com.fenletra.netbank.base.BaseMvpActivity

interface UiDeepLink {
    /**
     * @param [deepLink] the deep link to open
     * @param [isSsoStepUp] whether the link is opened with [REQUEST_CODE_SSO_STEP_UP] as request code
     * @param [intentFlags] intent flags passed on when opening an in-app deep link.
     */
    fun openDeepLink(
        activity: BaseMvpActivity<*, *>,
        deepLink: String,
        isSsoStepUp: Boolean = false,
        intentFlags: Int = 0
    )

    fun <T> openInAppDeepLinkWithData(
        activity: BaseMvpActivity<*, *>,
        deepLink: String,
        key: String,
        data: T
    ) where T : Parcelable?

    fun openLinkExternally(activity: BaseMvpActivity<*, *>, deepLink: String)

    fun openSsoDeepLink(
        activity: BaseMvpActivity<*, *>,
        deepLink: String,
        analyticsParams: Map<String, String>?
    )

    /**
     * analyticsParams defaults to null but sits before requestCode. Callers skipping it must name
     * requestCode.
     */
    fun openSsoDeepLink(
        activity: BaseMvpActivity<*, *>,
        deepLink: String,
        analyticsParams: Map<String, String>? = null,
        requestCode: Int
    )

    fun openSsoDeepLinkExternally(
        activity: BaseMvpActivity<*, *>,
        deepLink: String,
        analyticsParams: Map<String, String>? = null
    )

    companion object {
        // Zero is the code the step-up path passes. Callers using their own request codes should
        // avoid 0, or their results will look like step-up results.
        const val REQUEST_CODE_SSO_STEP_UP = 0
    }
}
