/*
 * Two navigation helpers that act only when the given activity is a BaseMvpActivity, so a null or
 * any other activity makes either call do nothing.
 */
package com.fenletra.profile.ui.profile.nav

import android.app.Activity
import com.fenletra.netbank.base.BaseMvpActivity
import com.fenletra.netbank.navigation.ProfileNav
import com.fenletra.netbank.utils.deeplink.UiDeepLink

internal fun navigateToAppVersion(activity: Activity?, profileNav: ProfileNav) {
    if (activity is BaseMvpActivity<*, *>) {
        activity.startActivity(profileNav.createAppVersionIntent())
    }
}

internal fun navigateToDeeplink(activity: Activity?, deepLink: UiDeepLink, url: String) {
    if (activity is BaseMvpActivity<*, *>) {
        // The activity itself is handed to openDeepLink along with the url.
        deepLink.openDeepLink(activity, url)
    }
}
