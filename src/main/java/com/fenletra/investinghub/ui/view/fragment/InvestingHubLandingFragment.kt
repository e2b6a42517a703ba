/*
 * Shows a left-aligned result page that stays hidden while the view state is Checking. On
 * GenericError the page appears as an error, and both its close button and its OK button leave the
 * investing hub through navUtil. When a ShowInvestingHub event arrives, the fragment reads its own
 * arguments and forwards the tab and the optional product to navUtil. The binding is assigned in
 * onCreateView, so handleViewState relies on the view having been created first. navUtil is
 * field-injected by Hilt.
 */
package com.fenletra.investinghub.ui.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.fenletra.extensions.applyEdgeToEdgePadding
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.honeycomb.template.composables.TemplateResultPageViewLeftAligned
import com.fenletra.honeycombposables.honeycomb.templates.TemplateActionsDataLeft
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultPageDataLeft
import com.fenletra.honeycombposables.honeycomb.templates.TemplateState
import com.fenletra.investinghub.ui.R as InvestingHubResources
import com.fenletra.investinghub.ui.contract.InvestingHubLanding.LandingEvent
import com.fenletra.investinghub.ui.contract.InvestingHubLanding.LandingIntention
import com.fenletra.investinghub.ui.contract.InvestingHubLanding.LandingViewState
import com.fenletra.investinghub.ui.databinding.FragmentInvestingHubLandingBinding
import com.fenletra.investinghub.ui.view.util.InvestingHubNavUtil
import com.fenletra.investinghub.ui.viewmodel.InvestingHubLandingViewModel
import com.fenletra.netbank.ui.base.R as BaseResources
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class InvestingHubLandingFragment :
    Hilt_InvestingHubLandingFragment<LandingViewState, LandingEvent, LandingIntention, InvestingHubLandingViewModel>() {
    private var viewBinding: FragmentInvestingHubLandingBinding by viewBinding()

    @Inject
    lateinit var navUtil: InvestingHubNavUtil

    override val viewModel: InvestingHubLandingViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): TemplateResultPageViewLeftAligned {
        // attachToRoot is false because the returned root is added to the container by the
        // fragment manager. The binding is kept so handleViewState can toggle the same view later.
        viewBinding = FragmentInvestingHubLandingBinding.inflate(inflater, container, false)
        applyEdgeToEdgePadding(viewBinding.rootView)

        // The error content is set once, up front. handleViewState only changes visibility, so
        // this template is the only thing the page ever shows.
        viewBinding.rootView.templateData =
            TemplateResultPageDataLeft(
                state = TemplateState.ERROR,
                heading = getString(R.string.template_error_title),
                body = getString(InvestingHubResources.string.investing_hub_generic_error_body),
                onCloseClickedAction = { navUtil.exitInvestingHub() },
                onCloseActionContentDescription = getString(BaseResources.string.navigate_up),
                templateActions = TemplateActionsDataLeft(
                    primaryActionText = getString(R.string.honeycomb_cta_ok),
                    onClickPrimaryAction = { navUtil.exitInvestingHub() }
                )
            )

        return viewBinding.root
    }

    override fun handleEvent(event: LandingEvent) {
        when (event) {
            LandingEvent.ShowInvestingHub -> {
                // Arguments can be null. In that case args is null, and both fallbacks below
                // apply.
                val args = arguments?.let {
                    InvestingHubLandingFragmentArgs.fromBundle(it)
                }
                // For example, with no arguments bundle at all, this navigates to "PORTFOLIO" with
                // no product.
                val defaultTab =
                    args?.defaultTab ?: "PORTFOLIO"
                val product = args?.product
                // The product overload is used only when a product is present. Otherwise the
                // tab-only call is made.
                if (product != null) {
                    navUtil.navigateToInvestingHub(defaultTab, product)
                } else {
                    navUtil.navigateToInvestingHub(defaultTab)
                }
            }
        }
    }

    override fun handleViewState(viewState: LandingViewState) {
        when (viewState) {
            LandingViewState.Checking -> {
                // The view is hidden while checking, so the error template is not visible before a
                // result is known.
                viewBinding.rootView.isVisible = false
            }
            LandingViewState.GenericError -> {
                viewBinding.rootView.isVisible = true
            }
        }
    }
}
