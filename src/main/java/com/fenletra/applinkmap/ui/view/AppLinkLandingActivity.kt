/*
 * Opens on an incoming app link and passes the link's data string to the injected presenter in
 * onCreate. The presenter answers through one of three view callbacks: open an in-app deep link,
 * open an external browser, or start registration. Each callback starts the next screen and then
 * finishes this activity, so the landing screen never stays on the back stack. The activity
 * declares that it needs no authentication, so it can run before the user logs in.
 */
package com.fenletra.applinkmap.ui.view

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.fenletra.applinkmap.ui.AppLinkLandingPresenter
import com.fenletra.applinkmap.ui.AppLinkLandingView
import javax.inject.Inject
import timber.log.Timber

class AppLinkLandingActivity : Hilt_AppLinkLandingActivity<AppLinkLandingView, AppLinkLandingPresenter>(),
    AppLinkLandingView {

    @Inject
    lateinit var applinkPresenter: AppLinkLandingPresenter

    override fun createPresenter(): AppLinkLandingPresenter = applinkPresenter

    override fun activityRequiresAuthentication(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // intent.dataString is null when the launching intent carries no data URI, and the
        // presenter receives that null unchanged.
        presenter.onReceiveAppLink(intent.dataString)
    }

    override fun openDeepLinkAndFinish(url: String) {
        // The launching intent's flags are passed on, so the deep-link launch keeps the same task
        // behaviour as the incoming link.
        uiDeepLink.openDeepLink(this, url, intentFlags = intent.flags)
        finish()
    }

    override fun openExternalBrowserAndFinish(url: String) {
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(url)
                ).apply {
                    // FLAG_ACTIVITY_NEW_TASK makes the browser open in its own task rather than on
                    // top of this one.
                    addFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK
                    )
                }
            )
        } catch (e: ActivityNotFoundException) {
            // If no app can handle the URL, the failure is only logged, and the activity still
            // finishes below.
            Timber.w(e)
        }
        finish()
    }

    override fun openRegistrationProcess() {
        startActivity(uiAppComponent.loginNav.createLoginIntent(intent))
        finish()
    }
}
