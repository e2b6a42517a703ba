/*
 * Second step of PIN setup. The screen reads the registration request and the first PIN from its
 * launch intent. It passes each newly entered PIN, with that first PIN, to the injected presenter.
 * When the presenter calls back, it writes the terms id and PIN into the request and moves on to
 * terms acceptance.
 */
package com.fenletra.netbank.ui.newtodigital.view

import android.content.Context
import android.content.Intent
import android.os.Build
import com.fenletra.netbank.business.newtodigital.model.DeviceRegistrationModelRequest
import com.fenletra.netbank.ui.newtodigital.R
import com.fenletra.netbank.ui.newtodigital.presenter.PinConfirmationPresenter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PinConfirmationActivity : Hilt_PinConfirmationActivity<PinConfirmationView, PinConfirmationPresenter>(),
    PinConfirmationView {

    @Inject
    lateinit var pinConfirmationPresenter: PinConfirmationPresenter

    override fun createPresenter() = pinConfirmationPresenter

    /**
     * Reread from the intent on every access. API 33 and up use the typed overload, and older
     * versions cast the untyped result. A missing or null extra yields a freshly built empty
     * request.
     */
    @Suppress("DEPRECATION")
    private val deviceRegistrationModelRequest: DeviceRegistrationModelRequest
        get() = (if (Build.VERSION.SDK_INT >= 33) {
            intent.getSerializableExtra(DEVICE_REGISTRATION_EXTRA, DeviceRegistrationModelRequest::class.java)
        } else {
            intent.getSerializableExtra(DEVICE_REGISTRATION_EXTRA) as DeviceRegistrationModelRequest?
        }) ?: DeviceRegistrationModelRequest()

    /**
     * The PIN typed on the entry screen, as stored by createIntent; null if that extra is absent.
     */
    private val previousPin
        get() = intent.getStringExtra(PREVIOUS_PIN_EXTRA)

    override fun activityRequiresAuthentication(): Boolean = false

    override val pinTitle: String get() = getString(R.string.confirm_pin_title)

    /**
     * Sets tncId and pin on the request and sends it to the terms screen. It then finishes, so
     * this confirmation screen leaves the back stack and Back from terms does not land here.
     */
    override fun goToAcceptTermsAndConditions(tncId: Int?, pin: String?) {
        deviceRegistrationModelRequest.apply {
            this.tncId = tncId
            this.pin = pin
        }.let {
            val acceptTermsIntent = AcceptTermsAndConditionsActivity.createIntent(this@PinConfirmationActivity, it)
            startActivity(acceptTermsIntent)
            finish()
        }
    }

    /**
     * The presenter receives both the PIN just entered and the one from the entry screen.
     */
    override fun onPinEntered(pin: String) {
        presenter.onPinEntered(pin, previousPin)
    }

    /**
     * Runs on every start, including when another screen returns here, so the presenter's
     * page-load step runs each time this screen becomes visible again.
     */
    override fun onStart() {
        super.onStart()
        presenter.onPageLoad()
    }

    companion object {

        private const val PREVIOUS_PIN_EXTRA = "PreviousPinExtra"
        private const val DEVICE_REGISTRATION_EXTRA = "DeviceRegistrationModelRequest"

        /**
         * Both extras are needed. Without them the request falls back to an empty one and
         * previousPin reads null.
         */
        fun createIntent(context: Context, deviceRegistrationModelRequest: DeviceRegistrationModelRequest, pin: String): Intent {
            return Intent(context, PinConfirmationActivity::class.java).apply {
                putExtra(DEVICE_REGISTRATION_EXTRA, deviceRegistrationModelRequest)
                putExtra(PREVIOUS_PIN_EXTRA, pin)
            }
        }
    }
}
