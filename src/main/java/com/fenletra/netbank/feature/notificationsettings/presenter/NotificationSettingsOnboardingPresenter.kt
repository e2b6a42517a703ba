/*
 * Runs the push notification onboarding screen. It checks whether the system allows notifications,
 * saves the user's three checkbox choices, and routes the result to a confirmation screen or a
 * retry dialog. Next and Try Again both go through updatePushNotificationSettings, which writes
 * the settings one after another and calls back into showOnboardingConfirmation or
 * showTryAgainError. Each user action also sends an analytics interaction under the shared
 * onboarding section and page.
 */
package com.fenletra.netbank.feature.notificationsettings.presenter

import io.reactivex.Completable
import com.fenletra.digitalplatform.services.notificationsettings.NotificationSetting
import com.fenletra.digitalplatform.services.notificationsettings.NotificationSettingsAlertType
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.TrackInteractionDto
import com.fenletra.netbank.analytics.TrackPageDto
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.business.notificationsettings.model.NotificationSettingsModel
import com.fenletra.netbank.fcm.NotificationManagerHelper
import com.fenletra.netbank.feature.notificationsettings.analytics.NotificationSettingsAnalytics
import com.fenletra.netbank.feature.notificationsettings.view.NotificationSettingsOnboardingView
import javax.inject.Inject

class NotificationSettingsOnboardingPresenter @Inject constructor(
    private val notificationSettingsModel: NotificationSettingsModel,
    private val notificationManagerHelper: NotificationManagerHelper,
    private val analytics: Analytics
) : BaseMvpPresenter<NotificationSettingsOnboardingView>() {

    private val analyticsMapper = NotificationSettingsAnalytics()

    /**
     * The check runs on every resume, so returning from the system settings screen re-evaluates
     * whether the disabled notice is still needed.
     */
    fun onViewResumed() {
        when (notificationManagerHelper.areNotificationsEnabled()) {
            true -> {
                view.showFeatureList()
            }
            false -> {
                view.showOnboardingNotificationsDisabled()
            }
        }
    }

    /**
     * Tracking happens right after the update is subscribed, not after it finishes, so it is
     * recorded whether the save succeeds or fails.
     */
    fun onNextClicked(alertsChecked: Boolean, remindersChecked: Boolean, tipsChecked: Boolean) {
        updatePushNotificationSettings(alertsChecked, remindersChecked, tipsChecked)
        analytics.trackInteraction(
            TrackInteractionDto.Builder()
                .section(analyticsMapper.NOTIFICATION_SETTINGS_ONBOARDING_SECTION)
                .pageName(analyticsMapper.NOTIFICATION_SETTINGS_ONBOARDING_PAGE)
                .interaction(analyticsMapper.NOTIFICATION_SETTINGS_ONBOARDING_PREFERENCE)
                .build())
    }

    /**
     * The native settings screen is only requested here. onViewResumed re-checks the notification
     * state when the user comes back.
     */
    fun onGoToSettingsClicked() {
        view.showNativeSettings()
        analytics.trackInteraction(
            TrackInteractionDto.Builder()
                .section(analyticsMapper.NOTIFICATION_SETTINGS_ONBOARDING_SECTION)
                .pageName(analyticsMapper.NOTIFICATION_SETTINGS_ONBOARDING_PAGE)
                .interaction(analyticsMapper.NOTIFICATION_SETTINGS_ONBOARDING_SETTINGS)
                .build())
    }

    /**
     * Repeats exactly the same save as Next with the current checkbox values. Only the tracked
     * interaction name differs.
     */
    fun onTryAgainClicked(alertsChecked: Boolean, remindersChecked: Boolean, tipsChecked: Boolean) {
        updatePushNotificationSettings(alertsChecked, remindersChecked, tipsChecked)
        analytics.trackInteraction(
            TrackInteractionDto.Builder()
                .section(analyticsMapper.NOTIFICATION_SETTINGS_ONBOARDING_SECTION)
                .pageName(analyticsMapper.NOTIFICATION_SETTINGS_ONBOARDING_PAGE)
                .interaction(analyticsMapper.NOTIFICATION_SETTINGS_ONBOARDING_TRY_AGAIN)
                .build())
    }

    fun onTryAgainErrorCancelClicked() {
        analytics.trackInteraction(
            TrackInteractionDto.Builder()
                .section(analyticsMapper.NOTIFICATION_SETTINGS_ONBOARDING_SECTION)
                .pageName(analyticsMapper.NOTIFICATION_SETTINGS_ONBOARDING_PAGE)
                .interaction(analyticsMapper.NOTIFICATION_SETTINGS_ONBOARDING_CANCEL)
                .build())
    }

    fun onPageLoad() {
        analytics.trackPage(
            TrackPageDto.Builder()
                .section(analyticsMapper.NOTIFICATION_SETTINGS_ONBOARDING_SECTION)
                .pageName(analyticsMapper.NOTIFICATION_SETTINGS_ONBOARDING_PAGE)
                .build())
    }

    /**
     * Each setting is sent as writable (isReadOnly = false), with its enabled state copied from
     * the matching checkbox.
     */
    private fun updatePushNotificationSettings(alertsChecked: Boolean, remindersChecked: Boolean, tipsChecked: Boolean) {
        val pushAlerts = NotificationSetting(NotificationSettingsAlertType.ALERTS.value,
                isEnabled = alertsChecked,
                isReadOnly = false)
        val pushReminders = NotificationSetting(NotificationSettingsAlertType.REMINDERS.value,
                isEnabled = remindersChecked,
                isReadOnly = false)
        val pushTipsnInsights = NotificationSetting(NotificationSettingsAlertType.TIPSANDINSIGHTS.value,
                isEnabled = tipsChecked,
                isReadOnly = false)

        // The loading state is shown before the requests start. Both completion paths end with
        // showFeatureList.
        view.showFeatureLoading()
        // concatArray subscribes to each update only after the previous one completes. If
        // reminders fails, for example, tips is never sent, the alerts write already made stays in
        // place, and the error path runs.
        val disposable = Completable.concatArray(
            notificationSettingsModel.updatePushNotificationSetting(pushAlerts),
            notificationSettingsModel.updatePushNotificationSetting(pushReminders),
            notificationSettingsModel.updatePushNotificationSetting(pushTipsnInsights))

        // The success lambda captures the original checkbox values, so the confirmation reflects
        // what was sent.
        subscribe(disposable, { showOnboardingConfirmation(alertsChecked, remindersChecked, tipsChecked) }, { showTryAgainError() })
    }

    /**
     * For example, if all three are false, the "off" confirmation is shown. If any one is true,
     * such as tips only, the "on" confirmation is shown. The feature list is shown in both cases.
     */
    fun showOnboardingConfirmation(isAlertsChecked: Boolean, isRemindersChecked: Boolean, isTipsChecked: Boolean) {
        when (isAlertsChecked || isRemindersChecked || isTipsChecked) {
            false -> {
                view.showOnboardingConfirmationOff()
            }
            true -> {
                view.showOnboardingConfirmationOn()
            }
        }
        view.showFeatureList()
    }

    fun showTryAgainError() {
        view.showTryAgainErrorDialog()
        // The feature list is shown again after an error too, which the view can use to replace
        // the loading state shown before the save started.
        view.showFeatureList()
    }
}
