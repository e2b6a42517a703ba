/*
 * Drives the feature setup screen. At initialisation it hides the view's button for the BILLS
 * feature.
 */
package com.fenletra.netbank.feature.notificationsettings.presenter

import com.fenletra.business.switchblade.SwitchbladeManager
import com.fenletra.digitalplatform.services.notificationsettings.Feature
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.feature.notificationsettings.view.NotificationSettingsFeatureSetupView
import javax.inject.Inject

class NotificationSettingsFeatureSetupPresenter @Inject constructor(val switchbladeManager: SwitchbladeManager) :
    BaseMvpPresenter<NotificationSettingsFeatureSetupView>() {

        fun onInitialised(feature: Feature) {
            // For any feature other than BILLS, the button keeps whatever state the view gave it.
            if (feature == Feature.BILLS) view.hideButton()
        }

        fun onSetupClicked(feature: Feature) {
            // Setup click currently triggers no action.
        }
}
