/*
 * Shows the first onboarding page, a view-bound layout whose text comes only from the fragment
 * arguments. newInstance stores the text under ARG_TEXT, and onViewCreated reads it back once the
 * view exists. This page has no animation hook or listener.
 */
package com.fenletra.savings.goaltracker.ui.onboarding.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.savings.goaltracker.ui.databinding.FragmentGoalOnboardingViewpagerPage1Binding

class ViewPagerPage1Fragment : Fragment() {
    private var viewBinding: FragmentGoalOnboardingViewpagerPage1Binding by viewBinding()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentGoalOnboardingViewpagerPage1Binding.inflate(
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

        // If no text was passed, getString returns null and the TextView is left empty.
        viewBinding.textViewOnboardingText.text = arguments?.getString(ARG_TEXT)
    }

    companion object {
        private const val ARG_TEXT = "text"

        /**
         * Arguments survive fragment recreation, which constructor parameters would not.
         */
        fun newInstance(
            text: String?
        ) = ViewPagerPage1Fragment().apply {
            arguments = Bundle().apply {
                putString(ARG_TEXT, text)
            }
        }
    }
}
