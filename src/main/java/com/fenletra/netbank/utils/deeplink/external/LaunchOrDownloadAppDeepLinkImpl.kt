package com.fenletra.netbank.utils.deeplink.external

import com.fenletra.netbank.base.BaseMvpActivity
import com.fenletra.netbank.feature.navigation.view.LaunchOrDownloadActivity

class LaunchOrDownloadAppDeepLinkImpl(
    private val activity: BaseMvpActivity<*, *>
) : LaunchOrDownloadAppDeepLink {
    override fun openDeepLink(deepLink: String?) {
        if (deepLink == null || deepLink.startsWith("cbapropguide://")) {
            // missing or property guide links go to the property guide app by its package, with a download link
            activity.startActivity(
                LaunchOrDownloadActivity.createIntent(
                    activity,
                    "au.com.fenletra.propertyguide",
                    "https://c00.adobe.com/v2/en-AU/ADOBE_APP_ID/ADOBE_LINK_ID/g/au.com.fenletra.propertyguide"
                )
            )
        } else {
            activity.startActivity(LaunchOrDownloadActivity.createIntent(activity, deepLink))
        }
    }
}
