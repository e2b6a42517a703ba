/*
 * Shows the security settings screen and forwards every user action to AppSettingsPresenter, which
 * calls back through AppSettingsView to set switches, show rows, open dialogs or start step-up
 * screens. Switch changes made by the presenter pass through setSwitch, which raises
 * settingFromPresenter so the checked-change listeners do not report them back as user input. Each
 * step-up starts with its own request code. onActivityResult routes a successful result to the
 * matching presenter method before onResume asks the presenter to refresh the whole screen.
 * Change-app-PIN is the only step-up whose cancellation is reported.
 */
package com.fenletra.netbank.feature.appsettings.ui

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import com.fenletra.business.switchblade.SwitchbladeManager
import com.fenletra.netbank.NetbankResourceIds
import com.fenletra.netbank.databinding.ActivityAppSettingsBinding
import com.fenletra.netbank.dialogs.DialogUtils
import com.fenletra.netbank.domain.Account
import com.fenletra.netbank.feature.appsettings.AutoLogoffOption
import com.fenletra.screenshareprotect.ui.navigation.ScreenShareProtectOutbound
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.fenletra.netbank.ui.base.R as BaseResources

/**
 * Request codes, one per pair of setting and step-up kind; they must stay distinct, since
 * onActivityResult tells the flows apart only by this number.
 */
private const val BIOMETRICS_STEP_UP_REQUEST_CODE = 108
private const val BIOMETRIC_NETCODE_STEP_UP_REQUEST_CODE = 107
private const val CHANGE_APP_PIN_NETCODE_STEP_UP_REQUEST_CODE = 104
private const val CHANGE_APP_PIN_BIOMETRIC_STEP_UP_REQUEST_CODE = 102
private const val FINGERPRINT_NETCODE_STEP_UP_REQUEST_CODE = 103
private const val FINGERPRINT_BIOMETRIC_STEP_UP_REQUEST_CODE = 101
/**
 * Shared by the PIN field's length filter and the check on OK, so the two always agree.
 */
private const val APP_PIN_LENGTH = 4
/**
 * Fixed web page opened in an external app by showCloseNetbank.
 */
private const val CLOSE_NETBANK_LINK = "https://www.bank.example/support.digital-banking.close-netbank-facility.html"

/**
 * The app's security settings: app PIN, biometric or fingerprint logon, auto log off, registered
 * devices, default deposit account, notifications, overseas mobile payments, location and screen
 * sharing. AppSettingsPresenter decides what is shown and which step-up a change needs; this screen
 * renders it, starts the step-ups and reports their results back.
 */
@AndroidEntryPoint
class AppSettingsActivity : Hilt_AppSettingsActivity<AppSettingsView, AppSettingsPresenter>(), AppSettingsView {

    /**
     * The same instance is returned from createPresenter and called directly by every listener and
     * dialog callback here.
     */
    @Inject
    lateinit var appSettingsPresenter: AppSettingsPresenter

    @Inject
    lateinit var switchbladeManager: SwitchbladeManager

    private lateinit var viewBinding: ActivityAppSettingsBinding

    /** True while the presenter sets a switch, so that change is not reported back to it. */
    private var settingFromPresenter = false

    override fun createPresenter(): AppSettingsPresenter = appSettingsPresenter

    /**
     * Answers true to the base class's question of whether this screen needs authentication.
     */
    override fun activityRequiresAuthentication(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated and set as the content first, so every binding field used below refers to a
        // view on screen.
        viewBinding = ActivityAppSettingsBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        setupToolbar()
        supportActionBar?.setTitle(NetbankResourceIds.string.app_settings_title)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        with(viewBinding) {
            // The switches report changes only when the user flips them; while setSwitch runs, the
            // flag suppresses the call so the presenter is not told about its own update.
            appPinSwitch.setOnCheckedChangeListener { _, checked ->
                if (!settingFromPresenter) appSettingsPresenter.appPinEnabled(checked)
            }
            // The biometric switch takes its listener through a property rather than a setter, but
            // is guarded by the same flag.
            biometricSwitch.onCheckedChangeListener = { _, checked ->
                if (!settingFromPresenter) appSettingsPresenter.biometricEnabled(checked)
            }
            fingerprintSwitch.setOnCheckedChangeListener { _, checked ->
                if (!settingFromPresenter) appSettingsPresenter.fingerprintEnabled(checked)
            }
            notificationsSwitch.setOnCheckedChangeListener { _, checked ->
                if (!settingFromPresenter) appSettingsPresenter.notificationsEnabled(checked)
            }
            overseasMobilePaymentSwitch.setOnCheckedChangeListener { _, checked ->
                if (!settingFromPresenter) appSettingsPresenter.overseasDepositEnabled(checked)
            }
            // Rows that are not switches call the presenter on every tap; the presenter decides
            // what opens next.
            autoLogOff.setOnClickListener { appSettingsPresenter.changeAutoLogOffClicked() }
            changeAppPin.setOnClickListener { appSettingsPresenter.changeAppPinClicked() }
            securityTips.setOnClickListener { appSettingsPresenter.securityTipsClicked() }
            manageRegisteredDevices.setOnClickListener { appSettingsPresenter.manageRegisteredDevicesClicked() }
            selectCloseNetbank.setOnClickListener { appSettingsPresenter.closeNetbankClicked() }
            selectDefaultDepositAccount.setOnClickListener { appSettingsPresenter.selectDefaultDepositAccountClicked() }
            geoLocationSetting.setOnClickListener { appSettingsPresenter.onChangeGeoLocationClicked() }
            screenShareControl.setOnClickListener { appSettingsPresenter.onScreenSharingClicked() }
        }
    }

    override fun onResume() {
        super.onResume()
        // Settings may have changed elsewhere (a step-up, the device settings), so all are re-read.
        appSettingsPresenter.viewVisible()
    }

    /**
     * Android delivers this before onResume, so a success handler here runs before viewVisible
     * re-reads the settings.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled step-up needs nothing more for the switches: onResume re-reads their state.
        val successful = resultCode == RESULT_OK
        // Unknown request codes fall through and are ignored; for the four biometric and
        // fingerprint codes a non-OK result does nothing here.
        when (requestCode) {
            BIOMETRICS_STEP_UP_REQUEST_CODE -> if (successful) appSettingsPresenter.biometricsBiometricStepUpSuccessful()
            BIOMETRIC_NETCODE_STEP_UP_REQUEST_CODE -> if (successful) appSettingsPresenter.biometricNetCodeStepUpSuccessful()
            FINGERPRINT_BIOMETRIC_STEP_UP_REQUEST_CODE -> if (successful) appSettingsPresenter.fingerprintBiometricStepUpSuccessful()
            FINGERPRINT_NETCODE_STEP_UP_REQUEST_CODE -> if (successful) appSettingsPresenter.fingerprintNetCodeStepUpSuccessful()
            // Change-app-PIN reports both outcomes, so the presenter learns when that step-up is
            // abandoned as well as when it succeeds.
            CHANGE_APP_PIN_BIOMETRIC_STEP_UP_REQUEST_CODE ->
                if (successful) appSettingsPresenter.changeAppPinBiometricStepUpSuccessful()
                else appSettingsPresenter.changeAppPinBiometricStepUpCanceled()
            CHANGE_APP_PIN_NETCODE_STEP_UP_REQUEST_CODE ->
                if (successful) appSettingsPresenter.changeAppPinNetCodeStepUpSuccessful()
                else appSettingsPresenter.changeAppPinNetCodeStepUpCanceled()
        }
    }

    /**
     * Sets the flag, runs the switch update and clears the flag again. A checked change made
     * inside action reaches the listener synchronously, so the listener sees the flag raised and
     * skips the presenter. Example: setAppPinEnabled(true) on an unchecked switch fires the
     * listener with checked true, and the listener returns without calling appPinEnabled.
     */
    private fun setSwitch(action: () -> Unit) {
        settingFromPresenter = true
        action()
        settingFromPresenter = false
    }

    override fun showSecurityTips() {
        DialogUtils.showOneButtonDialog(
            this,
            getString(NetbankResourceIds.string.app_settings_security_tips_title),
            getString(NetbankResourceIds.string.app_settings_security_tips_description),
            BaseResources.string.btn_okay,
            null,
            null
        )
    }

    override fun setAutoLogOffTimeout(autoLogoffOption: AutoLogoffOption) {
        // The row's subtitle shows the option's display string; the timeout value itself is not
        // shown.
        viewBinding.autoLogOff.setSubtitle(getString(autoLogoffOption.displayValueRes))
    }

    override fun selectAutoLogOffTime(selectedTimeoutMs: Int) {
        // The labels, the timeouts and the click handler all come from this one options array in
        // declaration order, so a list position maps back to the same option. Example: tapping the
        // third row gives position 2 and passes options[2] to changedAutoLogOff.
        val options = AutoLogoffOption.values()
        val adapter = AutoLogoffAdapter(
            this,
            options.map { getString(it.displayValueRes) }.toTypedArray(),
            options.map { it.timeoutMilliseconds }.toTypedArray(),
            selectedTimeoutMs
        )
        DialogUtils.showListDialog(
            this,
            NetbankResourceIds.string.app_settings_auto_log_off_title,
            adapter,
            { _, _, position, _ -> appSettingsPresenter.changedAutoLogOff(options[position]) },
            AppSettingsActivity::class.java.name
        )
    }

    override fun showRegisteredDevices() {
        // Named by class name: ManageDevicesActivity builds only after this screen's module.
        startActivity(Intent().setClassName(this, "com.fenletra.netbank.feature.settings.activities.ManageDevicesActivity"))
    }

    override fun showBiometricInformation() {
        showGoToDeviceSettingsDialog(NetbankResourceIds.string.biometric_logon_title)
    }

    /**
     * This and the other switch setters go through setSwitch, so the presenter's own updates are
     * not echoed back to it.
     */
    override fun setBiometricEnabled(enabled: Boolean) = setSwitch { viewBinding.biometricSwitch.isChecked = enabled }

    override fun biometricBiometricStepUp() {
        // Biometric setting step-ups: each intent comes from the shared step-up navigator and
        // returns under its own request code.
        startActivityForResult(uiAppComponent.stepUpNav.createBiometricStepUpIntent(), BIOMETRICS_STEP_UP_REQUEST_CODE)
    }

    override fun biometricNetCodeStepUp() {
        startActivityForResult(uiAppComponent.stepUpNav.createNetcodeStepUpIntent(), BIOMETRIC_NETCODE_STEP_UP_REQUEST_CODE)
    }

    override fun showBiometricSwitch() {
        viewBinding.biometricSwitch.visibility = View.VISIBLE
    }

    override fun showBiometricDisabled() {
        showMessage(NetbankResourceIds.string.biometric_logon_title, NetbankResourceIds.string.biometric_killswitch_message)
    }

    override fun showBiometricTermsAndConditions() {
        showTermsAndConditions(
            NetbankResourceIds.string.biometric_terms_and_conditions_title,
            NetbankResourceIds.string.biometric_terms_and_conditions_content
        )
    }

    /**
     * GONE also removes the switch from the layout, so the rows below move up instead of leaving a
     * gap.
     */
    override fun hideBiometric() {
        viewBinding.biometricSwitch.visibility = View.GONE
    }

    override fun showFingerprint() {
        viewBinding.fingerprintSwitch.visibility = View.VISIBLE
    }

    override fun setFingerprintEnabled(enabled: Boolean) = setSwitch { viewBinding.fingerprintSwitch.setChecked(enabled) }

    override fun showFingerprintDisabled() {
        showMessage(NetbankResourceIds.string.fingerprint_logon_title, NetbankResourceIds.string.fingerprint_killswitch_message)
    }

    override fun showFingerprintTermsAndConditions() {
        showTermsAndConditions(
            NetbankResourceIds.string.fingerprint_terms_conditions_title,
            NetbankResourceIds.string.fingerprint_terms_conditions_content
        )
    }

    override fun showFingerprintInformation() {
        showGoToDeviceSettingsDialog(NetbankResourceIds.string.fingerprint_not_enabled_title)
    }

    override fun fingerprintBiometricStepUp() {
        startActivityForResult(uiAppComponent.stepUpNav.createBiometricStepUpIntent(), FINGERPRINT_BIOMETRIC_STEP_UP_REQUEST_CODE)
    }

    override fun fingerprintNetCodeStepUp() {
        startActivityForResult(uiAppComponent.stepUpNav.createNetcodeStepUpIntent(), FINGERPRINT_NETCODE_STEP_UP_REQUEST_CODE)
    }

    override fun hideFingerprint() {
        viewBinding.fingerprintSwitch.visibility = View.GONE
    }

    override fun setGeoLocationEnabled(enabled: Boolean) {
        // Only the subtitle changes; the row stays clickable and sends taps to
        // onChangeGeoLocationClicked either way.
        viewBinding.geoLocationSetting.setSubtitle(
            getString(if (enabled) NetbankResourceIds.string.geo_location_on else NetbankResourceIds.string.geo_location_off)
        )
    }

    override fun showGeoLocation() {
        viewBinding.geoLocationSetting.visibility = View.VISIBLE
    }

    override fun showGeoLocationValue() {
        showMessage(NetbankResourceIds.string.app_settings_geo_location_title, NetbankResourceIds.string.geo_location_value_body)
    }

    override fun hideGeoLocation() {
        viewBinding.geoLocationSetting.visibility = View.GONE
    }

    override fun showNoDefaultDepositAccounts() {
        showMessage(
            NetbankResourceIds.string.app_settings_default_deposit_account_title,
            NetbankResourceIds.string.no_default_deposit_line_1
        )
    }

    override fun selectDefaultDepositAccount(defaultDepositAccounts: List<Account>, selectedDefaultDepositAccountId: Int) {
        val names = defaultDepositAccounts.map { it.accountName }.toTypedArray()
        // indexOfFirst gives -1 when no account has the current id; the dialog then starts with
        // nothing checked and any choice is reported. Example: accounts with ids 5 and 9 and a
        // current id of 9 give selected 1. Tapping the second row then does nothing, and tapping
        // the first passes the id 5 account to the presenter.
        val selected = defaultDepositAccounts.indexOfFirst { it.id == selectedDefaultDepositAccountId }
        // The dialog is dismissed on the first tap, so each opening yields at most one choice;
        // Cancel just closes it.
        android.app.AlertDialog.Builder(this)
            .setTitle(NetbankResourceIds.string.app_settings_default_deposit_account_title)
            .setSingleChoiceItems(names, selected) { dialog, which ->
                dialog.dismiss()
                // Choosing the current default again changes nothing.
                if (which != selected) appSettingsPresenter.selectedDefaultDepositAccount(defaultDepositAccounts[which])
            }
            .setNegativeButton(BaseResources.string.btn_cancel, null)
            .show()
    }

    override fun setNotificationsEnabled(enabled: Boolean) = setSwitch { viewBinding.notificationsSwitch.setChecked(enabled) }

    override fun setAppPinEnabled(enabled: Boolean) = setSwitch { viewBinding.appPinSwitch.setChecked(enabled) }

    override fun openScreenSharingControlScreen(screenShareProtectOutbound: ScreenShareProtectOutbound) {
        // The screen share module supplies the intent; this screen only starts it and expects no
        // result.
        startActivity(screenShareProtectOutbound.createScreenShareControlIntent())
    }

    override fun setScreenShareVisibility(flagEnabled: Boolean) {
        viewBinding.screenShareControl.visibility = if (flagEnabled) View.VISIBLE else View.GONE
    }

    override fun showAndroidSecuritySettings() {
        // Opens the device's system security settings page, where a screen lock or biometric can
        // be set up.
        startActivity(Intent(Settings.ACTION_SECURITY_SETTINGS))
    }

    override fun showCloseNetbank() {
        // The link is opened through the base class's openExternalApp as a plain view intent.
        openExternalApp(Intent(Intent.ACTION_VIEW, Uri.parse(CLOSE_NETBANK_LINK)))
    }

    override fun showChangeAppPin() {
        viewBinding.changeAppPin.visibility = View.VISIBLE
    }

    /** Asks for the new four-digit app PIN; the presenter saves it, or restores the view on cancel. */
    override fun changeAppPin() {
        // Number-only password input with a four-character cap; the cap stops longer entry but
        // does not force four digits, hence the check on OK.
        val pinField = android.widget.EditText(this).apply {
            inputType = android.text.InputType.TYPE_CLASS_NUMBER or android.text.InputType.TYPE_NUMBER_VARIATION_PASSWORD
            filters = arrayOf(android.text.InputFilter.LengthFilter(APP_PIN_LENGTH))
        }
        // Button clicks dismiss the dialog without cancelling it, so the cancel listener below
        // fires only for a back press or an outside tap and no path reports twice.
        android.app.AlertDialog.Builder(this)
            .setTitle(NetbankResourceIds.string.app_settings_change_app_pin_title)
            .setView(pinField)
            .setPositiveButton(BaseResources.string.btn_okay) { _, _ ->
                val pin = pinField.text.toString()
                // A PIN shorter than four digits is treated as a cancel, so every way the user
                // leaves the dialog ends in either changedAppPin or changeAppPinCanceled. Example:
                // entering 123 and pressing OK calls changeAppPinCanceled.
                if (pin.length == APP_PIN_LENGTH) appSettingsPresenter.changedAppPin(pin) else appSettingsPresenter.changeAppPinCanceled()
            }
            .setNegativeButton(BaseResources.string.btn_cancel) { _, _ -> appSettingsPresenter.changeAppPinCanceled() }
            .setOnCancelListener { appSettingsPresenter.changeAppPinCanceled() }
            .show()
    }

    /**
     * The change-app-PIN step-ups return under their own codes, where a non-OK result is passed on
     * as a cancel.
     */
    override fun showChangeAppPinBiometricStepUp(forcePasswordMode: Boolean) {
        startActivityForResult(
            uiAppComponent.stepUpNav.createBiometricStepUpIntent(),
            CHANGE_APP_PIN_BIOMETRIC_STEP_UP_REQUEST_CODE
        )
    }

    override fun showChangeAppPinNetCodeStepUp() {
        startActivityForResult(uiAppComponent.stepUpNav.createNetcodeStepUpIntent(), CHANGE_APP_PIN_NETCODE_STEP_UP_REQUEST_CODE)
    }

    override fun hideChangeAppPin() {
        viewBinding.changeAppPin.visibility = View.GONE
    }

    override fun showOverseasMobilePayments() {
        viewBinding.overseasMobilePaymentSwitch.visibility = View.VISIBLE
    }

    override fun setOverseasMobilePayments(enabled: Boolean) =
        setSwitch { viewBinding.overseasMobilePaymentSwitch.setChecked(enabled) }

    override fun hideOverseasMobilePayments() {
        viewBinding.overseasMobilePaymentSwitch.visibility = View.GONE
    }

    /**
     * One-button dialog with OK and no listener, used for the kill-switch, geo-location and
     * no-deposit-account messages.
     */
    private fun showMessage(titleRes: Int, messageRes: Int) {
        DialogUtils.showOneButtonDialog(this, getString(titleRes), getString(messageRes), BaseResources.string.btn_okay, null, null)
    }

    /** Accepting goes on to the step-up; declining puts the switch back. */
    private fun showTermsAndConditions(titleRes: Int, contentRes: Int) {
        // Any answer other than the positive button, including the negative button, is sent as a
        // cancel, whichever terms title and text are shown.
        DialogUtils.showTwoButtonDialog(
            this,
            getString(titleRes),
            getString(contentRes),
            BaseResources.string.btn_okay,
            BaseResources.string.btn_cancel
        ) { _, which ->
            if (which == DialogInterface.BUTTON_POSITIVE) appSettingsPresenter.acceptFingerprintTermsAndConditionsClicked()
            else appSettingsPresenter.cancelFingerprintTermsAndConditionsClicked()
        }
    }

    /** The device has no biometric set up: offer to go to the device's security settings. */
    private fun showGoToDeviceSettingsDialog(titleRes: Int) {
        // No message body is shown, and only the positive button calls the presenter; cancelling
        // leaves the screen as it is.
        DialogUtils.showTwoButtonDialog(
            this,
            getString(titleRes),
            null,
            BaseResources.string.btn_okay,
            BaseResources.string.btn_cancel
        ) { _, which ->
            if (which == DialogInterface.BUTTON_POSITIVE) appSettingsPresenter.fingerprintGoToSettingsClicked()
        }
    }
}
