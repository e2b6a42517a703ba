/*
 * Shows the first onboarding information page and forwards its lifecycle and clicks to
 * InfoPageOnePresenter, which sends analytics and calls back into showInfoPageTwo to navigate. The
 * layout is inflated in onCreateView and filled in onViewCreated with the title, the button text,
 * an animation and its description. A page view is sent from onStart. System back is intercepted
 * here and ends the hosting activity instead of popping the navigation stack.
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
import com.fenletra.categorybudget.ui.screens.onboarding.presenter.InfoPageOnePresenter
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.base.BaseMvpFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Fragment implementation for info page one screen
 *
 */
@AndroidEntryPoint
class InfoPageOneFragment :
    Hilt_InfoPageOneFragment<InfoPageOneView, InfoPageOnePresenter>(),
    InfoPageOneView {
    /**
     * Holds the inflated layout; it is assigned in onCreateView and read in onViewCreated, so it
     * has to be set before the view is created.
     */
    var viewBinding: FragmentOnboardingInfoPageBinding by viewBinding()

    @Inject
    lateinit var infoPageOnePresenter: InfoPageOnePresenter

    override fun createPresenter() = infoPageOnePresenter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        viewBinding = FragmentOnboardingInfoPageBinding.inflate(inflater, container, false)

        // The callback is bound to the view lifecycle, so it is dropped when the view is
        // destroyed. Back from the first page records the event and then closes the whole activity
        // rather than returning to an earlier destination.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            presenter.onClickBackButton()
            requireActivity().finish()
        }

        return viewBinding.root
    }

    override fun onStart() {
        super.onStart()
        presenter.onViewVisible()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.apply {
            title.text =
                resources.getString(AppResources.string.csl_info_page_one_title)
            button.text =
                resources.getString(AppResources.string.csl_info_page_one_button_text)
            // The click listener is attached through c.C rather than directly; the handler still
            // only forwards to the presenter.
            c.C(button) { presenter.onClickOnNextButton() }

            animation.setAnimation(AppResources.raw.info_page_one)
            animation.playAnimation()
            animation.contentDescription =
                resources.getString(AppResources.string.csl_info_page_one_image_description)
        }
    }

    override fun showInfoPageTwo() {
        this.findNavController().navigate(InfoPageOneFragmentDirections.actionInfoPageOneToInfoPageTwo())
    }
}
