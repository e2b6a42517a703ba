/*
 * Lists the calls the settings presenter makes on its screen: show or hide rows, set switch and
 * subtitle values, open dialogs and pickers, and start step-ups. The results of those step-ups
 * come back through the activity. Implementations must not report switch values set through these
 * calls back to the presenter as user changes.
 */
package com.fenletra.netbank.feature.appsettings.ui

import com.fenletra.netbank.base.BaseEventBusActionsHandler
import com.fenletra.netbank.base.BaseMvpView
import com.fenletra.netbank.domain.Account
import com.fenletra.netbank.feature.appsettings.AutoLogoffOption
import com.fenletra.screenshareprotect.ui.navigation.ScreenShareProtectOutbound

/**
 * Also takes on the base MVP view and event bus action contracts, so an implementation must
 * satisfy those as well.
 */
interface AppSettingsView : BaseMvpView, BaseEventBusActionsHandler {
    fun showSecurityTips()
    fun setAutoLogOffTimeout(autoLogoffOption: AutoLogoffOption)
    fun selectAutoLogOffTime(selectedTimeoutMs: Int)
    fun showRegisteredDevices()
    fun showBiometricInformation()
    fun setBiometricEnabled(enabled: Boolean)
    fun biometricBiometricStepUp()
    fun biometricNetCodeStepUp()
    fun showBiometricSwitch()
    fun showBiometricDisabled()
    fun showBiometricTermsAndConditions()
    fun hideBiometric()
    fun showFingerprint()
    fun setFingerprintEnabled(enabled: Boolean)
    fun showFingerprintDisabled()
    fun showFingerprintTermsAndConditions()
    fun showFingerprintInformation()
    fun fingerprintBiometricStepUp()
    fun fingerprintNetCodeStepUp()
    fun hideFingerprint()
    fun setGeoLocationEnabled(enabled: Boolean)
    fun showGeoLocation()
    fun showGeoLocationValue()
    fun hideGeoLocation()
    fun showNoDefaultDepositAccounts()
    /**
     * The id is compared with each account's id to mark the current default.
     */
    fun selectDefaultDepositAccount(defaultDepositAccounts: List<Account>, selectedDefaultDepositAccountId: Int)
    fun setNotificationsEnabled(enabled: Boolean)
    fun setAppPinEnabled(enabled: Boolean)
    fun openScreenSharingControlScreen(screenShareProtectOutbound: ScreenShareProtectOutbound)
    fun setScreenShareVisibility(flagEnabled: Boolean)
    fun showAndroidSecuritySettings()
    fun showCloseNetbank()
    fun showChangeAppPin()
    /**
     * Must end in either changedAppPin or changeAppPinCanceled on the presenter.
     */
    fun changeAppPin()
    fun showChangeAppPinBiometricStepUp(forcePasswordMode: Boolean)
    fun showChangeAppPinNetCodeStepUp()
    fun hideChangeAppPin()
    fun showOverseasMobilePayments()
    fun setOverseasMobilePayments(enabled: Boolean)
    fun hideOverseasMobilePayments()
}
