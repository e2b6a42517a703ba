package com.fenletra.netbank.utils.deeplink.external

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.fenletra.core.browserutils.BrowserUtils
import com.fenletra.netbank.base.BaseMvpActivity
import timber.log.Timber

class ExternalDeepLinkImpl(
    private val abstractActivity: BaseMvpActivity<*, *>
) : ExternalDeepLink {

    /**
     * Method which opens the deepLink in browser using existing browser launching logic.
     *
     * @param deepLink url of View or Action
     */
    override fun openDeepLink(deepLink: String?) {
        BrowserUtils(abstractActivity).launchBrowser(deepLink)
    }

    /**
     * Opens a web URL within an external browser application/browser - OR if the URL is a publicly-available
     * deep link that opens some external app (e.g. Google Maps, Youtube, etc.) - that external app
     *
     * In event an activity is not found to handle the link nothing will happen
     *
     * @param deepLink The URL to be opened in an external browser/app
     */
    override fun openDeepLinkInExternalBrowser(deepLink: String?) {
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(deepLink))
            abstractActivity.startActivity(intent)
        } catch (exception: ActivityNotFoundException) {
            Timber.w(exception, "Activity not found to handle the external link")
        }
    }
}
