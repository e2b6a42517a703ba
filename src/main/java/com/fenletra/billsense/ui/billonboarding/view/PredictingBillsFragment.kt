/*
 * Runs the onboarding screen shown while bills are being predicted. onResume starts the presenter,
 * and the presenter answers through the PredictingBillsView callbacks with a loading state and
 * then one outcome. Each outcome fades out the loading text and the animation using the shared
 * timing constants. After a delay it then either swaps in the next fragment or starts the
 * confirmation activity and finishes the host. Delayed screen changes are queued on
 * screenTransitionHandler, and onDetach clears that queue.
 */
package com.fenletra.billsense.ui.billonboarding.view

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import com.fenletra.billsense.data.model.BillInfo
import com.fenletra.billsense.ui.R
import com.fenletra.billsense.ui.billonboarding.presenter.PredictingBillsPresenter
import com.fenletra.billsense.ui.common.extensions.fadeIn
import com.fenletra.billsense.ui.common.extensions.fadeInFadeOut
import com.fenletra.billsense.ui.common.extensions.fadeOut
import com.fenletra.billsense.ui.confirmbills.view.ConfirmBillsActivity
import com.fenletra.billsense.ui.databinding.FragmentBillOnboardingPredictingBillsBinding
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.ui.base.R as BaseR
import com.fenletra.netbank.utils.LooperProvider
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import javax.inject.Inject

/**
 * All timings are in milliseconds, and the delays below are sums of these values.
 */
private const val BETWEEN_ANIMATION_DELAY = 1000L
private const val FADE_DURATION = 300L
private const val HOLD_DURATION = 3000L

@AndroidEntryPoint
class PredictingBillsFragment :
    Hilt_PredictingBillsFragment<PredictingBillsView, PredictingBillsPresenter>(), PredictingBillsView {

    companion object {
        fun createInstance() = PredictingBillsFragment()
    }

    @Inject
    lateinit var predictingBillsPresenter: PredictingBillsPresenter

    private var viewBinding: FragmentBillOnboardingPredictingBillsBinding by viewBinding()

    /**
     * Only the delayed screen changes are queued here, so clearing it in onDetach stops them from
     * running after the fragment has left.
     */
    private var screenTransitionHandler: Handler = Handler(LooperProvider.getCurrentOrMainLooper())

    override fun createPresenter(): PredictingBillsPresenter = predictingBillsPresenter

    /**
     * The view from super is discarded, and the binding root is what gets returned and shown.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        super.onCreateView(inflater, container, savedInstanceState).apply {
            viewBinding = FragmentBillOnboardingPredictingBillsBinding.inflate(inflater, container, false)
        }.let {
            viewBinding.root
        }

    /**
     * The text updates in showAutoconfirmedBillsFound are posted on loadingText itself, so they
     * are not in this queue.
     */
    override fun onDetach() {
        super.onDetach()
        screenTransitionHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Back is switched off on the host before the presenter is told the view is visible.
     */
    override fun onResume() {
        super.onResume()

        // Set no back action for this screen
        (activity as? BillOnboardingActivity)?.apply {
            hideActionBarBackButton()
            allowBack = false
        }

        presenter.onViewVisible()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.animation.setAnimation(R.raw.predicting_bills)
        viewBinding.animation.playAnimation()
    }

    override fun restartSimplifiedOnboarding() {
        activity?.finish()
    }

    /**
     * Plays two messages one after the other, then opens OnboardingCompleteFragment 10500 ms after
     * the call.
     */
    override fun showAutoconfirmedBillsFound(numBillsFound: Int) {
        viewBinding.apply {
            loadingText.apply { fadeOut(durationMillis = FADE_DURATION) }

            // The first message starts at 300 + 1000 = 1300 ms, after the fade-out plus a pause,
            // and ends at 1300 + 300 + 3000 + 300 = 4900 ms.
            loadingText.postDelayed({
                loadingText.apply {
                    setText(getString(R.string.onboarding_finding_payment_patterns))
                    fadeInFadeOut(fadeDurationMillis = FADE_DURATION, holdDurationMillis = HOLD_DURATION)
                }
            }, FADE_DURATION + BETWEEN_ANIMATION_DELAY)

            // The second message starts at 900 + 3000 + 2000 = 5900 ms, which is 1000 ms after the
            // first one ends.
            loadingText.postDelayed({
                loadingText.apply {
                    setText(getString(R.string.onboarding_creating_bill_predictions))
                    fadeInFadeOut(fadeDurationMillis = FADE_DURATION, holdDurationMillis = HOLD_DURATION)
                }

                // Fade the animation out together with the last message
                animation.fadeOut(durationMillis = FADE_DURATION, offset = HOLD_DURATION + FADE_DURATION)
            }, FADE_DURATION * 3 + HOLD_DURATION + BETWEEN_ANIMATION_DELAY * 2)

            // 1500 + 6000 + 3000 = 10500 ms, which is the 9500 ms end of the second message plus
            // one 1000 ms pause.
            screenTransitionHandler.postDelayed(
                {
                    parentFragmentManager
                        .beginTransaction()
                        .replace(
                            R.id.fragmentContainer,
                            OnboardingCompleteFragment.createInstance(numBillsFound),
                            PredictingBillsFragment::class.java.canonicalName
                        )
                        .commitAllowingStateLoss()
                },
                FADE_DURATION * 5 + HOLD_DURATION * 2 + BETWEEN_ANIMATION_DELAY * 3
            )
        }
    }

    /**
     * Both views fade out, and after 1300 ms the confirmation activity starts with the bills and
     * this host activity finishes.
     */
    override fun showBillConfirmationFlow(bills: ArrayList<BillInfo>) {
        viewBinding.apply {
            loadingText.fadeOut(durationMillis = FADE_DURATION)
            animation.fadeOut(durationMillis = FADE_DURATION)

            screenTransitionHandler.postDelayed(
                {
                    ConfirmBillsActivity.createIntent(viewBinding.loadingText.context, bills, true)
                        .also { confirmBillsIntent ->
                            startActivity(confirmBillsIntent)
                        }
                    activity?.finish()
                },
                FADE_DURATION + BETWEEN_ANIMATION_DELAY
            )
        }
    }

    /**
     * The dialog comes from BillOnboardingActivity only when that is the host; otherwise the base
     * implementation is used.
     */
    override fun showGenericErrorAlertDialog() {
        val billOnboardingActivity = activity as? BillOnboardingActivity
        if (billOnboardingActivity != null) {
            val errorMessage = getString(BaseR.string.generic_error_message)
            billOnboardingActivity.showErrorDialog(
                null,
                errorMessage,
                {
                    // Dismissing the dialog hands control back to the presenter.
                    presenter.onErrorDialogDismissed()
                }
            )
        } else {
            super.showGenericErrorAlertDialog()
        }
    }

    /**
     * Both views fade out over 300 ms, and NoBillsFragment replaces this screen at 1300 ms.
     */
    override fun showNoBillsFound() {
        viewBinding.apply {
            loadingText.fadeOut(durationMillis = FADE_DURATION)
            animation.fadeOut(durationMillis = FADE_DURATION)

            screenTransitionHandler.postDelayed(
                {
                    // The new fragment is tagged with this class's canonical name, the same tag
                    // used in showAutoconfirmedBillsFound.
                    parentFragmentManager
                        .beginTransaction()
                        .replace(
                            R.id.fragmentContainer,
                            NoBillsFragment.createInstance(),
                            PredictingBillsFragment::class.java.canonicalName
                        )
                        .commitAllowingStateLoss()
                },
                FADE_DURATION + BETWEEN_ANIMATION_DELAY
            )
        }
    }

    /**
     * Restarts the animation and fades both views in, the reverse of the fades done by the outcome
     * methods.
     */
    override fun showSearchingTransactionsState() {
        viewBinding.apply {
            animation.playAnimation()
            animation.fadeIn(FADE_DURATION)
            loadingText.fadeIn(FADE_DURATION)
            // Focusing the text lets accessibility services announce the loading message.
            loadingText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        }
    }
}
