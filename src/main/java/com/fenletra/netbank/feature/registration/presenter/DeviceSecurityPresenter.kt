package com.fenletra.netbank.feature.registration.presenter

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.TrackInteractionV2Dto
import com.fenletra.netbank.analytics.TrackPageV2Dto
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.feature.devicenetworkidentifiers.util.DeviceSecuritySettings
import com.fenletra.netbank.feature.registration.view.DeviceSecurityView

/**
 * Keeps the device security setting and the on-screen toggle in step, and reports each change
 * under the registration phone-security page.
 */
class DeviceSecurityPresenter(
    private val deviceSecuritySettings: DeviceSecuritySettings,
    private val analytics: Analytics,
) : BaseMvpPresenter<DeviceSecurityView>() {

    private fun enableDeviceSecurity(enable: Boolean) {
        // Settings are written and tracked only on a real change, so repeated calls with the same
        // value send no duplicate analytics event. The view is still updated either way.
        if (enable != deviceSecuritySettings.isDeviceSecurityEnabled()) {
            deviceSecuritySettings.setDeviceSecurityEnabled(enable)
            analytics.trackInteractionV2(
                TrackInteractionV2Dto(
                    section = "registration",
                    page = "phone-security",
                    interaction = if (enable) {
                        "enable"
                    } else {
                        "disable"
                    },
                    productId = "FE125",
                )
            )
        }
        view.enableDeviceSecurity(enable)
    }

    /**
     * Every time when settings toggle is changed, try to enable or disable the device security based on the current
     * status of the toggle.
     */
    fun onDeviceSecuritySwitchChanged(enabled: Boolean) {
        // A toggle that already matches the stored setting does nothing. Turning it on first needs
        // READ_PHONE_STATE, and the result comes back through onReadPhoneStatePermissionResult.
        if (enabled != deviceSecuritySettings.isDeviceSecurityEnabled()) {
            if (enabled) {
                if (!deviceSecuritySettings.isReadPhoneStatePermissionGranted()) { // not yet granted permission
                    view.requestReadPhoneStatePermission()
                } else {
                    enableDeviceSecurity(true)
                }
            } else {
                enableDeviceSecurity(false)
            }
        }
    }

    fun onNextClicked() {
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = "registration",
                page = "phone-security",
                interaction = "next",
                productId = "FE125",
            )
        )
        view.onSecurityPermissionDecided()
    }

    fun onPrivacyPolicyClicked() {
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = "registration",
                page = "phone-security",
                interaction = "privacy-policy",
                productId = "FE125",
            )
        )
        view.showPrivacyPolicy()
    }

    /**
     * If READ_PHONE_STATE permission is granted, enable device security and notify the view that the decision is
     * made. Otherwise if never ask again is checked, show the permission rationale dialog; otherwise notify the view
     * that the decision is made. In both of these cases device security is disabled.
     */
    fun onReadPhoneStatePermissionResult(granted: Boolean) {
        if (granted) {
            enableDeviceSecurity(true)
            view.onSecurityPermissionDecided()
        } else {
            // The rationale dialog is shown only when the system will no longer prompt. Either way
            // the setting is then forced off so the toggle reverts.
            if (view.isNeverAskAgainChecked()) {
                view.showReadPhoneStateReasonDialog()
            } else {
                view.onSecurityPermissionDecided()
            }
            // Runs after the view callbacks, so the toggle is reset even when the decision was
            // already reported.
            enableDeviceSecurity(false) // permission was not granted
        }
    }

    /**
     * Syncs the toggle to the stored setting every time the view becomes active, before the page
     * is tracked.
     */
    fun onViewActive() {
        view.enableDeviceSecurity(deviceSecuritySettings.isDeviceSecurityEnabled())
        analytics.trackPageV2(
            TrackPageV2Dto(
                section = "registration",
                page = "phone-security",
                productId = "FE125",
            )
        )
    }
}
