/*
 * Shows an intro page with an image, a title and a Continue button that fade in after launch. A
 * tap goes to the presenter, which may call goToMobileRegistration to fade the page out and open
 * mobile registration for a result. A success result closes this screen, while a cancel brings the
 * controls back and rearms the button. Intent extras choose the image and title, and whether slide
 * transitions treat this page as the first screen of its flow.
 */
package com.fenletra.netbank.ui.newtodigital.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.fenletra.honeycomb.extensions.fadeIn
import com.fenletra.honeycomb.extensions.fadeOut
import com.fenletra.netbank.ui.base.R as BaseR
import com.fenletra.netbank.ui.newtodigital.R
import com.fenletra.netbank.ui.newtodigital.databinding.FragmentNewToDigitalGenericBinding
import com.fenletra.netbank.ui.newtodigital.presenter.PreMobileRegistrationPresenter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint
class PreMobileRegistrationActivity :
    Hilt_PreMobileRegistrationActivity<PreMobileRegistrationView, PreMobileRegistrationPresenter>(),
    PreMobileRegistrationView {

    @Inject
    lateinit var preMobileRegistrationPresenter: PreMobileRegistrationPresenter

    override fun createPresenter() = preMobileRegistrationPresenter

    /**
     * NONE skips locking around the one-time inflation; every use sits in lifecycle, click or
     * animation callbacks on the UI thread. onCreate triggers the first inflation through
     * setContentView.
     */
    private val viewBinding by lazy(LazyThreadSafetyMode.NONE) {
        FragmentNewToDigitalGenericBinding.inflate(layoutInflater)
    }

    /**
     * Falls back to a fixed drawable when the caller leaves out the image extra; titleResId below
     * does the same with a fixed string.
     */
    private val imageResId
        get() = intent.getIntExtra(IMAGE_RES_ID_EXTRA, R.drawable.cba_staff_full_layer_male)

    private val titleResId
        get() = intent.getIntExtra(
            TITLE_RES_ID_EXTRA,
            R.string.password_change_successful
        )

    private val isFirstScreenInFlow: Boolean
        get() = intent.getBooleanExtra(IS_FIRST_SCREEN_EXTRA, false)

    override fun activityRequiresAuthentication(): Boolean = false

    /**
     * After super.finish, the first screen of the flow leaves by sliding right, with no enter
     * animation for what lies beneath. This path also covers the finish after a successful
     * registration.
     */
    override fun finish() {
        super.finish()
        if (isFirstScreenInFlow) {
            overridePendingTransition(0, BaseR.anim.slide_out_right_animation)
        }
    }

    /**
     * Fades both controls, but only the title's fade carries a listener. When that fade ends, both
     * controls are hidden and registration is launched, so the next screen opens once the page has
     * cleared.
     */
    override fun goToMobileRegistration() {
        viewBinding.title.fadeOut(
            listener = object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    viewBinding.title.visibility = View.INVISIBLE
                    viewBinding.continueButton.visibility = View.INVISIBLE
                    startActivityForResult(
                        MobileRegistrationActivity.createIntent(this@PreMobileRegistrationActivity),
                        REGISTER_MOBILE_REQUEST_CODE
                    )
                }
            }
        )
        viewBinding.continueButton.fadeOut()
    }

    @Deprecated("Deprecated in Java")
    @SuppressLint("MissingSuperCall") // This method purposely does not call super
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any cancel restores the page; an error dialog is shown only when "ErrorMessage" is
        // present.
        if (requestCode == REGISTER_MOBILE_REQUEST_CODE) {
            // Success closes this screen through the overridden finish, so the first-screen exit
            // slide applies.
            if (resultCode == Activity.RESULT_OK) {
                finish()
            } else if (resultCode == Activity.RESULT_CANCELED) {
                if (data != null && data.hasExtra("ErrorMessage")) {
                    // A null message value is shown as an empty string.
                    showErrorDialog(null, data.getStringExtra("ErrorMessage") ?: "", null)
                }
                viewBinding.title.visibility = View.VISIBLE
                viewBinding.continueButton.visibility = View.VISIBLE
                // Reinstalled because the first tap removed it. It clears itself again, so each
                // restore lets exactly one tap reach the presenter.
                viewBinding.continueButton.setOnClickListener {
                    presenter.onContinueClicked()
                    viewBinding.continueButton.setOnClickListener(null)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(viewBinding.root)
        // Slides this page in from the left and the previous one out; for the first screen,
        // setupView follows with a transition that takes this one's place.
        overridePendingTransition(BaseR.anim.slide_in_left_animation, BaseR.anim.slide_out_left_animation)
        // setupView hides the title and button before startAnimation fades them in, so the order
        // of these two calls matters.
        setupView()
        startAnimation()
    }

    override fun onStart() {
        super.onStart()
        presenter.onPageLoad()
    }

    private fun setupView() {
        viewBinding.apply {
            pageImage.setImageResource(imageResId)
            title.setText(titleResId)
            title.visibility = View.INVISIBLE
            continueButton.visibility = View.INVISIBLE
        }
        // Issued after onCreate's transition, so the first screen of a flow slides in with no exit
        // animation for the screen beneath.
        if (isFirstScreenInFlow) {
            overridePendingTransition(BaseR.anim.slide_in_left_animation, 0)
        }
    }

    private fun startAnimation() {
        val duration = resources.getInteger(android.R.integer.config_mediumAnimTime).toLong()
        viewBinding.title.fadeIn()
        // The click listener is attached only when the button's fade-in starts, so taps cannot
        // reach the presenter earlier. It removes itself after one tap to stop repeated continue
        // calls.
        viewBinding.continueButton.fadeIn(listener = object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                viewBinding.continueButton.setOnClickListener {
                    presenter.onContinueClicked()
                    viewBinding.continueButton.setOnClickListener(null)
                }
            }
        })
    }

    companion object {

        private const val TITLE_RES_ID_EXTRA = "TitleExtra"
        private const val IMAGE_RES_ID_EXTRA = "ImageExtra"
        private const val IS_FIRST_SCREEN_EXTRA = "FirstScreenExtra"
        /**
         * Matched in onActivityResult to recognise the mobile registration result.
         */
        private const val REGISTER_MOBILE_REQUEST_CODE = 0x45

        /**
         * Both resource ids travel as plain int extras, and isFirstScreenInFlow selects the
         * first-screen slide transitions on entry and finish.
         */
        fun createIntent(
            context: Context,
            @StringRes titleResId: Int,
            @DrawableRes imageResId: Int,
            isFirstScreenInFlow: Boolean
        ): Intent {
            return Intent(context, PreMobileRegistrationActivity::class.java).apply {
                putExtra(TITLE_RES_ID_EXTRA, titleResId)
                putExtra(IMAGE_RES_ID_EXTRA, imageResId)
                putExtra(IS_FIRST_SCREEN_EXTRA, isFirstScreenInFlow)
            }
        }
    }
}
