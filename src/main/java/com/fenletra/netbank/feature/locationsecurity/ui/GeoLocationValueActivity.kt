/*
 * Shows the location-based security screen and passes every user action to
 * GeoLocationValuePresenter, which decides what is shown and calls back through the
 * GeoLocationValueView methods. The presenter is the injected instance that createPresenter
 * returns. The presenter re-reads the location state on start and whenever the window regains
 * focus. Coming back from the system permission prompt or from location settings therefore
 * refreshes the switch and the visible group. Permission requests go out with
 * REQUEST_LOCATION_PERMISSION and come back through onRequestPermissionsResult, which reduces the
 * grant results to one boolean for the presenter.
 */
package com.fenletra.netbank.feature.locationsecurity.ui

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.widget.CompoundButton
import androidx.activity.enableEdgeToEdge
import androidx.core.app.ActivityCompat
import com.fenletra.extensions.applyEdgeToEdgePadding
import com.fenletra.netbank.R
import com.fenletra.netbank.core.device.DeviceUtils
import com.fenletra.netbank.databinding.ActivityGeoLocationValueBinding
import com.fenletra.netbank.dialogs.DialogUtils
import com.fenletra.netbank.extensions.hide
import com.fenletra.netbank.extensions.show
import com.fenletra.netbank.navigation.LoginNav
import com.fenletra.netbank.ui.base.R as BaseResources
import com.fenletra.netbank.ui.legacywidgets.CommonDialog
import javax.inject.Inject

/**
 * @see [GeoLocationValueActivity.onRequestPermissionsResult]
 */
private const val REQUEST_LOCATION_PERMISSION = 100

class GeoLocationValueActivity :
    Hilt_GeoLocationValueActivity<GeoLocationValueView, GeoLocationValuePresenter>(),
    GeoLocationValueView {

    @Inject
    lateinit var deviceUtils: DeviceUtils

    @Inject
    lateinit var geoLocationValuePresenter: GeoLocationValuePresenter

    @Inject
    lateinit var loginNav: LoginNav

    /**
     * Kept in a field so setGeoLocationEnabled can detach and reattach this same listener; a user
     * toggle passes the new checked state to the presenter.
     */
    private val geoLocationSwitchOnCheckedChangeListener =
            CompoundButton.OnCheckedChangeListener { _, b ->
                presenter.onGeoLocationSwitchChanged(b)
            }

    private lateinit var viewBinding: ActivityGeoLocationValueBinding

    /**
     * Hands the base class the field-injected presenter instead of building a new one.
     */
    override fun createPresenter(): GeoLocationValuePresenter {
        return geoLocationValuePresenter
    }

    override fun activityRequiresAuthentication(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        viewBinding = ActivityGeoLocationValueBinding.bind(
            setContentViewWithToolbar(R.layout.activity_geo_location_value)
        )

        supportActionBar?.apply {
            setTitle(R.string.location_based_security)
            setDisplayHomeAsUpEnabled(true)
        }

        // The toolbar may be absent, hence the null check; the root view is padded separately.
        toolbar?.let { applyEdgeToEdgePadding(it) }
        applyEdgeToEdgePadding(viewBinding.root)

        // An unauthenticated user is sent to login with this screen's intent handed over, and the
        // activity finishes and returns before any listener is wired.
        if (!uiAuthTools.userIsAuthenticated()) {
            startActivity(loginNav.createLoginIntent(intent, this))
            finish()
            return
        }

        viewBinding.run {
            privacyPolicy.setOnClickListener {
                presenter.onPrivacyPolicyClicked()
            }

            // Uses the listener field rather than a new lambda so that later programmatic updates
            // can silence it.
            geoLocationSetting.setOnCheckedChangeListener(geoLocationSwitchOnCheckedChangeListener)

            allowLocation.setOnClickListener {
                presenter.onAllowLocationClicked()
            }
        }
    }

    // region Permission

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only REQUEST_LOCATION_PERMISSION is handled; any other request code gets just the super
        // call.
        when (requestCode) {
            REQUEST_LOCATION_PERMISSION -> {
                // Indexes 0 and 1 follow the order of the array in requestLocationPermission
                // (fine, then coarse); the value is true only if both were granted, and false for
                // an empty result such as an interrupted request.
                val permissionGranted = grantResults.isNotEmpty()
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && grantResults[1] == PackageManager.PERMISSION_GRANTED
                presenter.onLocationPermissionResult(permissionGranted)
            }
        }
    }

    /**
     * Runs the given check against this activity, so the presenter can decide on a rationale
     * without holding an Activity.
     */
    override fun shouldShowLocationPermissionRationale(
        function: (Activity) -> Boolean
    ): Boolean {
        return function(this)
    }

    /**
     * Asks for fine and coarse location together; the answer arrives in
     * onRequestPermissionsResult.
     */
    override fun requestLocationPermission() {
        ActivityCompat.requestPermissions(
            this,
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ),
            REQUEST_LOCATION_PERMISSION
        )
    }

    /**
     * Reached after a denial where no rationale should be shown; the settings button leads to
     * showLocationPermissionSetting through the presenter, and cancel makes the presenter redraw
     * the screen.
     */
    override fun requestLocationPermissionSettings() {
        showLocationRequestDialog(
            presenter::onLocationPermissionSettingClicked,
            presenter::onCancelLocationPermissionSettingClicked
        )
    }

    override fun showLocationPermissionSetting() {
        deviceUtils.launchApplicationDetailsSettings(this)
    }

    // endregion

    // region Service

    override fun requestEnableLocationService() {
        // Same dialog as for the permission, but its buttons go to the location-service callbacks.
        showLocationRequestDialog(
            presenter::onLocationServiceClicked,
            presenter::onCancelLocationServiceClicked
        )
    }

    override fun showSystemLocationService() {
        deviceUtils.showLocationSetting(this)
    }

    // endregion

    override fun setGeoLocationEnabled(enabled: Boolean) {
        // The listener is removed while the state is set so this programmatic change does not
        // reach onGeoLocationSwitchChanged and start a permission request or a disable.
        viewBinding.geoLocationSetting.run {
            setOnCheckedChangeListener(null)
            setChecked(enabled)
            setOnCheckedChangeListener(geoLocationSwitchOnCheckedChangeListener)
        }
    }

    /**
     * Exactly one of the two groups is visible at a time; this method and showPermissionOrService
     * swap them.
     */
    override fun showGeoLocationSettings() {
        viewBinding.run {
            geoLocationGroup.show()
            permissionServiceGroup.hide()
        }
    }

    override fun showPermissionOrService() {
        viewBinding.run {
            geoLocationGroup.hide()
            permissionServiceGroup.show()
        }
    }

    override fun showPrivacyPolicy() {
        uiDeepLink.openDeepLink(
            this,
            "https://www.bank.example/security-privacy/general-security/privacy.html"
        )
    }

    // region Helper

    private fun showLocationRequestDialog(
        onPositiveClicked: () -> Unit,
        onNegativeClicked: () -> Unit
    ): CommonDialog.Config {
        return DialogUtils.showTwoButtonDialog(
            this,
            getString(R.string.turn_on_location_based_security),
            getString(R.string.geolocation_service_permission_request_message),
            BaseResources.string.permissions_request_go_to_settings,
            BaseResources.string.btn_cancel
        ) { _, actionId ->
            when (actionId) {
                // Any other action id is ignored.
                DialogInterface.BUTTON_POSITIVE -> onPositiveClicked()
                DialogInterface.BUTTON_NEGATIVE -> onNegativeClicked()
            }
        }
    }

    /**
     * Together with onWindowFocusChanged this can refresh twice on opening. The focus hook also
     * covers returning from the permission prompt, which pauses the activity but does not stop it.
     */
    override fun onStart() {
        super.onStart()
        presenter.onViewActive()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            presenter.onViewActive()
        }
    }

    // endregion

    companion object {
        /**
         * A plain explicit intent that carries no extras.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, GeoLocationValueActivity::class.java)
        }
    }
}
