/*
 * Shows the last onboarding page, with text taken from the fragment arguments, a Lottie animation
 * and an action button. onAttach requires the host context to implement
 * ViewPagerLastPageFragmentListener, and onDetach clears it again, so button clicks reach the host
 * only while the fragment is attached. Other code calls startAnimation through
 * ViewPagerFragment.AnimationOnPageSelectedFragment. The automation mode passed to the first call
 * picks the animation, and that animation plays only once for each fragment instance.
 */
package com.fenletra.savings.goaltracker.ui.onboarding.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.savings.goaltracker.ui.R
import com.fenletra.savings.goaltracker.ui.databinding.FragmentGoalOnboardingViewpagerPage3Binding
import com.fenletra.savings.goaltracker.ui.domain.AutomationMode

class ViewPagerLastPageFragment : Fragment(), ViewPagerFragment.AnimationOnPageSelectedFragment {
    private var viewBinding: FragmentGoalOnboardingViewpagerPage3Binding by viewBinding()
    /**
     * Becomes true after the first playback. It is not saved to a Bundle, so only a new fragment
     * instance starts again at false.
     */
    private var animationPlayed = false
    private var listener: ViewPagerLastPageFragmentListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The host, usually the activity, must implement the listener. Otherwise attaching fails
        // at once with a RuntimeException instead of losing clicks later.
        if (context is ViewPagerLastPageFragmentListener) {
            listener = context
        } else {
            throw RuntimeException(
                "$context must implement ViewPagerLastPageFragmentListener"
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        viewBinding = FragmentGoalOnboardingViewpagerPage3Binding.inflate(
            inflater,
            container,
            false
        )
        return viewBinding.root
    }

    override fun onDetach() {
        super.onDetach()
        // After detach, the safe call in the click handler finds null and does nothing.
        listener = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // A missing or null ARG_TEXT gives null here, and the TextView then shows empty text.
        viewBinding.textViewOnboardingText.text = arguments?.getString(ARG_TEXT)

        viewBinding.buttonOnboardingAction.setOnClickListener {
            listener?.onLastPageActionClick()
        }
    }

    override fun startAnimation(automationMode: AutomationMode) {
        if (!animationPlayed) {
            // Only AUTOMATED plays the automated animation. NON_AUTOMATED and ALREADY_AUTOMATED
            // both play the manual one.
            when (automationMode) {
                AutomationMode.AUTOMATED ->
                    viewBinding.lottieView.setAnimation(R.raw.automated)
                AutomationMode.NON_AUTOMATED,
                AutomationMode.ALREADY_AUTOMATED ->
                    viewBinding.lottieView.setAnimation(R.raw.manual)
            }

            viewBinding.lottieView.playAnimation()
            // Later calls do nothing, even with a different mode, so the first mode's animation is
            // the one that stays.
            animationPlayed = true
        }
    }

    companion object {
        private const val ARG_TEXT = "text"

        /**
         * The text goes into the arguments Bundle so it is still there when the system recreates
         * the fragment.
         */
        fun newInstance(
            text: String?
        ) = ViewPagerLastPageFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_TEXT, text)
            }
        }
    }

    interface ViewPagerLastPageFragmentListener {
        fun onLastPageActionClick()
    }
}
