/*
 * Callbacks that switch the confirmation page between its completion, notifications-off and
 * notifications-on layouts.
 */
package com.fenletra.netbank.feature.notificationsettings.view

import com.fenletra.netbank.base.BaseMvpView

interface NotificationSettingsOnboardingConfirmationView : BaseMvpView {

    fun showOnboardingConfirmationPage()

    fun showOnboardingConfirmationOff()

    fun showOnboardingConfirmationOn()
}
