/*
 * Acts as the launcher entry point. It applies the saved night mode and clears registered
 * lifecycle observers. Then it either closes a duplicate launcher instance, or records an
 * analytics event for a notification launch and hands control to the injected navigator. Intents
 * that reach an existing instance later are forwarded to the dashboard, along with any in-app deep
 * link. The presenter adds nothing to its base, and error events are ignored.
 */
package com.fenletra.netbank.application

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatDelegate
import com.fenletra.honeycomb.common.mapThemesToValues
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.base.BaseMvpView
import com.fenletra.netbank.events.ErrorEvent
import com.fenletra.netbank.feature.dashboardredesign.view.DashboardActivity
import com.fenletra.netbank.utils.OmnitureAnalyticsUtils
import javax.inject.Inject
import timber.log.Timber

/**
 * The MainActivity is the container which will launch the correct activity for the specific navigation state.
 */
class MainActivity : Hilt_MainActivity<BaseMvpView, BaseMvpPresenter<BaseMvpView>>() {

    @Inject
    lateinit var mainNavigator: MainNavigator

    @Inject
    lateinit var switchbladeAppLifecycleObserverHelper: SwitchbladeAppLifecycleObserverHelper

    override fun createPresenter(): BaseMvpPresenter<BaseMvpView> = Presenter()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Setting the night mode before super.onCreate lets the activity be created in the chosen
        // mode instead of being recreated. The stored "AppTheme" preference defaults to 0.
        AppCompatDelegate.setDefaultNightMode(mapThemesToValues(uiAppComponent.appPreferences.get("AppTheme", 0)))
        super.onCreate(savedInstanceState)
        switchbladeAppLifecycleObserverHelper.removeAll()

        // A launcher tap (MAIN action, LAUNCHER category) that lands on top of an existing task,
        // where this is not the task root, only closes this copy so the user returns to the
        // running task.
        if (!isTaskRoot && intent.hasCategory(Intent.CATEGORY_LAUNCHER) &&
            intent.action == Intent.ACTION_MAIN
        ) {
            finish()
        } else {
            val isEcvNotification = intent.getBooleanExtra(EXTRA_ECV_REMINDER_NOTIFICATION, false)
            if (isEcvNotification) {
                OmnitureAnalyticsUtils.queueTrackPageInteraction(
                    "origination",
                    "ecv-push-notification",
                    "return-to-app-btn"
                )
            }

            mainNavigator.launch()

            // Time is measured from the application's recorded start timestamp, so it includes app
            // startup before this activity.
            Timber.d(
                "MainActivity startup took %dms",
                System.currentTimeMillis() - FenleTraApplication.APPLICATION_START_TIME
            )
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val newIntent = DashboardActivity.createIntent(this)
        val extras = intent.extras
        if (extras != null && extras.containsKey("InAppDeepLink")) {
            newIntent.putExtra("InAppDeepLink", intent.getStringExtra("InAppDeepLink"))
            // After the extra is copied, it is removed from the incoming intent, so later reads of
            // that intent no longer see the deep link.
            intent.removeExtra("InAppDeepLink")
        }
        startActivity(newIntent)
    }

    override fun handleErrorEvent(event: ErrorEvent) {
    }

    override fun activityRequiresAuthentication(): Boolean {
        return false
    }

    private class Presenter : BaseMvpPresenter<BaseMvpView>()

    companion object {
        internal const val QUERY_PARAM_SHOW_DASHBOARD = "showDashboard"
        internal const val QUERY_PARAM_ECV_COMPLETE = "ecvComplete"
        internal const val QUERY_PARAM_VALUE = "true"
        internal const val EXTRA_ECV_REMINDER_NOTIFICATION = "EcvReminderNotification"
    }
}
