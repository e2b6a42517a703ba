/*
 * Picks one of three confirmation screens from a SwitchStatus and records the matching analytics
 * page. Display and tracking switch on the status separately, in onViewCreated and onPageLoad, so
 * the view should pass the same status to both or the tracked page will not match what is shown.
 * Confirm clicks are recorded as an interaction.
 */
package com.fenletra.netbank.feature.notificationsettings.presenter

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.TrackInteractionDto
import com.fenletra.netbank.analytics.TrackPageDto
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.feature.notificationsettings.analytics.NotificationSettingsAnalytics
import com.fenletra.netbank.feature.notificationsettings.view.NotificationSettingsOnboardingConfirmationView
import com.fenletra.netbank.feature.notificationsettings.view.SwitchStatus
import javax.inject.Inject

class NotificationSettingsOnboardingConfirmationPresenter @Inject constructor(private val analytics: Analytics) : BaseMvpPresenter<NotificationSettingsOnboardingConfirmationView>() {

    /**
     * Created per presenter instance, and read here only for its section, page and interaction
     * name constants.
     */
    private val analyticsMapper = NotificationSettingsAnalytics()

    fun onViewCreated(switchStatus: SwitchStatus) {
        when (switchStatus) {
            SwitchStatus.SWITCHON -> view.showOnboardingConfirmationOn()
            SwitchStatus.SWITCHOFF -> view.showOnboardingConfirmationOff()
            SwitchStatus.ONBOARDING_CONFIRMATION -> view.showOnboardingConfirmationPage()
        }
    }

    fun onConfirmClicked() {
        // The interaction is tagged with the general onboarding page name, not the page name used
        // by whichever confirmation variant is showing.
        analytics.trackInteraction(
            TrackInteractionDto.Builder()
                .section(analyticsMapper.NOTIFICATION_SETTINGS_ONBOARDING_SECTION)
                .pageName(analyticsMapper.NOTIFICATION_SETTINGS_ONBOARDING_PAGE)
                .interaction(analyticsMapper.NOTIFICATION_SETTINGS_ONBOARDING_CONFIRM)
                .build())
    }

    /**
     * Mapping to tracked page names: SWITCHON gives ONBOARDING_ON, SWITCHOFF gives ONBOARDING_OFF,
     * and ONBOARDING_CONFIRMATION gives ONBOARDING_MANAGE_NOTIFICATION.
     */
    fun onPageLoad(switchStatus: SwitchStatus) {
        when (switchStatus) {
            SwitchStatus.SWITCHON -> onNotificationsOnConfirmLoad()
            SwitchStatus.SWITCHOFF -> onNotificationsOffPageLoad()
            SwitchStatus.ONBOARDING_CONFIRMATION -> onConfirmationPageLoad()
        }
    }

    private fun onConfirmationPageLoad() {
        analytics.trackPage(
            TrackPageDto.Builder()
                .section(analyticsMapper.NOTIFICATION_SETTINGS_ONBOARDING_SECTION)
                .pageName(analyticsMapper.NOTIFICATION_SETTINGS_ONBOARDING_MANAGE_NOTIFICATION)
                .build())
    }

    private fun onNotificationsOffPageLoad() {
        analytics.trackPage(
            TrackPageDto.Builder()
                .section(analyticsMapper.NOTIFICATION_SETTINGS_ONBOARDING_SECTION)
                .pageName(analyticsMapper.NOTIFICATION_SETTINGS_ONBOARDING_OFF)
                .build())
    }

    private fun onNotificationsOnConfirmLoad() {
        analytics.trackPage(
            TrackPageDto.Builder()
                .section(analyticsMapper.NOTIFICATION_SETTINGS_ONBOARDING_SECTION)
                .pageName(analyticsMapper.NOTIFICATION_SETTINGS_ONBOARDING_ON)
                .build())
    }
}
