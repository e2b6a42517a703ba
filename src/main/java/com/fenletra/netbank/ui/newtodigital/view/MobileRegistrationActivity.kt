/*
 * Runs the screen that checks a user's mobile number and then requests, sends and verifies a
 * NetCode, with the presenter choosing each step and the activity playing animations between them.
 * Presenter callbacks that change the screen or navigate are passed through one of two gates. Each
 * gate runs its callback at once if its animation has finished, or stores it as the single pending
 * listener until the animation sets its flag. The first gate waits for the mobile-check animation
 * and the second for the sending-NetCode animation. Results from the NetCode step-up screen are
 * mapped back to presenter calls, and finish() stops the pulse and drops any pending listener.
 */
package com.fenletra.netbank.ui.newtodigital.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.fenletra.accounts.details.ui.api.R as AppResources
import com.fenletra.honeycomb.common.AccessibilityUtils
import com.fenletra.honeycomb.extensions.fadeIn
import com.fenletra.honeycomb.extensions.fadeOut
import com.fenletra.honeycomb.extensions.getAnimatorDurationScale
import com.fenletra.honeycomb.extensions.slideInLeft
import com.fenletra.netbank.base.BaseMvpActivity
import com.fenletra.netbank.domain.Account
import com.fenletra.netbank.ui.base.R as BaseResources
import com.fenletra.netbank.ui.newtodigital.R as NewToDigitalResources
import com.fenletra.netbank.ui.newtodigital.databinding.FragmentNewToDigitalGenericBinding
import com.fenletra.netbank.ui.newtodigital.presenter.MobileRegistrationPresenter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Hilt injects the presenter field, and the base MVP class obtains it through createPresenter().
 */
@AndroidEntryPoint
class MobileRegistrationActivity :
    BaseMvpActivity<MobileRegistrationView, MobileRegistrationPresenter>(),
    MobileRegistrationView {
    /**
     * One-shot callback used to defer a navigation or screen change until a given animation stage
     * has ended.
     */
    interface OnAnimationFinishedListener {
        fun onAnimationFinished()
    }

    @Inject
    lateinit var mobileRegistrationPresenter: MobileRegistrationPresenter

    /**
     * Each flag is set to true once, when its animation's wait ends, and is never reset. After
     * that, the matching doWhen… method runs callbacks immediately.
     */
    private var mMobileCheckAnimationFinished: Boolean = false
    private var mSendNetCodeAnimationFinished: Boolean = false

    /**
     * Each stage holds only one pending listener, so a second request made before the animation
     * ends replaces the first one.
     */
    private var onCheckMobileAnimationFinishedListener: OnAnimationFinishedListener? = null
    private var onSendNetCodeAnimationFinishedListener: OnAnimationFinishedListener? = null

    /**
     * The binding is inflated on first access, which is setContentView in onCreate. NONE skips
     * locking, which relies on main-thread-only use.
     */
    private val viewBinding by lazy(LazyThreadSafetyMode.NONE) {
        FragmentNewToDigitalGenericBinding.inflate(layoutInflater)
    }

    override fun activityRequiresAuthentication(): Boolean = false

    override fun createPresenter(): MobileRegistrationPresenter = mobileRegistrationPresenter

    /**
     * Clearing the listeners means an animation wait that completes after finishing finds nothing
     * stored and triggers no navigation.
     */
    override fun finish() {
        viewBinding.pulseView.stopPulseAnimation()
        onCheckMobileAnimationFinishedListener = null
        onSendNetCodeAnimationFinishedListener = null
        super.finish()
    }

    /**
     * Waits for the sending animation. RESULT_OK is set before launching the step-up screen, and
     * this activity stays open to receive that screen's result in onActivityResult.
     */
    override fun goToNetCodeStepUp(canSkip: Boolean) {
        doWhenSendNetCodeAnimationFinished(
            object : OnAnimationFinishedListener {
                override fun onAnimationFinished() {
                    setResult(RESULT_OK)
                    startActivityForResult(
                        NetCodeStepUpActivity.createIntent(this@MobileRegistrationActivity, canSkip),
                        VERIFY_NETCODE_REQUEST_CODE,
                    )
                }
            },
        )
    }

    /**
     * Same flow as the overload above, but it also passes an error message for the step-up screen
     * to display.
     */
    override fun goToNetCodeStepUp(
        canSkip: Boolean,
        errorMessage: String,
    ) {
        doWhenSendNetCodeAnimationFinished(
            object : OnAnimationFinishedListener {
                override fun onAnimationFinished() {
                    setResult(RESULT_OK)
                    startActivityForResult(
                        NetCodeStepUpActivity.createIntent(this@MobileRegistrationActivity, canSkip, errorMessage),
                        VERIFY_NETCODE_REQUEST_CODE,
                    )
                }
            },
        )
    }

    /**
     * Reuses the error overload with the shared generic error text.
     */
    override fun goToNetCodeStepUpWithGenericError(canSkip: Boolean) {
        goToNetCodeStepUp(canSkip, getString(BaseResources.string.generic_error_message))
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only the step-up request is handled here. Result 2222 calls onNetCodeVerified and 1111
        // calls onNetCodeSkipped. Any other code, including RESULT_CANCELED from a back press, is
        // treated as a cancellation.
        if (requestCode == VERIFY_NETCODE_REQUEST_CODE) {
            when (resultCode) {
                2222 -> presenter.onNetCodeVerified()
                1111 -> presenter.onNetCodeSkipped()
                else -> presenter.onNetCodeCancelled()
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back press reports RESULT_OK rather than a cancel, then plays a slide-out-right exit
        // transition.
        setResult(RESULT_OK)
        finish()
        @Suppress("DEPRECATION")
        overridePendingTransition(0, BaseResources.anim.slide_out_right_animation)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Order matters: setupView hides the title and button before the presenter starts. If the
        // presenter calls back before the check animation finishes, the callback is stored by a
        // doWhen… gate rather than run.
        setContentView(viewBinding.root)
        @Suppress("DEPRECATION")
        overridePendingTransition(BaseResources.anim.slide_in_left_animation, BaseResources.anim.slide_out_left_animation)
        setupView()
        presenter.onViewCreated()
        startCheckMobileAnimation()
    }

    /**
     * Unlike the error and NetCode paths, this navigates immediately without waiting for any
     * animation.
     */
    override fun showDDASelection(accounts: List<Account>) {
        startActivity(DDAPreselectionActivity.createIntent(this, accounts))
        setResult(RESULT_OK)
        finish()
    }

    /**
     * The caller gets RESULT_CANCELED with the message under ERROR_MESSAGE_EXTRA, but only after
     * the mobile-check animation and its wait have completed.
     */
    override fun showError(errorMessage: String) {
        doWhenMobileCheckAnimationFinished(
            object : OnAnimationFinishedListener {
                override fun onAnimationFinished() {
                    val data = Intent()
                    data.putExtra(ERROR_MESSAGE_EXTRA, errorMessage)
                    setResult(RESULT_CANCELED, data)
                    finish()
                }
            },
        )
    }

    /**
     * Delegates to showError with the shared generic error text.
     */
    override fun showGenericErrorLegacy() {
        showError(getString(BaseResources.string.generic_error_message))
    }

    /**
     * Deferred like showError, but it finishes with RESULT_OK after opening the missing-number
     * screen.
     */
    override fun showMissingPhoneNumberError() {
        doWhenMobileCheckAnimationFinished(
            object : OnAnimationFinishedListener {
                override fun onAnimationFinished() {
                    startActivity(MissingPhoneNumberActivity.createIntent(this@MobileRegistrationActivity))
                    setResult(RESULT_OK)
                    finish()
                }
            },
        )
    }

    /**
     * Navigates at once without waiting for an animation.
     */
    override fun showPinEntry() {
        startActivity(PinEntryActivity.createIntent(this))
        setResult(RESULT_OK)
        finish()
    }

    /**
     * After the check animation, the checking title fades out, and the request prompt is built
     * only when that fade ends, so the text swap is not visible.
     */
    override fun showRequestNetCode(
        mobileNumber: String,
        allowedToDeferStepUp: Boolean,
    ) {
        doWhenMobileCheckAnimationFinished(
            object : OnAnimationFinishedListener {
                override fun onAnimationFinished() {
                    viewBinding.title.fadeOut(
                        listener =
                            object : AnimatorListenerAdapter() {
                                override fun onAnimationEnd(animation: Animator) {
                                    startRequestNetCodeAnimation(mobileNumber, allowedToDeferStepUp)
                                }
                            },
                    )
                }
            },
        )
    }

    /**
     * Delegates to startSendNetCodeAnimation, which itself waits on the mobile-check gate.
     */
    override fun showSendingNetCode(mobileNumber: String) {
        startSendNetCodeAnimation(mobileNumber)
    }

    /**
     * Runs the listener at once if the check animation is done; otherwise stores it, overwriting
     * any earlier pending one.
     */
    private fun doWhenMobileCheckAnimationFinished(animationFinishedListener: OnAnimationFinishedListener) {
        if (mMobileCheckAnimationFinished) {
            animationFinishedListener.onAnimationFinished()
        } else {
            onCheckMobileAnimationFinishedListener = animationFinishedListener
        }
    }

    /**
     * Same gate as above, keyed on the sending-NetCode animation.
     */
    private fun doWhenSendNetCodeAnimationFinished(animationFinishedListener: OnAnimationFinishedListener) {
        if (mSendNetCodeAnimationFinished) {
            animationFinishedListener.onAnimationFinished()
        } else {
            onSendNetCodeAnimationFinishedListener = animationFinishedListener
        }
    }

    /**
     * The flag is set before the listener runs, so any later request runs immediately. The stored
     * listener is skipped if the activity is already destroyed.
     */
    private fun onCheckMobileAnimationFinished() {
        mMobileCheckAnimationFinished = true
        if (onCheckMobileAnimationFinishedListener != null && lifecycle.currentState != Lifecycle.State.DESTROYED) {
            onCheckMobileAnimationFinishedListener?.onAnimationFinished()
        }
    }

    private fun onSendNetCodeAnimationFinished() {
        mSendNetCodeAnimationFinished = true
        if (onSendNetCodeAnimationFinishedListener != null && lifecycle.currentState != Lifecycle.State.DESTROYED) {
            onSendNetCodeAnimationFinishedListener?.onAnimationFinished()
        }
    }

    /**
     * The title text is set here while it is hidden, so the first fade-in reveals it.
     */
    private fun setupView() {
        viewBinding.title.setText(NewToDigitalResources.string.mobile_registration_title)
        viewBinding.title.visibility = View.INVISIBLE
        viewBinding.continueButton.visibility = View.INVISIBLE
        @Suppress("DEPRECATION")
        overridePendingTransition(BaseResources.anim.fade_in_short, AppResources.anim.fade_out)
    }

    private fun startCheckMobileAnimation() {
        val animationDuration = resources.getInteger(android.R.integer.config_mediumAnimTime).toLong()
        // Sequence: icon slides in, then the title fades in, then the pulse starts and a scaled
        // wait runs, and only then is the check stage marked finished.
        viewBinding.mobileIcon.slideInLeft(
            listener =
                object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        viewBinding.title.fadeIn(
                            listener =
                                object : AnimatorListenerAdapter() {
                                    override fun onAnimationEnd(animation: Animator) {
                                        viewBinding.pulseView.startPulseAnimation()

                                        // Wait for set time period...
                                        lifecycleScope.launch {
                                            // The wait is ANIMATION_DELAY times the animator
                                            // duration scale. A scale of 0.5 gives 4000 × 0.5 =
                                            // 2000 ms, and a scale of 1 gives 4000 ms.
                                            delay((ANIMATION_DELAY * this@MobileRegistrationActivity.getAnimatorDurationScale()).toLong())
                                            onCheckMobileAnimationFinished()
                                        }
                                    }
                                },
                        )
                        // The accessibility event is queued when the icon slide ends, at the same
                        // moment the title fade-in begins, using the title's current text.
                        AccessibilityUtils.queueEventOnWindowsChanged(this@MobileRegistrationActivity, viewBinding.title.text.toString())
                    }

                    override fun onAnimationStart(animation: Animator) {
                        // The icon is made visible as the slide starts, so it does not appear
                        // before the animation begins.
                        viewBinding.mobileIcon.visibility = View.VISIBLE
                    }
                },
        )
    }

    /**
     * Shared by the continue and skip buttons: the pulse restarts and both buttons fade out and
     * become invisible. The title fades only on the skip path.
     */
    private fun startFadeOutAnimation(fadeOutTitle: Boolean) {
        viewBinding.pulseView.startPulseAnimation()
        viewBinding.continueButton.fadeOut(
            listener =
                object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        viewBinding.continueButton.visibility = View.INVISIBLE
                    }
                },
        )
        viewBinding.skipButton.fadeOut(
            listener =
                object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        viewBinding.skipButton.visibility = View.INVISIBLE
                    }
                },
        )
        if (fadeOutTitle) {
            viewBinding.title.fadeOut(
                listener =
                    object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            viewBinding.title.visibility = View.INVISIBLE
                        }
                    },
            )
        }
    }

    private fun startRequestNetCodeAnimation(
        mobileNumber: String,
        allowedToDeferStepUp: Boolean,
    ) {
        // The prompt is formatted with the mobile number the presenter supplied.
        viewBinding.title.text = getString(NewToDigitalResources.string.mobile_registration_send_netcode, mobileNumber)
        viewBinding.continueButton.text = getString(NewToDigitalResources.string.mobile_registration_send_netcode_button)
        // Continue keeps the title on screen while the presenter requests a NetCode for the same
        // number.
        viewBinding.continueButton.setOnClickListener {
            startFadeOutAnimation(fadeOutTitle = false)
            presenter.onNetCodeRequested(mobileNumber)
        }
        // The skip button is wired and shown only when deferring is allowed. It is set visible
        // before fadeIn so the fade can be seen.
        if (allowedToDeferStepUp) {
            viewBinding.skipButton.setOnClickListener {
                startFadeOutAnimation(fadeOutTitle = true)
                presenter.onNetCodeSkipped()
            }
            viewBinding.skipButton.visibility = View.VISIBLE
            viewBinding.skipButton.fadeIn()
        }
        viewBinding.title.fadeIn()
        viewBinding.continueButton.visibility = View.VISIBLE
        viewBinding.continueButton.fadeIn()
        // The pulse stops while the screen waits for the user to choose.
        viewBinding.pulseView.stopPulseAnimation()
    }

    /**
     * Waits for the check stage, then swaps the title to the sending text. After the same scaled
     * wait as the check stage, it opens the send gate used by goToNetCodeStepUp.
     */
    private fun startSendNetCodeAnimation(mobileNumber: String) {
        doWhenMobileCheckAnimationFinished(
            object : OnAnimationFinishedListener {
                override fun onAnimationFinished() {
                    viewBinding.title.fadeOut(
                        listener =
                            object : AnimatorListenerAdapter() {
                                override fun onAnimationEnd(animation: Animator) {
                                    // The title is made visible again before the new text fades
                                    // in.
                                    viewBinding.title.visibility = View.VISIBLE
                                    viewBinding.title.text = getString(NewToDigitalResources.string.mobile_registration_sending_netcode, mobileNumber)
                                    viewBinding.title.fadeIn(
                                        listener =
                                            object : AnimatorListenerAdapter() {
                                                override fun onAnimationEnd(animation: Animator) {
                                                    // Wait for set time period...
                                                    lifecycleScope.launch {
                                                        delay((ANIMATION_DELAY * this@MobileRegistrationActivity.getAnimatorDurationScale()).toLong())
                                                        onSendNetCodeAnimationFinished()
                                                    }
                                                }
                                            },
                                    )
                                    // The announcement is queued with the new sending text, since
                                    // the title was updated just above.
                                    AccessibilityUtils.queueEventOnWindowsChanged(this@MobileRegistrationActivity, viewBinding.title.text.toString())
                                }
                            },
                    )
                }
            },
        )
    }

    companion object {
        /**
         * Key the caller reads from the RESULT_CANCELED data to get the error text.
         */
        const val ERROR_MESSAGE_EXTRA: String = "ErrorMessage"
        /**
         * Base wait in milliseconds after each animation stage, before it is scaled by the
         * animator duration scale.
         */
        private const val ANIMATION_DELAY: Long = 4000
        /**
         * Request code matched in onActivityResult to recognise the NetCode step-up result.
         */
        private const val VERIFY_NETCODE_REQUEST_CODE: Int = 1234

        /**
         * The intent carries no extras; the presenter decides the flow once the activity is
         * created.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, MobileRegistrationActivity::class.java)
        }
    }
}
