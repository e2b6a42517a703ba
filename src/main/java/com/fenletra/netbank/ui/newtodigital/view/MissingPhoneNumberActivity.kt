/*
 * Tells the user that no phone number is on record and offers to call. It reuses a generic layout
 * whose image, title, subtitle and button text are filled in during setup. The Call button reports
 * the tap to the presenter, which can then call callUs to open the dialler with the configured
 * number. Page load is reported on every start, and the back press slides the screen out to the
 * right, reversing its entry animation.
 */
package com.fenletra.netbank.ui.newtodigital.view

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.fenletra.netbank.ui.base.R as uiR
import com.fenletra.netbank.ui.newtodigital.R
import com.fenletra.netbank.ui.newtodigital.databinding.FragmentNewToDigitalGenericBinding
import com.fenletra.netbank.ui.newtodigital.presenter.MissingPhoneNumberPresenter
import com.fenletra.netbank.utils.IntentUtils
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode

internal class MissingPhoneNumberActivity :
    Hilt_MissingPhoneNumberActivity<MissingPhoneNumberView, MissingPhoneNumberPresenter>(),
    MissingPhoneNumberView {
    
    companion object {
        /**
         * Takes no extras; this screen needs no input from its caller.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, MissingPhoneNumberActivity::class.java)
        }
    }

    /**
     * Returns false, declaring that this screen does not require authentication.
     */
    override fun activityRequiresAuthentication() = false

    // region MvpActivity -----------------------------------------------------------------------------------------------

    @Inject
    lateinit var missingPhoneNumberPresenter: MissingPhoneNumberPresenter
    override fun createPresenter(): MissingPhoneNumberPresenter {
        return missingPhoneNumberPresenter
    }

    // endregion --------------------------------------------------------------------------------------------------------

    private val viewBinding by lazy(LazyThreadSafetyMode.NONE) {
        // Inflated lazily on first access in onCreate; NONE skips locking because only the main
        // thread uses it.
        FragmentNewToDigitalGenericBinding.inflate(layoutInflater)
    }

    // region Activity --------------------------------------------------------------------------------------------------

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(viewBinding.root)
        // Entry slides in from the left, mirrored by the right slide-out in onBackPressed.
        overridePendingTransition(uiR.anim.slide_in_left_animation, uiR.anim.slide_out_left_animation)
        setupView()
    }

    override fun onStart() {
        super.onStart()
        // Fires on every start, including when the user comes back from the dialler.
        presenter.onPageLoad()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        // 0 means no enter animation for the revealed screen, while this one slides out to the
        // right.
        overridePendingTransition(0, uiR.anim.slide_out_right_animation)
    }

    private fun setupView() {
        with(viewBinding) {
            // The shared generic layout holds no page-specific content, so every visible piece is
            // set here.
            pageImage.setImageResource(R.drawable.cba_staff_full_layer_male)
            title.setText(R.string.missing_phone_number_title)
            subtitle.setText(R.string.missing_phone_number_subtitle)
            // The subtitle is made visible explicitly because this page uses it.
            subtitle.visibility = View.VISIBLE
            continueButton.setText(uiR.string.btn_call)
            continueButton.setOnClickListener {
                presenter.onContactUsClicked()
            }
        }
    }

    // endregion --------------------------------------------------------------------------------------------------------

    // region MissingPhoneNumberView ------------------------------------------------------------------------------------

    override fun callUs() {
        // If no app can dial, the exception is swallowed so the tap does nothing instead of
        // crashing.
        try {
            startActivity(IntentUtils.createDialIntent(getString(uiR.string.call_number)))
        } catch (e: ActivityNotFoundException) {
            // No app on this device can dial.
        }
    }

    // endregion --------------------------------------------------------------------------------------------------------
}
