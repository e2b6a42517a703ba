/*
 * Acts as an entry screen with no visible content that only routes the category spend limit flow.
 * After the view is created, it passes the skip flag from its arguments to OnboardingPresenter,
 * which calls back one of the two navigation methods here.
 */
package com.fenletra.categorybudget.ui.screens.onboarding.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.fenletra.categorybudget.ui.screens.onboarding.presenter.OnboardingPresenter
import com.fenletra.netbank.base.BaseMvpFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Fragment represent OnboardingView
 */
@AndroidEntryPoint
class OnboardingFragment :
    Hilt_OnboardingFragment<OnboardingView, OnboardingPresenter>(),
    OnboardingView {

    @Inject
    lateinit var onboardingPresenter: OnboardingPresenter

    override fun createPresenter() = onboardingPresenter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A bare View is returned because this screen shows nothing and navigates away at once.
        return View(requireContext())
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments fall back to false through the elvis operator, and a missing key also
        // gives false from getBoolean. The key string equals SKIP_ONBOARDING below.
        presenter.onViewInit(arguments?.getBoolean("skipOnBoarding") ?: false)
    }

    override fun showInformationPages() {
        findNavController().navigate(OnboardingFragmentDirections.actionOnboardingToInfoPageOne())
    }

    override fun showSetLimitFrequencyView() {
        findNavController().navigate(OnboardingFragmentDirections.actionOnboardingToSetLimitFrequency())
    }
}

const val SKIP_ONBOARDING = "skipOnBoarding"
