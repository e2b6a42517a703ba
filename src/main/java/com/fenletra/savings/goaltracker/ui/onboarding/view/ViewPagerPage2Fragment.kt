/*
 * Shows the second onboarding page, with text from the fragment arguments and a Lottie animation.
 * Other code starts the animation through ViewPagerFragment.AnimationOnPageSelectedFragment.
 * Unlike the last page, this page always plays the animation its layout already has and never
 * calls setAnimation. The animationPlayed flag lets it play at most once per fragment instance.
 */
package com.fenletra.savings.goaltracker.ui.onboarding.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.savings.goaltracker.ui.databinding.FragmentGoalOnboardingViewpagerPage2Binding
import com.fenletra.savings.goaltracker.ui.domain.AutomationMode

class ViewPagerPage2Fragment : Fragment(), ViewPagerFragment.AnimationOnPageSelectedFragment {
    private var viewBinding: FragmentGoalOnboardingViewpagerPage2Binding by viewBinding()
    /**
     * Lives only in memory, so it resets when a new fragment instance is created.
     */
    private var animationPlayed = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentGoalOnboardingViewpagerPage2Binding.inflate(
            inflater,
            container,
            false
        )
        return viewBinding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // A null or missing argument leaves the text empty.
        viewBinding.textViewOnboardingText.text = arguments?.getString(ARG_TEXT)
    }

    override fun startAnimation(automationMode: AutomationMode) {
        // automationMode is not used here, so every mode gives the same playback. Only the first
        // call plays it, and repeated calls do nothing.
        if (!animationPlayed) {
            viewBinding.lottieView.playAnimation()
            animationPlayed = true
        }
    }

    companion object {
        private const val ARG_TEXT = "text"

        fun newInstance(
            text: String?
        ) = ViewPagerPage2Fragment().apply {
            arguments = Bundle().apply {
                putString(ARG_TEXT, text)
            }
        }
    }
}
