/*
 * Shows the second onboarding information page, reusing page one's layout binding with its own
 * texts and animation. InfoPageTwoPresenter receives lifecycle and click events, sends analytics
 * and calls showSetLimitFrequencyView to continue the flow. A page view is sent from every
 * onStart.
 */
package com.fenletra.categorybudget.ui.screens.onboarding.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.navigation.fragment.findNavController
import com.appdynamics.eumagent.runtime.c
import com.fenletra.categorybudget.ui.AppResources
import com.fenletra.categorybudget.ui.databinding.FragmentOnboardingInfoPageBinding
import com.fenletra.categorybudget.ui.screens.onboarding.presenter.InfoPageTwoPresenter
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.base.BaseMvpFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Fragment implementation for info page two screen
 *
 */
@AndroidEntryPoint
class InfoPageTwoFragment :
    Hilt_InfoPageTwoFragment<InfoPageTwoView, InfoPageTwoPresenter>(),
    InfoPageTwoView {
    var viewBinding: FragmentOnboardingInfoPageBinding by viewBinding()

    @Inject
    lateinit var infoPageTwoPresenter: InfoPageTwoPresenter

    override fun createPresenter() = infoPageTwoPresenter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentOnboardingInfoPageBinding.inflate(inflater, container, false)

        // Unlike page one, back here records the event and then navigates up, so the user returns
        // to the previous destination in the navigation graph instead of leaving the activity.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            presenter.onClickBackButton()
            findNavController().navigateUp()
        }

        return viewBinding.root
    }

    /**
     * This runs on each start, so coming back to this page, for example after the app returns from
     * the background, records another page view.
     */
    override fun onStart() {
        super.onStart()
        presenter.onViewVisible()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.apply {
            title.text =
                resources.getString(AppResources.string.csl_info_page_two_title)
            button.text = resources.getString(AppResources.string.csl_info_page_two_button_text)
            c.C(button) { presenter.onClickOnTryItOutButton() }

            animation.setAnimation(AppResources.raw.info_page_two)
            animation.playAnimation()
        }
    }

    /**
     * Called by the presenter after try-it is tracked; navigates to frequency setup using the
     * generated action.
     */
    override fun showSetLimitFrequencyView() {
        findNavController().navigate(InfoPageTwoFragmentDirections.actionInfoPageTwoToSetLimitFrequency())
    }
}
