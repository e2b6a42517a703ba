/*
 * Drives the device security step of registration. Taps on next and the privacy policy link and
 * changes to the security switch go to the presenter, which answers through the DeviceSecurityView
 * methods here. Privacy policy, the phone state permission request and the end of the step are
 * passed on to the host activity through InteractionListener. The host must call
 * onReadPhoneStatePermissionResult once the system permission prompt returns, and
 * presenter.onViewActive runs on every onStart.
 */
package com.fenletra.netbank.feature.registration.view

import android.Manifest
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.core.app.ActivityCompat
import com.fenletra.extensions.applyEdgeToEdgePadding
import com.fenletra.honeycomb.dialog.DialogAction
import com.fenletra.honeycomb.dialog.DialogHandler
import com.fenletra.honeycomb.dialog.alert.DialogAlert
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.R
import com.fenletra.netbank.databinding.FragmentDeviceSecurityBinding
import com.fenletra.netbank.feature.registration.presenter.DeviceSecurityPresenter
import javax.inject.Inject
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DeviceSecurityFragment : Hilt_DeviceSecurityFragment<DeviceSecurityView, DeviceSecurityPresenter>(),
    DeviceSecurityView, DialogHandler {

    /**
     * Injected by Hilt and handed to the base class by createPresenter, which exposes it as
     * presenter.
     */
    @Inject
    lateinit var deviceSecurityPresenter: DeviceSecurityPresenter

    /**
     * Contract the host activity must implement; onAttach throws if it does not.
     */
    interface InteractionListener {

        fun onPrivacyPolicyClicked()

        fun onDeviceSecurityDecided()

        fun requestReadPhoneStatePermission()
    }

    companion object {
        @JvmStatic
        fun newInstance(): DeviceSecurityFragment = DeviceSecurityFragment()
    }

    /**
     * Set in onCreateView, so onViewCreated and later callbacks can read it.
     */
    private var viewBinding: FragmentDeviceSecurityBinding by viewBinding()
    /**
     * Non-null only between onAttach and onDetach; every call uses ?. so events that arrive after
     * detach are dropped.
     */
    private var listener: InteractionListener? = null

    override fun createPresenter(): DeviceSecurityPresenter = deviceSecurityPresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = FragmentDeviceSecurityBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.root.applyEdgeToEdgePadding()
        // Builds the accessibility label from a format resource plus the visible title text, so
        // screen readers read the title with extra heading wording.
        viewBinding.title.contentDescription =
            getString(R.string.device_security_accessibility_heading, viewBinding.title.text)
        viewBinding.next.setOnClickListener { presenter.onNextClicked() }
        viewBinding.privacyPolicy.setOnClickListener { presenter.onPrivacyPolicyClicked() }
        // The same listener instance is reused by enableDeviceSecurity, which removes it and then
        // sets it again.
        viewBinding.deviceSecuritySwitch.setOnCheckedChangeListener(deviceSecuritySwitchListener)
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onStart() {
        super.onStart()
        presenter.onViewActive()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = if (context is InteractionListener) {
            context
        } else {
            // Fails as soon as the fragment attaches, so a host that lacks the contract never
            // reaches later callbacks.
            throw ClassCastException(context.toString() + " must implement InteractionListener")
        }
    }

    private val deviceSecuritySwitchListener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
        presenter.onDeviceSecuritySwitchChanged(isChecked)
    }

    override fun showPrivacyPolicy() {
        listener?.onPrivacyPolicyClicked()
    }

    override fun enableDeviceSecurity(enabled: Boolean) {
        viewBinding.deviceSecuritySwitch.apply {
            // Removes the listener while the switch is set in code, so the presenter only hears
            // about user changes and does not get its own update back.
            setOnCheckedChangeListener(null)
            setChecked(enabled)
            setOnCheckedChangeListener(deviceSecuritySwitchListener)
        }
    }

    override fun requestReadPhoneStatePermission() {
        listener?.requestReadPhoneStatePermission()
    }

    override fun showReadPhoneStateReasonDialog() {
        val title = getString(R.string.device_security_turn_on_phone_permission)
        val message = getString(R.string.device_security_phone_permission_message)
        val okButton = getString(R.string.button_ok)

        val dialogAlert = DialogAlert.newInstance(
            title = title,
            message = message,
            dismissiveAction = DialogAction(id = DIALOG_OK_BUTTON, label = okButton)
        )
        // The OK button has action id DIALOG_OK_BUTTON, so a click returns through
        // onDialogActionClicked on this DialogHandler.
        dialogAlert.show(this)
    }

    override fun onDialogActionClicked(
        dialogId: Int,
        dialogBundle: Bundle?,
        actionId: Int,
        actionBundle: Bundle?
    ) {
        // Only the OK action is handled, and it ends the step; any other action id is ignored.
        when (actionId) {
            DIALOG_OK_BUTTON -> onSecurityPermissionDecided()
        }
    }

    override fun onSecurityPermissionDecided() {
        listener?.onDeviceSecurityDecided()
    }

    /**
     * shouldShowRequestPermissionRationale is also false before the first request and once the
     * permission is granted, so this returns true in those cases too; without an activity it
     * returns false.
     */
    override fun isNeverAskAgainChecked() =
        activity?.let { !ActivityCompat.shouldShowRequestPermissionRationale(it, Manifest.permission.READ_PHONE_STATE) } ?: false

    /**
     * Called by the host with the outcome of the system prompt that
     * requestReadPhoneStatePermission started.
     */
    fun onReadPhoneStatePermissionResult(granted: Boolean) {
        presenter.onReadPhoneStatePermissionResult(granted)
    }
}
