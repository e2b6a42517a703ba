/*
 * Opens the SSO URL carried in the launching intent through DeepLinkHelper, and closes itself once
 * the SSO flow reports back. createIntent stores the URL under EXTRA_SSO_URL and onCreate reads it
 * back under the same key. Each SSOActionListener callback (done, cancel or step-up) just finishes
 * the activity. The activity asks for authentication before it runs.
 */
package com.fenletra.netbank.feature.navigation.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.fenletra.netbank.base.AppBaseMvpActivity
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.base.BaseMvpView
import com.fenletra.netbank.utils.deeplink.DeepLinkHelper
import com.fenletra.netbank.utils.deeplink.SSOActionListener

private const val EXTRA_SSO_URL = "sso_url"

class LaunchSSOActivity : AppBaseMvpActivity<BaseMvpView, LaunchSSOActivity.Presenter>(),
    BaseMvpView, SSOActionListener {

    class Presenter : BaseMvpPresenter<BaseMvpView>()

    override fun activityRequiresAuthentication(): Boolean = true

    override fun createPresenter() = Presenter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the extras bundle or the URL string is missing, the let block is skipped and the
        // activity finishes at once without opening anything.
        intent.extras?.getString(EXTRA_SSO_URL)?.let { url ->
            DeepLinkHelper.build(this).openDeepLink(url)
        } ?: finish()
    }

    override fun ssoDone(jumpUrl: String): Boolean {
        finish()
        return false
    }

    override fun ssoCancel() {
        finish()
    }

    override fun ssoStepUp() {
        finish()
    }

    companion object {
        @JvmStatic
        fun createIntent(context: Context, ssoUrl: String): Intent =
            Intent(context, LaunchSSOActivity::class.java).apply {
                putExtra(EXTRA_SSO_URL, ssoUrl)
            }
    }
}
