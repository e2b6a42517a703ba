/*
 * Collects a NetCode and reports the outcome to the launching screen through result codes. The
 * launcher passes whether skipping is allowed and, optionally, an error message, which is shown as
 * a dialog during setup. The Next button and the keyboard's Done, Next or Enter all send the
 * entered value and canSkip to the presenter. The presenter answers through showNetCodeVerified or
 * showNetCodeSkipped, which set a result and finish, or through the missing-code error and
 * contact-us calls. The field is cleared on every resume, so partial input is discarded whenever
 * the screen comes back to the foreground.
 */
package com.fenletra.netbank.ui.newtodigital.view

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.fenletra.netbank.ui.base.R as uiR
import com.fenletra.netbank.ui.newtodigital.R
import com.fenletra.netbank.ui.newtodigital.databinding.FragmentNewToDigitalNetcodeStepupBinding
import com.fenletra.netbank.ui.newtodigital.presenter.NetCodeStepUpPresenter
import com.fenletra.netbank.utils.IntentUtils
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode

internal class NetCodeStepUpActivity :
    Hilt_NetCodeStepUpActivity<NetCodeStepUpView, NetCodeStepUpPresenter>(),
    NetCodeStepUpView {
    
    companion object {
        private const val CAN_SKIP_EXTRA = "CanSkip"
        private const val ERROR_MESSAGE_EXTRA = "ErrorMessage"
        /**
         * Both custom codes differ from the standard OK and cancelled results, so the caller can
         * tell verified, skipped and a plain back press apart.
         */
        const val NETCODE_VERIFIED_RESULT = 2222
        const val NETCODE_SKIPPED_RESULT = 1111

        /**
         * The error extra is only added when non-null, so hasExtra in setupView is what decides
         * whether a dialog appears.
         */
        fun createIntent(context: Context, canSkip: Boolean, errorMessage: String? = null): Intent {
            return Intent(context, NetCodeStepUpActivity::class.java).apply {
                putExtra(CAN_SKIP_EXTRA, canSkip)
                errorMessage?.let { putExtra(ERROR_MESSAGE_EXTRA, errorMessage) }
            }
        }
    }

    /**
     * Returns false, declaring that this screen does not require authentication.
     */
    override fun activityRequiresAuthentication() = false

    // region MvpActivity -----------------------------------------------------------------------------------------------

    @Inject
    lateinit var netCodeStepUpPresenter: NetCodeStepUpPresenter
    override fun createPresenter(): NetCodeStepUpPresenter {
        return netCodeStepUpPresenter
    }

    // endregion --------------------------------------------------------------------------------------------------------

    private val viewBinding by lazy(LazyThreadSafetyMode.NONE) {
        FragmentNewToDigitalNetcodeStepupBinding.inflate(layoutInflater)
    }

    /**
     * Defaults to false when the extra is missing, so the presenter is told skipping is not
     * allowed.
     */
    private val canSkip: Boolean
        get() = intent.getBooleanExtra(CAN_SKIP_EXTRA, false)

    // region Activity --------------------------------------------------------------------------------------------------

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(viewBinding.root)
        // Entry slides in from the left while the previous screen slides out.
        overridePendingTransition(uiR.anim.slide_in_left_animation, uiR.anim.slide_out_left_animation)
        setupView()
    }

    override fun onStart() {
        super.onStart()
        presenter.onPageLoad()
    }

    override fun onResume() {
        super.onResume()
        // Runs after onStart on every resume, wiping any code typed before the screen was left.
        clearNetCode()
    }

    private fun setupView() {
        // setupView runs in every onCreate, so the dialog reappears when the activity is recreated
        // from the same intent.
        if (intent.hasExtra(ERROR_MESSAGE_EXTRA)) {
            showErrorDialog(null, intent.getStringExtra(ERROR_MESSAGE_EXTRA).orEmpty(), null)
        }
        viewBinding.nextButton.setOnClickListener {
            // The field's value is read at tap time, not cached.
            presenter.onNextClicked(viewBinding.netcode.value, canSkip)
        }
        viewBinding.resendNetcodeButton.setOnClickListener {
            presenter.onResendNetCodeClicked()
        }
        viewBinding.changeNumberButton.setOnClickListener {
            presenter.onChangeNumberClicked()
        }
        viewBinding.netcode.setOnEditorActionListener(editorActionListener)
    }

    /**
     * Each access builds a new listener; it is only read once, in setupView.
     */
    private val editorActionListener: TextView.OnEditorActionListener
        get() = TextView.OnEditorActionListener { _, actionId, keyEvent ->
            if (actionId == EditorInfo.IME_ACTION_DONE
                || (keyEvent != null && keyEvent.keyCode == KeyEvent.KEYCODE_ENTER && keyEvent.action == KeyEvent.ACTION_DOWN)
                || actionId == EditorInfo.IME_ACTION_NEXT
            ) {
                presenter.onNextClicked(viewBinding.netcode.value, canSkip)
            }
            // Returning false leaves the action unconsumed, so the system's default handling still
            // runs after the presenter call.
            false
        }

    // endregion --------------------------------------------------------------------------------------------------------

    // region View ------------------------------------------------------------------------------------------------------

    override fun showNetCodeSkipped() {
        // The result must be set before finish so the caller receives this code.
        setResult(NETCODE_SKIPPED_RESULT)
        finish()
    }

    override fun showNetCodeVerified() {
        setResult(NETCODE_VERIFIED_RESULT)
        finish()
    }

    override fun clearNetCode() {
        viewBinding.netcode.clear()
    }

    private fun showNetCodeError(errorMessage: String) {
        // Shows the message inline on the input field rather than in a dialog.
        viewBinding.netcode.error = errorMessage
    }

    override fun showNetCodeMissingError() {
        showNetCodeError(getString(
            R.string.error_netcode_empty))
    }

    override fun showContactUs() {
        // If no app can dial, the exception is swallowed and the tap does nothing.
        try {
            startActivity(IntentUtils
                .createDialIntent(getString(R.string.netcode_contact_us_number)))
        } catch (e: ActivityNotFoundException) {
            // No app on this device can dial.
        }
    }

    // endregion --------------------------------------------------------------------------------------------------------
}
