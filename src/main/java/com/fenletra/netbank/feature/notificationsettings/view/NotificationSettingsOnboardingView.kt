/*
 * Callbacks for an onboarding screen: a notifications-disabled state, a feature list and its
 * loading state, native settings, on and off confirmations, and a retry error dialog.
 */
package com.fenletra.netbank.feature.notificationsettings.view

import com.fenletra.netbank.base.BaseMvpView

interface NotificationSettingsOnboardingView : BaseMvpView {

    fun showOnboardingNotificationsDisabled()

    fun showFeatureList()

    fun showFeatureLoading()

    fun showNativeSettings()

    fun showOnboardingConfirmationOff()

    fun showOnboardingConfirmationOn()

    fun showTryAgainErrorDialog()
}
