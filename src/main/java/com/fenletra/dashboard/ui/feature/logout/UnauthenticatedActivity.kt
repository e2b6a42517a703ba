/*
 * Activity shown after logout that needs no authenticated session. createIntent puts the
 * logged-out-by-user flag into the intent extras. onCreate hosts UnauthenticatedScreen, whose
 * state comes from a Hilt view model tied to this activity's lifecycle. The screen's callbacks
 * either send the user back to the dashboard intent and finish this activity, or open the help
 * deep link.
 */
package com.fenletra.dashboard.ui.feature.logout

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.hilt.navigation.compose.hiltViewModel
import com.fenletra.netbank.base.BaseMvpActivity
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.base.BaseMvpView
import dagger.hilt.android.AndroidEntryPoint

private const val HELP_DEEPLINK = "exampleapp://help?type=home"

/**
 * Public extra key, written by createIntent, so other code can read the flag under the same name.
 */
const val IS_LOGGED_OUT_BY_USER = "isLoggedOutByUser"

@AndroidEntryPoint
class UnauthenticatedActivity :
    Hilt_UnauthenticatedActivity<BaseMvpView, BaseMvpPresenter<BaseMvpView>>() {

    companion object {
        /**
         * Creates an intent to navigate to UnauthenticatedActivity.
         */
        fun createIntent(context: Context, isLoggedOutByUser: Boolean): Intent =
            Intent(context, UnauthenticatedActivity::class.java)
                .putExtra(IS_LOGGED_OUT_BY_USER, isLoggedOutByUser)
    }

    /**
     * The base activity requires a presenter, so this returns an empty anonymous one. The screen's
     * logic lives in UnauthenticatedViewModel instead.
     */
    override fun createPresenter(): BaseMvpPresenter<BaseMvpView> {
        return object : BaseMvpPresenter<BaseMvpView>() {}
    }

    /**
     * False so the activity can open after the session has ended.
     */
    override fun activityRequiresAuthentication(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate and setContent so the window is set up for edge-to-edge
        // before any content is attached.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        setContent {
            val viewModel: UnauthenticatedViewModel = hiltViewModel()
            // Registers the view model as a lifecycle observer so it receives this activity's
            // lifecycle callbacks.
            lifecycle.addObserver(viewModel)
            // FLAG_ACTIVITY_CLEAR_TOP brings an existing dashboard in the task to the top and
            // clears the activities above it. finish() then removes this screen so back does not
            // return to it.
            UnauthenticatedScreen(
                viewModel,
                onNavigateToLogin = {
                    val intent: Intent = uiAppComponent.dashboardNav.createDashboardIntent()
                        .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    startActivityWithAuthenticationCheck(intent)
                    finish()
                },
                onNavigateToHelp = { uiAppComponent.uiDeepLink.openDeepLink(this@UnauthenticatedActivity, HELP_DEEPLINK) }
            )
        }
    }

    /**
     * Suppresses the base activity's resilience message on this screen.
     */
    override fun shouldShowResilienceMessage(): Boolean {
        return false
    }

    /**
     * Suppresses the base activity's error event handling on this screen.
     */
    override fun shouldShowErrorEvent(): Boolean {
        return false
    }
}
