/*
 * Runs the location-security setting screen. The switch, Next button and privacy-policy link
 * forward to the injected presenter, which drives the screen back through the
 * GeoLocationSettingView methods. Permission requests and privacy-policy navigation go to the
 * hosting activity, which must implement InteractionListener, and the permission outcome comes
 * back in through onLocationPermissionResult. The flow can finish in three ways: Next, the
 * dialog's OK, or a permission result. Each of them ends in onLocationPermissionDecided, which
 * reports analytics and tells the host to move on.
 */
package com.fenletra.netbank.feature.locationsecurity.ui

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton

import com.fenletra.honeycomb.dialog.DialogAction
import com.fenletra.honeycomb.dialog.DialogHandler
import com.fenletra.honeycomb.dialog.alert.DialogAlert
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.R
import com.fenletra.netbank.base.BaseMvpFragment
import com.fenletra.netbank.databinding.FragmentGeoLocationSettingBinding
import com.fenletra.netbank.feature.locationsecurity.util.GeoLocationManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Action id of the dialog's only button, matched again in onDialogActionClicked.
 */
private const val DIALOG_OK_BUTTON = 1001

@AndroidEntryPoint
class GeoLocationSettingFragment : BaseMvpFragment<GeoLocationSettingView, GeoLocationSettingPresenter>(),
    GeoLocationSettingView,
    DialogHandler {

    companion object {

        @JvmStatic
        fun newInstance(): GeoLocationSettingFragment = GeoLocationSettingFragment()
    }

    @Inject
    lateinit var geoLocationSettingPresenter: GeoLocationSettingPresenter

    @Inject
    lateinit var geoLocationManager: GeoLocationManager

    private var viewBinding: FragmentGeoLocationSettingBinding by viewBinding()

    private var listener: InteractionListener? = null

    /**
     * Held as a field so enableGeoLocation can detach and reattach this same instance.
     */
    private val onGeoLocationListener = CompoundButton.OnCheckedChangeListener { _, isEnabled ->
        presenter.onGeoLocationSwitchChanged(isEnabled)
    }

    /**
     * Hands the base class the Hilt-injected instance, so the presenter used throughout is the
     * injected one.
     */
    override fun createPresenter() = geoLocationSettingPresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = FragmentGeoLocationSettingBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that is not an InteractionListener makes the safe cast yield null, and attaching
        // then fails with ClassCastException.
        listener = context as? InteractionListener
            ?: throw ClassCastException("$context must implement InteractionListener")
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared on detach, so later listener?. calls do nothing.
        listener = null
    }

    override fun onStart() {
        super.onStart()
        // Re-syncs the switch with the stored setting on every start.
        presenter.onViewActive()
    }

    override fun onDialogActionClicked(
        dialogId: Int,
        dialogBundle: Bundle?,
        actionId: Int,
        actionBundle: Bundle?
    ) {
        // Only the OK action is handled; any other action id is ignored. OK finishes the flow just
        // as Next does.
        when (actionId) {
            DIALOG_OK_BUTTON -> onLocationPermissionDecided()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The accessibility description wraps the visible title text in a heading string.
        viewBinding.title.contentDescription = getString(
            R.string.device_security_accessibility_heading,
            viewBinding.title.text
        )

        viewBinding.next.setOnClickListener { presenter.onNextClicked() }
        // Registered after the view exists; enableGeoLocation swaps it out whenever it sets the
        // switch from code.
        viewBinding.geoLocationSetting.setOnCheckedChangeListener(onGeoLocationListener)
        viewBinding.privacyPolicy.setOnClickListener { presenter.onPrivacyPolicyClicked() }
    }

    @Suppress("deprecation")
    override fun requestLocationUpdate() {
        // Passes the activity, which may be null; the deprecated API warning is suppressed.
        geoLocationManager.requestCoarseLocationSingleUpdate(activity)
    }

    /**
     * With no activity attached this returns false, which makes the presenter show the permission
     * dialog.
     */
    override fun shouldShowLocationPermissionRationale(function: (Activity) -> Boolean) = activity?.run {
        function(this)
    } ?: false

    override fun showLocationPermissionDialog() {
        // A single dismissive OK action; tapping it reaches onDialogActionClicked with
        // DIALOG_OK_BUTTON.
        DialogAlert.newInstance(
            message = getString(R.string.geolocation_service_permission_request_message),
            title = getString(R.string.turn_on_location_based_security),
            dismissiveAction = DialogAction(
                id = DIALOG_OK_BUTTON,
                label = getString(R.string.button_ok)
            )
        ).show(this)
    }

    override fun requestLocationPermission() {
        listener?.requestLocationPermission()
    }

    override fun showPrivacyPolicy() {
        listener?.onPrivacyPolicyClicked()
    }

    override fun enableGeoLocation(isEnabled: Boolean) {
        viewBinding.geoLocationSetting.apply {
            // Without detaching, setChecked would fire onGeoLocationSwitchChanged and feed the
            // presenter's own update back into it.
            setOnCheckedChangeListener(null)
            setChecked(isEnabled)
            setOnCheckedChangeListener(onGeoLocationListener)
        }
    }

    override fun onLocationPermissionDecided() {
        // The switch state is read at the moment of finishing, so analytics records what the user
        // ends up with before the host advances.
        presenter.onLocationPermissionFlowCompleted(viewBinding.geoLocationSetting.isChecked())
        listener?.onGeoLocationNextClicked()
    }

    /**
     * Entry point for the host to deliver the OS permission result.
     */
    fun onLocationPermissionResult(isGranted: Boolean) = presenter.onLocationPermissionResult(isGranted)
}
