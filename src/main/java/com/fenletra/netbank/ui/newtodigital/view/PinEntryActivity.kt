/*
 * First step of PIN setup: the screen collects a new PIN and hands it to the injected presenter.
 * The presenter then steers either to PIN confirmation or straight to terms acceptance. The
 * registration request rides along in the intent and is passed on to whichever screen comes next.
 * The no-argument factory launches without a request and marks the screen as the top of its flow,
 * which only changes the Back animation.
 */
package com.fenletra.netbank.ui.newtodigital.view

import android.content.Context
import android.content.Intent
import android.os.Build
import com.fenletra.netbank.business.newtodigital.model.DeviceRegistrationModelRequest
import com.fenletra.netbank.ui.base.R as BaseR
import com.fenletra.netbank.ui.newtodigital.R
import com.fenletra.netbank.ui.newtodigital.presenter.PinEntryPresenter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PinEntryActivity : Hilt_PinEntryActivity<PinEntryView, PinEntryPresenter>(), PinEntryView {

    @Inject
    lateinit var pinEntryPresenter: PinEntryPresenter

    override fun createPresenter() = pinEntryPresenter

    /**
     * Checks hasExtra first, then reads the typed or untyped extra depending on API level. An
     * absent or null extra builds a new empty request on each read, so a value set on one read is
     * not seen by the next.
     */
    @Suppress("DEPRECATION")
    private val deviceRegistrationModelRequest: DeviceRegistrationModelRequest
        get() = if (intent.hasExtra(DEVICE_REGISTRATION_EXTRA)) {
            (if (Build.VERSION.SDK_INT >= 33) {
                intent.getSerializableExtra(DEVICE_REGISTRATION_EXTRA, DeviceRegistrationModelRequest::class.java)
            } else {
                intent.getSerializableExtra(DEVICE_REGISTRATION_EXTRA) as DeviceRegistrationModelRequest?
            }) ?: DeviceRegistrationModelRequest()
        } else {
            DeviceRegistrationModelRequest()
        }

    /**
     * True only when launched through the no-argument createIntent; false otherwise.
     */
    private val isTopScreenInFlow
        get() = intent.getBooleanExtra(IS_TOP_SCREEN_IN_FLOW, false)

    override fun activityRequiresAuthentication(): Boolean = false

    override val pinTitle: String get() = getString(R.string.new_pin_title)

    /**
     * Adds tncId to the request and opens terms. Unlike confirmation, this screen does not finish,
     * so it stays on the back stack.
     */
    override fun goToAcceptTermsAndConditions(tncId: Int?) {
        deviceRegistrationModelRequest.apply {
            this.tncId = tncId
        }.let {
            val acceptTermsIntent = AcceptTermsAndConditionsActivity.createIntent(this@PinEntryActivity, it)
            startActivity(acceptTermsIntent)
        }
    }

    /**
     * Hands the request and the PIN entered here to the confirmation screen, tagged with the
     * request code.
     */
    override fun goToPinConfirmation() {
        val pinConfirmationIntent =
            PinConfirmationActivity.createIntent(
                this@PinEntryActivity,
                deviceRegistrationModelRequest,
                pin
            )
        startActivityForResult(pinConfirmationIntent, PIN_CONFIRMATION_REQUEST_CODE)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after super, so for the flow's top screen the default exit animation is replaced by
        // a slide out to the right.
        if (isTopScreenInFlow) {
            overridePendingTransition(0, BaseR.anim.slide_out_right_animation)
        }
    }

    /**
     * Only the new PIN is passed, since there is no earlier PIN at this step.
     */
    override fun onPinEntered(pin: String) {
        presenter.onPinEntered(pin)
    }

    override fun onStart() {
        super.onStart()
        presenter.onPageLoad()
    }

    companion object {

        private const val DEVICE_REGISTRATION_EXTRA = "DeviceRegistrationModelRequest"
        private const val IS_TOP_SCREEN_IN_FLOW = "IsTopScreenInFlow"
        /**
         * Tags the confirmation launch made in goToPinConfirmation.
         */
        private const val PIN_CONFIRMATION_REQUEST_CODE = 0x45

        /**
         * Used when the flow already holds a request; the top-of-flow flag stays false.
         */
        fun createIntent(context: Context, deviceRegistrationModelRequest: DeviceRegistrationModelRequest): Intent {
            return Intent(context, PinEntryActivity::class.java).apply {
                putExtra(DEVICE_REGISTRATION_EXTRA, deviceRegistrationModelRequest)
            }
        }

        /**
         * Starts the screen as the top screen of its flow.
         */
        fun createIntent(context: Context): Intent {
            // Carries no request, so deviceRegistrationModelRequest yields an empty one here.
            return Intent(context, PinEntryActivity::class.java).apply {
                putExtra(IS_TOP_SCREEN_IN_FLOW, true)
            }
        }
    }
}
