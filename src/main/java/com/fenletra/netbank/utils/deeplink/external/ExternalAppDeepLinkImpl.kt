package com.fenletra.netbank.utils.deeplink.external

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.fenletra.netbank.base.BaseMvpActivity
import timber.log.Timber

class ExternalAppDeepLinkImpl(
    private val abstractActivity: BaseMvpActivity<*, *>
) : ExternalAppDeepLink {

    /**
     * Method which opens the deepLink in an external app if installed; otherwise nothing is done.
     *
     * @param deepLink url of View or Action
     */
    override fun openDeepLink(
        deepLink: String?
    ) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(deepLink))

        try {
            abstractActivity.startActivity(intent)
        } catch (exception: ActivityNotFoundException) {
            Timber.w(exception)
        }
    }
}
