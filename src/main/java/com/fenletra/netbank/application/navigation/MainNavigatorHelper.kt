/*
 * Decides which screen a launcher activity opens first. start registers the switchblade lifecycle
 * observer, then either shows the MeltaTec privacy consent screen and waits for its result or goes
 * straight to resume. A cancelled consent finishes the activity and any other result resumes.
 * resume passes the launch extras to the pending-notification manager, starts the dashboard
 * (directly or behind login), a login screen or the welcome screen, and finishes the activity in
 * every case.
 */
package com.fenletra.netbank.application.navigation

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import com.fenletra.netbank.application.SwitchbladeAppLifecycleObserverHelper
import com.fenletra.netbank.business.meltatec.MeltaTecUseCase
import com.fenletra.netbank.dagger.annotations.storage.AppPreferencesStorage
import com.fenletra.netbank.feature.dashboardredesign.view.DashboardActivity
import com.fenletra.netbank.feature.travel.utils.NotificationUtils
import com.fenletra.netbank.navigation.LoginNav
import com.fenletra.netbank.navigation.MainNavigationOutbound
import com.fenletra.netbank.navigation.WelcomeNav
import com.fenletra.netbank.utils.AuthTools
import com.fenletra.netbank.utils.OmnitureAnalyticsUtils
import com.fenletra.pushnotifications.data.api.FcmPayload
import com.fenletra.pushnotifications.data.api.FcmPayloadType
import com.fenletra.storage.DataStorage
import com.google.gson.Gson
import javax.inject.Inject

class MainNavigatorHelper @Inject constructor(
    private val activity: FragmentActivity,
    private val authTools: AuthTools,
    @AppPreferencesStorage private val appPreferences: DataStorage,
    private val loginNav: LoginNav,
    private val welcomeNav: WelcomeNav,
    private val notificationPendingNavigationManager: NotificationPendingNavigationManager,
    private val meltaTecUseCase: MeltaTecUseCase,
    private val mainNavigationOutbound: MainNavigationOutbound,
    private val switchbladeAppLifecycleObserverHelper: SwitchbladeAppLifecycleObserverHelper
) {

    /**
     * Registered while this object is constructed, so the helper must be created before the
     * activity reaches STARTED, because registerForActivityResult throws after that point.
     */
    private val meltaTecPrivacyConsentLauncher = activity.registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_CANCELED) {
            activity.finish()
        } else {
            resume()
        }
    }

    private fun generateDashboardIntent(
        activityExtras: Bundle?,
        intentData: Uri?
    ): Intent {
        return DashboardActivity.createIntent(activity).apply {
            // The in-app deep link is moved rather than copied: it is put on the dashboard intent
            // and then removed from the launching intent's extras Bundle.
            activityExtras?.let { bundle ->
                if (bundle.containsKey("InAppDeepLink")) {
                    putExtra(
                        "InAppDeepLink",
                        bundle.getString("InAppDeepLink")
                    )
                    bundle.remove("InAppDeepLink")
                }
            }
            intentData?.let { uri ->
                val ecvComplete = "true".equals(
                    uri.getQueryParameter("ecvComplete"), true
                )
                // The match ignores case and a missing parameter compares false. On completion,
                // EnableEcv is cleared, the user is logged off and the ECV reminder alarm is
                // cancelled. CLEAR_TASK plus NEW_TASK makes the dashboard start in a fresh task.
                if (ecvComplete) {
                    saveUserAsRegisteredUser()
                    OmnitureAnalyticsUtils.queueTrackPageByName(
                        "ecv-complete-success",
                        "origination"
                    )
                    // Clear the data after registration is complete
                    authTools.logoff()
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    NotificationUtils.cancelEcvReminderAlarm(activity, appPreferences)
                }
                val forceDashboard = uri.getQueryParameter("showDashboard")
                if ("true".equals(forceDashboard, true)) {
                    putExtra("showDashboard", true)
                }
                // The whole URI becomes the dashboard intent's data only when it has a deeplink
                // parameter; for example, a URI with just showDashboard=true sets only the
                // showDashboard extra.
                if (uri.getQueryParameter("deeplink") != null) {
                    data = uri
                }
            }

            if (isCeePushMessage(activityExtras)) {
                putExtra("CeePushMessage", true)
            }
        }
    }

    /**
     * Returns true only when the extras hold a PUSH_MESSAGE string that Gson parses into a valid
     * FcmPayload whose type category is CEE. A null bundle, a missing key, a null parse result or
     * any other category gives false.
     */
    private fun isCeePushMessage(bundle: Bundle?): Boolean {
        val isMessagePush = bundle != null && bundle.containsKey("PUSH_MESSAGE")
        var isCeeType = false
        if (isMessagePush) {
            val payload: FcmPayload? =
                Gson().fromJson(
                    bundle!!.getString("PUSH_MESSAGE"),
                    FcmPayload::class.java
                )
            if (payload != null && payload.isValid()) {
                val type: FcmPayloadType = payload.type
                if (type.category == FcmPayloadType.Category.CEE) {
                    isCeeType = true
                }
            }
        }
        return isCeeType
    }

    fun sendPushToken() {
        authTools.sendPushTokenToServer()
    }

    fun start() {
        switchbladeAppLifecycleObserverHelper.add(true)
        // Consent comes first when required, so resume, and with it all routing, waits for the
        // consent activity's result.
        if (meltaTecUseCase.showPrivacyConsent) {
            meltaTecPrivacyConsentLauncher.launch(
                mainNavigationOutbound.createMeltaTecPrivacyConsentIntent(activity)
            )
        } else {
            resume()
        }
    }

    private fun resume() {
        val intentData = activity.intent.data
        val intentExtras = activity.intent.extras
        notificationPendingNavigationManager.setBundle(intentExtras)

        if (authTools.userIsRegisteredAsNetBankCustomer()) {
            val showDashboardIntent = generateDashboardIntent(
                activityExtras = intentExtras,
                intentData = intentData
            )

            // Any URI takes this branch even for onboarding users; with no URI, a non-onboarding
            // user gets the dashboard, wrapped in login when unauthenticated, while an onboarding
            // user gets the plain login screen and the dashboard intent is dropped.
            if (intentData != null || !authTools.isUserTypeOnBoarding()) {
                // Applink - Launch with intentData present
                // Standard - Launch without intentData for a user who is not onboarding
                // User is registered is already true if this is called.

                if (authTools.userIsAuthenticated()) {
                    activity.startActivity(showDashboardIntent)
                } else {
                    activity.startActivity(
                        loginNav.createLoginIntent(
                            showDashboardIntent,
                            activity
                        )
                    )
                }
            } else {
                // Onboarding user launched without intentData
                activity.startActivity(loginNav.createLoginIntentNoFlags(activity))
            }

            // Exact string comparison with OFFERS_HUB_URL, including the trailing slash; the
            // preference is written after the next activity has been started.
            if (intentData != null && intentData.toString() == OFFERS_HUB_URL) {
                appPreferences.set("LaunchOffersHub", true)
            }
        } else {
            showWelcome()
        }
        // Runs on every path, so this routing activity never stays on the back stack.
        activity.finish()
    }

    private fun saveUserAsRegisteredUser() {
        appPreferences.set("EnableEcv", false)
    }

    private fun showWelcome() {
        val welcomeIntent = welcomeNav.createWelcomeIntent()
        activity.startActivity(welcomeIntent)
    }

    companion object {
        private const val OFFERS_HUB_URL = "http://phone.offers.example/"
    }
}
