/*
 * Lists the devices registered to the signed-in customer and lets the user remove one. The
 * presenter loads and unregisters devices and calls back through the view methods here. Removal
 * goes through a confirmation dialog, then a netcode or biometric step-up if the presenter asks
 * for one. A step-up screen's result returns to the presenter. When the removed device is this
 * phone, local registration, caches and preferences are wiped and the app returns to the welcome
 * screen. The chosen device is held in a field so the later push-token cleanup knows which
 * registration to delete.
 */
package com.fenletra.netbank.feature.settings.activities

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.AbsListView
import android.widget.AdapterView
import android.widget.Button
import android.widget.ListView
import androidx.activity.enableEdgeToEdge
import androidx.core.content.ContextCompat
import com.fenletra.business.authentication.utils.DeviceRegistrationHandler
import com.fenletra.extensions.applyEdgeToEdgePadding
import com.fenletra.helix.Helix
import com.fenletra.helix.services.registration.dto.Device
import com.fenletra.honeycomb.common.AccessibilityUtils
import com.fenletra.managecreditcard.statements.data.CachedCreditCardStatementUtils
import com.fenletra.netbank.R
import com.fenletra.netbank.application.FenleTraApplication
import com.fenletra.netbank.business.firebasepush.FirebasePushTokenModel
import com.fenletra.netbank.core.device.DeviceUtils
import com.fenletra.netbank.data.feature.contacts.model.AddressBookModel
import com.fenletra.netbank.dialogs.DialogUtils
import com.fenletra.netbank.domain.CustomerInfo
import com.fenletra.netbank.events.SignOutEvent
import com.fenletra.netbank.fcm.NotificationHelper
import com.fenletra.netbank.feature.login.view.LoginBiometricStepUpActivity
import com.fenletra.netbank.feature.settings.adapters.DevicesAdapter
import com.fenletra.netbank.feature.settings.events.UnregisterDeviceEvent
import com.fenletra.netbank.feature.settings.facade.UnregisterDeviceRequest
import com.fenletra.netbank.feature.settings.facade.UnregisterDeviceResponse
import com.fenletra.netbank.feature.settings.presenter.ManageDevicesPresenter
import com.fenletra.netbank.feature.settings.view.ManageDevicesView
import com.fenletra.netbank.feature.stepup.NetcodeStepUpActivity
import com.fenletra.netbank.navigation.WelcomeNav
import com.fenletra.netbank.report.ReportEngine
import com.fenletra.netbank.ui.base.R as BaseR
import com.fenletra.netbank.ui.membershipcards.utils.MembershipCardsUtils
import com.fenletra.netbank.utils.OmnitureAnalyticsUtils
import com.fenletra.netbank.utils.SecurePreference
import com.fenletra.storage.SessionCache
import com.fenletra.storage.cache.DeviceRegistrationEvent
import com.fenletra.storage.cache.DeviceRegistrationLifetime
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import java.io.IOException
import javax.inject.Inject
import okhttp3.Cache
import timber.log.Timber

@AndroidEntryPoint
class ManageDevicesActivity : Hilt_ManageDevicesActivity(), ManageDevicesView {

    @Inject
    lateinit var addressBookModel: AddressBookModel
    @Inject
    lateinit var securePreference: SecurePreference
    @Inject
    lateinit var firebasePushTokenModel: FirebasePushTokenModel
    @Inject
    lateinit var deviceUtils: DeviceUtils
    @Inject
    lateinit var reportEngine: ReportEngine
    @Inject
    lateinit var deviceRegistrationHandler: DeviceRegistrationHandler
    @Inject
    lateinit var customerInfo: CustomerInfo
    @Inject
    lateinit var httpCache: Cache
    @Inject
    lateinit var deviceRegistrationLifetime: DeviceRegistrationLifetime
    @Inject
    lateinit var notificationHelper: NotificationHelper
    @Inject
    lateinit var helix: Helix
    @Inject
    lateinit var gson: Gson
    @Inject
    lateinit var welcomeNav: WelcomeNav
    @Inject
    lateinit var devicesPresenter: ManageDevicesPresenter<ManageDevicesView>

    private lateinit var devicesAdapter: DevicesAdapter
    private lateinit var devicesListView: ListView
    private lateinit var removeButton: Button
    /**
     * Set when a removal is confirmed and read later by deletePushRegistration; it stays null
     * until the first confirmation.
     */
    private var selectedDevice: Device? = null
    /**
     * Starts true so that only the first onResume may load the list. Later resumes, such as
     * returning from a step-up screen, keep the current list.
     */
    private var refreshDevice = true

    override fun activityRequiresAuthentication() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        setContentViewWithToolbar(R.layout.settings_manage_devices)

        supportActionBar?.setTitle(R.string.action_bar_title_registrations)
        toolbar?.applyEdgeToEdgePadding()
        setTitle(R.string.action_bar_title_registrations)

        AccessibilityUtils.setNavigateUpContentDescription(this, R.string.action_bar_title_registrations)

        // Attached before any view callbacks can be triggered, and detached again in onDestroy.
        devicesPresenter.attachView(this)

        devicesAdapter = DevicesAdapter(this)

        devicesListView = findViewById<View>(R.id.manage_devices_list) as ListView
        // The click handler refers to removeButton, which is assigned a few lines further down.
        // This works because the lambda only runs on a user tap, after onCreate has finished. Any
        // row tap enables removal.
        com.appdynamics.eumagent.runtime.c.F(
            devicesListView,
            AdapterView.OnItemClickListener { _, _, _, _ -> removeButton.isEnabled = true }
        )

        removeButton = findViewById<View>(R.id.removeSelectedDevice) as Button
        com.appdynamics.eumagent.runtime.c.C(
            removeButton,
            View.OnClickListener {
                OmnitureAnalyticsUtils.queueTrackInteraction("registrations", "remove")
                // The adapter item at the list's checked position is the device offered for
                // removal. In single-choice mode the tapped row is the checked one.
                onRemoveButtonClicked(devicesAdapter.getItem(devicesListView.checkedItemPosition))
            }
        )

        baseActivityViewBinding?.root?.applyEdgeToEdgePadding(false, bottom = false)

        devicesListView.adapter = devicesAdapter
        // Single choice makes checkedItemPosition identify exactly one row for the remove button.
        devicesListView.choiceMode = AbsListView.CHOICE_MODE_SINGLE
        devicesListView.itemsCanFocus = false
    }

    override fun onDestroy() {
        super.onDestroy()
        devicesPresenter.detachView()
    }

    override fun onResume() {
        super.onResume()
        if (refreshDevice) {
            // Loads only when the adapter is still empty. If onResume runs while the list is
            // already filled, the load is skipped, yet the flag below is still cleared.
            if (devicesAdapter.count == 0) {
                getRegisteredDevices()
                OmnitureAnalyticsUtils.queueTrackPageByName("registrations", "settings")
            }
            refreshDevice = false
        }
    }

    private fun clearAccountsPreferences() {
        // The keys are copied into a list first, so the removals queued on the editor do not touch
        // the collection being read. For example, a key named accounts_order_1 is removed, while
        // any key without one of the two prefixes stays.
        val keys = securePreference.all.keys.toList()
        val editor = securePreference.edit()
        keys
            .filter { it.startsWith("accounts_order") || it.startsWith("simple_balance_customisation") }
            .forEach { editor.remove(it) }
        // apply writes the removals asynchronously and does not report failure.
        editor.apply()
    }

    private fun getRegisteredDevices() {
        // Passes this phone's registration id along, which the presenter can use to tell the
        // current device apart from the others.
        devicesPresenter.getRegisteredDevices(deviceRegistrationHandler.deviceId)
    }

    private fun onRemoveButtonClicked(device: Device) {
        DialogUtils.showTwoButtonDialog(
            this,
            getString(R.string.remove_device_dialog_title),
            getString(R.string.remove_device_dialog_content),
            BaseR.string.btn_okay,
            BaseR.string.btn_cancel,
            DialogInterface.OnClickListener { _: DialogInterface, which: Int ->
                if (DialogInterface.BUTTON_POSITIVE == which) {
                    OmnitureAnalyticsUtils.queueTrackInteraction("registrations", "removed")
                    onConfirmRemoveClicked(device)
                } else if (DialogInterface.BUTTON_NEGATIVE == which) {
                    OmnitureAnalyticsUtils.queueTrackInteraction("registrations", "cancel remove")
                }
            },
            null
        )
    }

    private fun unregisterDevice(device: Device) {
        devicesPresenter.unregisterDevice(
            UnregisterDeviceRequest(
                device.uniqueDeviceId,
                deviceRegistrationHandler.deviceId,
                device.isVerified == true
            )
        )
    }

    override fun onConfirmRemoveClicked(device: Device) {
        selectedDevice = device
        // The progress dialog is forced up before the request starts. The presenter hides it
        // through hideProgressDialog.
        forceShowProgressDialog()
        unregisterDevice(device)
        // Runs right after the unregister call is issued, without waiting for its result.
        clearCacheAndCardsActivityIfCurrent(device)
    }

    override fun clearCacheAndCardsActivityIfCurrent(device: Device) {
        // Credit card statements and the tokenisation state are cleared only when the chosen
        // device is this phone. Tokenisation also requires an HCE-capable device and the
        // READ_PHONE_STATE grant.
        if (deviceRegistrationHandler.deviceId == device.uniqueDeviceId) {
            CachedCreditCardStatementUtils(securePreference, gson).deleteCachedCreditCardStatements()
            if (deviceUtils.isHceCapable) {
                if (ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.READ_PHONE_STATE
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    FenleTraApplication.getAppComponent(this)
                        .tokenisationManager.resetToFreshInstallState().onErrorComplete().subscribe()
                }
            }
        }

        // Membership cards and the session cache are cleared in every case, including when another
        // device was removed.
        MembershipCardsUtils.clear(this)

        // Clear the session cache
        SessionCache.getInstance().clear()
    }

    @SuppressLint("CheckResult")
    override fun deletePushRegistration(currentDevice: Boolean, response: UnregisterDeviceResponse?) {
        // With no selected device, nothing is deleted and no event is posted.
        selectedDevice?.let {
            firebasePushTokenModel.deleteFcmRegistrationFromServer(it.uniqueDeviceId)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnComplete {
                    // UnregisterDeviceEvent is posted only after the push registration is deleted,
                    // and only for this phone with a non-null response.
                    if (currentDevice && response != null) {
                        de.greenrobot.event.EventBus.getDefault().post(UnregisterDeviceEvent(response))
                    }
                }
                .subscribe({}, {})
        }
    }

    override fun setDeviceList(devices: List<Device>) {
        // This phone's id is passed along with the list, so the adapter can compare each device
        // against it.
        devicesAdapter.setDevices(devices, deviceRegistrationHandler.deviceId)
    }

    override fun clearListView() {
        // Clearing choices leaves no checked row, so the remove button should be disabled
        // alongside this.
        devicesListView.clearChoices()
    }

    override fun disableRemoveButton() {
        removeButton.isEnabled = false
    }

    override fun showProgressDialog() {
        forceShowProgressDialog()
    }

    override fun hideProgressDialog() {
        super.hideProgressDialog()
    }

    override fun showErrorMessage(text: String) {
        showErrorDialog(null, text, null)
    }

    /**
     * Wipes everything tied to this phone's registration, then signs out. The welcome screen is
     * started last, and finish() then removes this screen so it cannot be returned to.
     */
    override fun actAfterCurrentDeviceDeleted() {
        notificationHelper.badgeCount = 0
        uiAuthTools.clearSettings()
        reportEngine.clearCrashes()
        deviceRegistrationHandler.removeLocalDeviceRegistration()
        // A failed HTTP cache eviction is only logged, so the remaining cleanup still runs.
        try {
            httpCache.evictAll()
        } catch (exception: IOException) {
            Timber.e(exception, "Clearing HTTP cache on de-registration caused an error")
        }
        customerInfo.clearCache()
        // Tells observers of the registration lifetime that the current device was unregistered,
        // before the sign-out event is posted.
        deviceRegistrationLifetime.notifyInvalidationEvent(DeviceRegistrationEvent.CurrentDeviceUnregistered)
        addressBookModel.clearCache()
        clearAccountsPreferences()
        helix.resetAuthentication()
        de.greenrobot.event.EventBus.getDefault().post(SignOutEvent())
        startActivity(welcomeNav.createWelcomeIntent(this, true))
        finish()
    }

    override fun stepUpRequired(request: UnregisterDeviceRequest) {
        val intent = Intent(this@ManageDevicesActivity, NetcodeStepUpActivity::class.java)
            .apply { putExtra(REQUEST_DATA, request) }
        startActivityForResult(intent, STEP_UP_REQUEST_CODE)
    }

    override fun biometricStepUpRequired(request: UnregisterDeviceRequest) {
        val intent = LoginBiometricStepUpActivity.createBiometricStepUpIntent(this)
            .apply { putExtra(REQUEST_DATA, request) }
        // Uses a separate request code, so the presenter can tell a biometric result from a
        // netcode one in onActivityResult.
        startActivityForResult(intent, BIOMETRIC_STEP_UP_REQUEST_CODE)
    }

    @Deprecated("Deprecated in Java")
    @SuppressLint("MissingSuperCall")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every result is handed to the presenter and the superclass is not called. The presenter
        // tells results apart by STEP_UP_REQUEST_CODE and BIOMETRIC_STEP_UP_REQUEST_CODE.
        devicesPresenter.onActivityResult(requestCode, resultCode, data)
    }

    companion object {
        const val REQUEST_DATA = "data"
        const val STEP_UP_REQUEST_CODE = 1001
        const val BIOMETRIC_STEP_UP_REQUEST_CODE = 1002

        /**
         * Builds an explicit intent with no extras. Everything this screen shows is loaded on its
         * first resume.
         */
        fun createIntent(context: Context): Intent {
            val intent = Intent(context, ManageDevicesActivity::class.java)
            return intent
        }
    }
}
