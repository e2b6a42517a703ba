/*
 * Runs the security settings screen. viewVisible reads the auto log-off timeout and
 * biometric-login flag from app preferences, plus feature switches and account, PIN, push and
 * payments models, and writes each section's state to the view. Each user toggle records an
 * analytics interaction, then either changes the view directly or goes through a step-up check.
 * The step-up check asks for biometric or NetCode confirmation, or continues straight away if the
 * session is already stepped up. The change itself is an async call passed to subscribe between
 * showProgressDialog and hideProgressDialog. Its success and error callbacks reset the view from
 * the stored state rather than the value the user asked for. Biometric settings have two parallel
 * paths, chosen by biometricApiUpliftSwitch: a legacy fingerprint path on biometricModel and a
 * biometric path on biometricScan and biometricTokenManager.
 */
package com.fenletra.netbank.feature.appsettings.ui

import com.fenletra.accounts.interfaces.business.model.AccountsModel
import com.fenletra.accounts.interfaces.business.model.AccountsRequestResult
import com.fenletra.accounts.interfaces.data.AccountsChangeEvent
import com.fenletra.accounts.interfaces.data.AccountsListCacheLifeTime
import com.fenletra.application.AppInfo
import com.fenletra.application.AppVersion
import com.fenletra.business.authentication.AuthenticationManager
import com.fenletra.business.authentication.fingerprint.BiometricAuthenticationModel
import com.fenletra.business.switchblade.SwitchbladeManager
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.TrackInteractionDto
import com.fenletra.netbank.analytics.TrackInteractionV2Dto
import com.fenletra.netbank.analytics.TrackPageDto
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.business.biometric.BiometricTokenManager
import com.fenletra.netbank.business.firebasepush.FirebasePushTokenModel
import com.fenletra.netbank.dagger.annotations.storage.AppPreferencesStorage
import com.fenletra.netbank.domain.Account
import com.fenletra.netbank.feature.appsettings.AutoLogoffOption
import com.fenletra.netbank.featureflag.SwitchConstants
import com.fenletra.netbank.ui.biometric.BiometricScan
import com.fenletra.netbank.ui.biometric.featureflagging.BiometricApiUpliftSwitch
import com.fenletra.netbank.ui.legacypayidpayments.imtmobilepayments.model.InternationalPaymentsModel
import com.fenletra.netbank.utils.AuthTools
import com.fenletra.pushnotifications.data.dto.FcmRegistrationServerResponse
import com.fenletra.screenshareprotect.business.api.flag.ScreenShareProtectionControlFlag
import com.fenletra.screenshareprotect.ui.navigation.ScreenShareProtectOutbound
import com.fenletra.screenshareprotect.ui.valueprovider.ScreenShareRoutingModel
import com.fenletra.storage.DataStorage
import com.fenletra.ui.location.LocationPermission

import kotlinx.coroutines.flow.Flow

/**
 * defaultTimeoutMs is the fallback whenever the "BackgroundTimeoutMs" preference has no stored
 * value, both when preselecting the log-off picker and when rendering the current option.
 */
class AppSettingsPresenter(
    @AppPreferencesStorage private val appPreferences: DataStorage,
    private val analytics: Analytics,
    private val biometricModel: BiometricAuthenticationModel,
    private val accountsModel: AccountsModel,
    private val accountsListCacheLifeTime: AccountsListCacheLifeTime,
    private val internationalPaymentsModel: InternationalPaymentsModel,
    private val authenticationManager: AuthenticationManager,
    private val defaultTimeoutMs: Int,
    private val authTools: AuthTools,
    private val appInfo: AppInfo,
    private val switchbladeManager: SwitchbladeManager,
    private val locationPermission: LocationPermission,
    private val biometricScan: BiometricScan,
    private val biometricTokenManager: BiometricTokenManager,
    private val biometricApiUpliftSwitch: BiometricApiUpliftSwitch,
    private val firebasePushTokenModel: FirebasePushTokenModel,
    private val screenShareProtectionControlFlag: ScreenShareProtectionControlFlag,
    private val screenShareRoutingModel: ScreenShareRoutingModel,
    private val screenShareProtectOutbound: ScreenShareProtectOutbound
) : BaseMvpPresenter<AppSettingsView>() {

    /**
     * Set from outside through setScreenShareStatus and read only by onScreenSharingClicked to
     * pick an analytics label, so until it is set every click reports "screen-sharing-off".
     */
    private var screenShareStatus = false

    fun getScreenShareStatus(): Boolean {
        return screenShareStatus
    }

    fun setScreenShareStatus(status: Boolean) {
        screenShareStatus = status
    }

    /**
     * Only reports the switch state; the view decides what to do with it.
     */
    fun onSecurityCheckupEnabled(): Boolean {
        return switchbladeManager.isFeatureEnabled(SwitchConstants.securityCheckup)
    }

    /**
     * Steps up to check netcode or biometric and changes biometric accordingly.
     */
    private fun stepUpAndSetBiometric(enabled: Boolean) {
        // The fingerprint-login check comes first, so a user who logged in with a fingerprint is
        // always asked for a biometric step-up even when already stepped up. enabled is used only
        // in the direct branch. After a step-up, biometricsBiometricStepUpSuccessful and
        // biometricNetCodeStepUpSuccessful flip the current setup state instead.
        when {
            authTools.isFingerprintLogin() -> {
                view.biometricBiometricStepUp()
            }
            !authTools.userIsSteppedUp() -> {
                view.biometricNetCodeStepUp()
            }
            else -> {
                setBiometric(enabled)
            }
        }
    }

    /**
     * Steps up to check netcode or biometric and changes fingerprint accordingly.
     */
    internal fun stepUpAndSetFingerprint(enabled: Boolean) {
        // Same branch order as stepUpAndSetBiometric, but it drives the legacy fingerprint
        // prompts. The fingerprint step-up callbacks below also toggle isFingerprintSetup instead
        // of reusing enabled.
        when {
            authTools.isFingerprintLogin() -> {
                view.fingerprintBiometricStepUp()
            }
            !authTools.userIsSteppedUp() -> {
                view.fingerprintNetCodeStepUp()
            }
            else -> {
                setFingerprint(enabled)
            }
        }
    }

    /**
     * milestone and productId are added to the builder only when non-null, so most callers send
     * just the interaction name. changeAppPinClicked, for example, adds both "start-selfservice"
     * and "SS1015".
     */
    private fun trackInteraction(
        eventType: String,
        milestone: String? = null,
        productId: String? = null
    ) {
        analytics.trackInteraction(
            TrackInteractionDto.Builder()
                .section("settings-security")
                .pageName("main")
                .interaction(eventType)
                .apply {
                    milestone?.let {
                        milestone(it)
                    }
                    productId?.let {
                        productId(it)
                    }
                }
                .build()
        )
    }

    /**
     * Uses the V2 analytics DTO, while the fingerprint path uses the legacy builder in
     * trackInteraction; both send product "FE014".
     */
    fun biometricEnabled(enabled: Boolean) {
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = "settings-security",
                page = "main",
                interaction = if (enabled) "enable-biometrics" else "disable-biometrics",
                productId = "FE014"
            )
        )
        // If the device is not biometric-ready, the stored token is cleared and the switch forced
        // off whatever enabled was. Enabling only shows the terms, and acceptance continues in
        // acceptFingerprintTermsAndConditionsClicked. Disabling calls setBiometric(false) directly
        // with no step-up.
        when {
            !biometricScan.isBiometricReadyDevice() -> {
                biometricTokenManager.clearBiometricToken()
                view.setBiometricEnabled(false)
                view.showBiometricInformation()
            }
            enabled -> {
                view.showBiometricTermsAndConditions()
            }
            else -> {
                setBiometric(false)
            }
        }
    }

    fun fingerprintEnabled(enabled: Boolean) {
        trackInteraction(
            if (enabled) "enable-touchid" else "disable-touchid",
            productId = "FE014"
        )
        // Mirrors biometricEnabled for the legacy path. The not-ready branch clears the
        // fingerprint login and resets the switch, and only disabling skips both the terms and the
        // step-up.
        when {
            !biometricModel.isFingerprintReadyDevice() -> {
                biometricModel.clearFingerprintLogin()
                view.setFingerprintEnabled(false)
                view.showFingerprintInformation()
            }
            enabled -> {
                view.showFingerprintTermsAndConditions()
            }
            else -> {
                setFingerprint(false)
            }
        }
    }

    fun fingerprintGoToSettingsClicked() {
        view.showAndroidSecuritySettings()
    }

    /**
     * Fired when user accepts the fingerprint terms being presented.
     */
    fun acceptFingerprintTermsAndConditionsClicked() {
        // Both paths pass true, but the direct branch of each step-up is the only place that value
        // is used; step-up callbacks derive the new state from the current setup.
        if (biometricApiUpliftSwitch.isBiometricApiUpliftEnabled()) {
            stepUpAndSetBiometric(true)
        } else {
            stepUpAndSetFingerprint(true)
        }
    }

    /**
     * Fired when user provides a successful biometric authentication.
     */
    fun fingerprintBiometricStepUpSuccessful() {
        // Flips the current state; for example, when no fingerprint is set up this calls
        // setFingerprint(true).
        setFingerprint(!biometricModel.isFingerprintSetup())
    }

    /**
     * Fired when user provides a successful NetCode challenge.
     */
    fun fingerprintNetCodeStepUpSuccessful() {
        setFingerprint(!biometricModel.isFingerprintSetup())
    }

    /**
     * Fired when user cancels fingerprint terms.
     */
    fun cancelFingerprintTermsAndConditionsClicked() {
        // Turns off whichever switch the uplift flag made visible, undoing the user's toggle since
        // the terms were not accepted.
        if (biometricApiUpliftSwitch.isBiometricApiUpliftEnabled()) {
            view.setBiometricEnabled(false)
        } else {
            view.setFingerprintEnabled(false)
        }
    }

    /**
     * The dialog is hidden before branching so it closes on every outcome. On Fail the error is
     * shown only if an event is present, otherwise nothing is shown, and onAccountsLoaded runs
     * only for non-Fail results.
     */
    internal fun loadAccounts(onAccountsLoaded: () -> Unit) {
        view.showProgressDialog()
        accountsModel.loadAccountsWithCallback { result ->
            view.hideProgressDialog()

            when (result) {
                is AccountsRequestResult.Fail -> {
                    result.event?.let {
                        view.processErrorEvents(it)
                    }
                }
                else -> {
                    onAccountsLoaded()
                }
            }
        }
    }

    /**
     * When no PIN status exists yet, enabling needs a step-up to create a PIN; otherwise the
     * stored PIN is just re-enabled. The change-PIN row is shown immediately either way, and the
     * cancel callbacks call updateAppPinView to restore the real state if the step-up is
     * abandoned. Disabling needs no step-up.
     */
    fun appPinEnabled(enabled: Boolean) {
        if (enabled) {
            trackInteraction("enable-pin")

            if (authenticationManager.isLoginPinStatusPresent.not()) {
                stepUpAndChangeAppPin()
            } else {
                authenticationManager.setLoginPinEnabled(true)
            }

            view.showChangeAppPin()
        } else {
            trackInteraction("disable-pin")
            authenticationManager.setLoginPinEnabled(false)
            view.hideChangeAppPin()
        }
    }

    /**
     * When the PIN is off, this routes through appPinEnabled(true), so a second "enable-pin"
     * interaction is also tracked.
     */
    fun changeAppPinClicked() {
        trackInteraction("change-pin", milestone = "start-selfservice", productId = "SS1015")
        if (authenticationManager.isLoginPinEnabled) {
            stepUpAndChangeAppPin()
        } else {
            appPinEnabled(true)
        }
    }

    /**
     * The PIN is marked enabled only on a successful result. Both callbacks then reset the switch
     * from authenticationManager, and an unsuccessful result shows no message, only that reset.
     */
    fun changedAppPin(pin: String) {
        view.showProgressDialog()
        subscribe(
            authenticationManager.resetPin(pin),
            {
                if (it.isSuccessful) {
                    authenticationManager.setLoginPinEnabled(true)
                    trackInteraction("change-pin-success",
                            milestone = "complete-selfservice", productId = "SS1015")
                }
                updateAppPinView()
                view.hideProgressDialog()
            },
            {
                updateAppPinView()
                view.hideProgressDialog()
                // handleException reports whether the base presenter dealt with the error; only
                // unhandled errors fall back to the generic dialog. setFingerprint, setBiometric,
                // selectedDefaultDepositAccount, overseasDepositEnabled and notificationsEnabled
                // repeat this pattern.
                val handled = handleException(it)
                if (!handled) {
                    view.showGenericErrorLegacy()
                }
            }
        )
    }

    /**
     * Steps up to check netcode or biometric and changes the app PIN accordingly.
     */
    internal fun stepUpAndChangeAppPin() {
        // Same branch order as the biometric step-ups. forcePasswordMode is true only when no PIN
        // status exists yet.
        when {
            authTools.isFingerprintLogin() -> {
                view.showChangeAppPinBiometricStepUp(
                    forcePasswordMode = !authenticationManager.isLoginPinStatusPresent
                )
            }
            !authTools.userIsSteppedUp() -> {
                view.showChangeAppPinNetCodeStepUp()
            }
            else -> {
                view.changeAppPin()
            }
        }
    }

    /**
     * Re-runs the same decision rather than calling changeAppPin directly, so the PIN change opens
     * only once neither earlier branch matches.
     */
    fun changeAppPinBiometricStepUpSuccessful() {
        stepUpAndChangeAppPin()
    }

    fun changeAppPinBiometricStepUpCanceled() {
        updateAppPinView()
    }

    /**
     * Flips the current biometric setup, like the fingerprint callbacks above.
     */
    fun biometricsBiometricStepUpSuccessful() {
        setBiometric(!biometricScan.isBiometricSetup())
    }

    fun biometricNetCodeStepUpSuccessful() {
        setBiometric(!biometricScan.isBiometricSetup())
    }

    fun changeAppPinNetCodeStepUpSuccessful() {
        stepUpAndChangeAppPin()
    }

    fun changeAppPinNetCodeStepUpCanceled() {
        updateAppPinView()
    }

    fun changeAppPinCanceled() {
        updateAppPinView()
    }

    fun changeAutoLogOffClicked() {
        trackInteraction("auto-log-off")
        // Preselects the stored timeout, or defaultTimeoutMs when none is stored.
        view.selectAutoLogOffTime(appPreferences.get("BackgroundTimeoutMs", defaultTimeoutMs))
    }

    fun changedAutoLogOff(option: AutoLogoffOption) {
        // The timeout is stored in milliseconds before the view updates, and each option then maps
        // to its own analytics label; for example, After2Minutes is tracked as
        // "auto-log-off-2mins".
        appPreferences.set("BackgroundTimeoutMs", option.timeoutMilliseconds)
        view.setAutoLogOffTimeout(option)

        when (option) {
            AutoLogoffOption.Immediately -> trackInteraction("auto-log-off-immediately")
            AutoLogoffOption.After2Minutes -> trackInteraction("auto-log-off-2mins")
            AutoLogoffOption.After5Minutes -> trackInteraction("auto-log-off-5mins")
            AutoLogoffOption.After15Minutes -> trackInteraction("auto-log-off-15mins")
        }
    }

    fun securityTipsClicked() {
        trackInteraction("security-tips")
        view.showSecurityTips()
    }

    fun manageRegisteredDevicesClicked() {
        trackInteraction("registered-device")
        view.showRegisteredDevices()
    }

    fun closeNetbankClicked() {
        trackInteraction("close-netbank")
        view.showCloseNetbank()
    }

    fun selectDefaultDepositAccountClicked() {
        trackInteraction("default-deposit-account")
        // Runs only if the accounts load did not fail. If no current default exists, -1 is passed
        // as the selected id.
        loadAccounts {
            if (accountsModel.getCanSetDefaultDepositAccounts().isNullOrEmpty()) {
                view.showNoDefaultDepositAccounts()
            } else {
                view.selectDefaultDepositAccount(
                    defaultDepositAccounts = accountsModel.getCanSetDefaultDepositAccounts()!!,
                    selectedDefaultDepositAccountId =
                        accountsModel.getDefaultDepositAccount()?.id ?: -1
                )
            }
        }
    }

    fun selectedDefaultDepositAccount(account: Account) {
        view.showProgressDialog()
        // An unsuccessful result shows the first server error text when there is one, otherwise
        // the generic dialog. On success the accounts list cache lifetime is told the default
        // deposit account changed, identified by account number and product code.
        subscribe(accountsModel.setDefaultDepositAccount(account)!!, {
            view.hideProgressDialog()

            if (!it.isSuccessful) {
                if (it.reason.hasErrors()) {
                    view.showErrorDialog(null, it.reason.firstError.text, null)
                } else {
                    view.showGenericErrorLegacy()
                }
            } else {
                accountsListCacheLifeTime.notifyInvalidationEvent(
                    AccountsChangeEvent.DefaultDepositAccountChange(
                        account.accountNumber, account.productCode))
            }
        }, {
            view.hideProgressDialog()
            val handled = handleException(it)
            if (!handled) {
                view.showGenericErrorLegacy()
            }
        })
    }

    fun overseasDepositEnabled(enabled: Boolean) {
        trackInteraction(
            if (enabled) {
                "enable-overseas-mobile-payments"
            } else {
                "disable-overseas-mobile-payments"
            }
        )
        view.showProgressDialog()
        // The switch already shows the new value, so only the error callback reverts it to
        // !enabled; a completed result is not inspected.
        subscribe(internationalPaymentsModel.setIMTP2PEnabled(enabled), {
            view.hideProgressDialog()
        }, {
            view.setOverseasMobilePayments(!enabled)
            view.hideProgressDialog()
            val handled = handleException(it)
            if (!handled) {
                view.showGenericErrorLegacy()
            }
        })
    }
    fun notificationsEnabled(enabled: Boolean) {
        trackInteraction(
            if (enabled) {
                "enable-push-notif"
            } else {
                "disable-push-notif"
            }
        )
        view.showProgressDialog()
        // Both an unsuccessful response and an error revert the switch to !enabled. When the kill
        // switch is on, the first server message's description is shown instead of the generic
        // error.
        subscribe(firebasePushTokenModel.updatePushNotificationStatusToServer(enabled),
            { result: FcmRegistrationServerResponse ->
                view.hideProgressDialog()
                if (!result.responseDto.wasSuccessful()) {
                    view.setNotificationsEnabled(!enabled)
                    when (result.isKillSwitchEnabled) {
                        true ->
                            view.showErrorDialog(null, result.messages[0].description, null)
                        else -> view.showGenericErrorLegacy()
                    }
                }
            }, {
                view.setNotificationsEnabled(!enabled)
                view.hideProgressDialog()
                val handled = handleException(it)
                if (!handled) {
                    view.showGenericErrorLegacy()
                }
            })
    }

    /**
     * Updates the fingerprint view based on its visibility related to the switch setting and device
     * support.
     */
    private fun updateFingerprintView() {
        // The row is shown only if all three hold: the feature switch, the
        // "AllowBiometricLoginSwitch" preference (default false), and support from either
        // biometric API. setFingerprint and setBiometric clear that preference when the server
        // reports the method disabled, so the row stays hidden on later refreshes.
        if (switchbladeManager.isFeatureEnabled(SwitchConstants.biometricAuthentication) &&
                appPreferences.get("AllowBiometricLoginSwitch", false) &&
                (biometricScan.isBiometricHardwareSupported()
                    || biometricModel.isFingerprintHardwareSupported())
        ) {
            // Only one of the two switches is ever shown, chosen by the uplift flag, and it is set
            // from the current setup state.
            if (biometricApiUpliftSwitch.isBiometricApiUpliftEnabled()) {
                view.apply {
                    setBiometricEnabled(biometricScan.isBiometricSetup())
                    showBiometricSwitch()
                }
            } else {
                view.apply {
                    setFingerprintEnabled(biometricModel.isFingerprintSetup())
                    showFingerprint()
                }
            }
        } else {
            view.hideFingerprint()
            view.hideBiometric()
        }
    }

    private fun updateGeoLocationView() {
        if (switchbladeManager.isFeatureEnabled(SwitchConstants.geoLocation)) {
            view.showGeoLocation()
            view.setGeoLocationEnabled(locationPermission.isGeoLocationEnabled())
        } else {
            view.hideGeoLocation()
        }
    }

    private fun updateNotificationsView() {
        view.setNotificationsEnabled(firebasePushTokenModel.isPushNotificationEnabled())
    }

    private fun updateOverseasPaymentsView() {
        val isHorizon1Enabled = internationalPaymentsModel.isHorizon1Enabled()
        val currentAppVersion = appInfo.appVersion
        val mobileMinVersion = AppVersion.fromString("5.12")

        // Shown only when Horizon 1 is enabled and the app version is below 5.12; for example,
        // 5.11 shows the row and 5.12 hides it. The stored value defaults to true.
        if (isHorizon1Enabled && currentAppVersion < mobileMinVersion) {
            view.apply {
                setOverseasMobilePayments(appPreferences.get("ImtP2pEnabled", true))

                showOverseasMobilePayments()
            }
        } else {
            view.hideOverseasMobilePayments()
        }
    }

    private fun updateScreenSharingView() {
        // Only a variation equal to true shows the row; every other value hides it.
        if (screenShareProtectionControlFlag.variation() == true) {
            view.setScreenShareVisibility(true)
        } else {
            view.setScreenShareVisibility(false)
        }
    }

    /**
     * Both callbacks set the switch from isFingerprintSetup, not from enabled, so a failed request
     * leaves it showing the real state. A disabled authentication method also clears
     * "AllowBiometricLoginSwitch" and hides the row.
     */
    internal fun setFingerprint(enabled: Boolean) {
        view.showProgressDialog()

        val observable =
            if (enabled) {
                biometricModel.enableFingerprintAuthentication()
            } else {
                biometricModel.disableFingerprintAuthentication()
            }

        subscribe(observable,
            {
                view.setFingerprintEnabled(biometricModel.isFingerprintSetup())
                view.hideProgressDialog()

                if (!it.isSuccessful) {
                    if (it.data?.authenticationMethodDisabled == true) {
                        appPreferences.set("AllowBiometricLoginSwitch", false)
                        view.hideFingerprint()
                        view.showFingerprintDisabled()
                    } else {
                        view.showGenericErrorLegacy()
                    }
                }
            },
            {
                view.setFingerprintEnabled(biometricModel.isFingerprintSetup())
                view.hideProgressDialog()
                val handled = handleException(it)
                if (!handled) {
                    view.showGenericErrorLegacy()
                }
            }
        )
    }

    /**
     * Same flow as setFingerprint, but it uses biometricTokenManager and reads the state back from
     * biometricScan.
     */
    internal fun setBiometric(enabled: Boolean) {
        view.showProgressDialog()

        val observable =
            if (enabled) {
                biometricTokenManager.enableBiometricAuthentication()
            } else {
                biometricTokenManager.disableBiometricAuthentication()
            }

        subscribe(observable,
            {
                view.setBiometricEnabled(biometricScan.isBiometricSetup())
                view.hideProgressDialog()

                if (!it.isSuccessful) {
                    if (it.data?.authenticationMethodDisabled == true) {
                        appPreferences.set("AllowBiometricLoginSwitch", false)
                        view.hideBiometric()
                        view.showBiometricDisabled()
                    } else {
                        view.showGenericErrorLegacy()
                    }
                }
            },
            {
                view.setBiometricEnabled(biometricScan.isBiometricSetup())
                view.hideProgressDialog()
                val handled = handleException(it)
                if (!handled) {
                    view.showGenericErrorLegacy()
                }
            }
        )
    }

    internal fun updateAppPinView() {
        // Used as the reset point after PIN step-up cancels and PIN change results, so the switch
        // and change row always follow authenticationManager.
        val appPinEnabled = authenticationManager.isLoginPinEnabled
        view.setAppPinEnabled(appPinEnabled)

        if (appPinEnabled) {
            view.showChangeAppPin()
        } else {
            view.hideChangeAppPin()
        }
    }

    private fun updateAutoLogOffView() {
        // A stored timeout that fromTimeout cannot map to an option falls back to After5Minutes in
        // the view, though the stored value itself is left unchanged.
        val autoLogoffOption = AutoLogoffOption.fromTimeout(
            appPreferences.get(
                "BackgroundTimeoutMs", defaultTimeoutMs)
            ) ?: AutoLogoffOption.After5Minutes

        view.setAutoLogOffTimeout(autoLogoffOption)
    }

    /**
     * A page view is tracked on every call, then each section is rebuilt from current state, so it
     * can be called repeatedly to refresh.
     */
    fun viewVisible() {
        analytics.trackPage(TrackPageDto.Builder().section("settings-security").pageName("main")
                .build())
        updateAppPinView()
        updateFingerprintView()
        updateAutoLogOffView()
        updateNotificationsView()
        updateOverseasPaymentsView()
        updateGeoLocationView()
        updateScreenSharingView()
    }

    /**
     * Passes through the routing model's countdown without transforming it.
     */
    fun screenProtectTimerFlow(): Flow<Int> = screenShareRoutingModel.remainingSeconds()

    fun onScreenSharingClicked() {
        // The label reflects screenShareStatus at click time; the status is not changed here.
        trackInteraction(
            if (screenShareStatus) {
                "screen-sharing-on"
            } else {
                "screen-sharing-off"
            }
        )
        view.openScreenSharingControlScreen(screenShareProtectOutbound)
    }
    fun onChangeGeoLocationClicked() {
        // Does nothing when the geo-location feature is off, the same condition under which
        // updateGeoLocationView hides the row.
        if (switchbladeManager.isFeatureEnabled(SwitchConstants.geoLocation)) {
            view.showGeoLocationValue()
        }
    }
}
