/*
 * Shows the business cash flow onboarding screen as a fragment and turns its two buttons into view
 * model events. Taps go to the view model as events, and the fragment acts on the resulting
 * OnboardingState values handed to handleViewState. It hides or shows the whole layout, or
 * finishes the host activity, starting the summary screen first when that is the chosen path.
 */
package com.fenletra.businesscashflow.ui.onboarding.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.fenletra.businesscashflow.ui.databinding.FragmentBusinessCashFlowOnboardingBinding
import com.fenletra.businesscashflow.ui.onboarding.BusinessCashFlowOnboardingContract.OnboardingEvent
import com.fenletra.businesscashflow.ui.onboarding.BusinessCashFlowOnboardingContract.OnboardingState
import com.fenletra.businesscashflow.ui.onboarding.BusinessCashFlowOnboardingViewModel
import com.fenletra.businesscashflow.ui.utils.view.ViewUtils
import com.fenletra.extensions.applyEdgeToEdgePadding
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.navigation.BusinessCashFlowNav
import com.fenletra.core.viewmodel.BaseMvvmStateFragment
import com.fenletra.core.viewmodel.BaseUiEvent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class BusinessCashFlowOnboardingFragment :
    Hilt_BusinessCashFlowOnboardingFragment<OnboardingState, BaseUiEvent, BusinessCashFlowOnboardingViewModel>() {

    override val viewModel: BusinessCashFlowOnboardingViewModel by viewModels()

    @Inject
    lateinit var navigation: BusinessCashFlowNav

    private var viewBinding: FragmentBusinessCashFlowOnboardingBinding by viewBinding()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment returns the root view itself and the fragment
        // manager adds it to the container.
        viewBinding = FragmentBusinessCashFlowOnboardingBinding.inflate(inflater, container, false)
        with(ViewUtils) {
            setUpToolBar(viewBinding.toolbarLayout.toolbar)
        }
        viewBinding.root.applyEdgeToEdgePadding()
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Clicks only report events; the view model decides which state follows, so navigation is
        // never triggered from the listener directly.
        viewBinding.buttonTakeMeThere.setOnClickListener {
            viewModel.onUiEvent(OnboardingEvent.OnTakeMeThereClicked)
        }
        viewBinding.buttonMaybeLater.setOnClickListener {
            viewModel.onUiEvent(OnboardingEvent.OnCancelClicked)
        }
    }

    override fun handleViewState(viewState: OnboardingState) {
        when (viewState) {
            OnboardingState.Loading -> {
                // Hiding the root keeps the whole layout, buttons included, out of view until a
                // Success state arrives.
                viewBinding.root.visibility = View.GONE
            }

            OnboardingState.Success -> {
                viewBinding.root.visibility = View.VISIBLE
            }

            OnboardingState.NavigateBack -> {
                // The safe call means nothing happens if the fragment is no longer attached to an
                // activity when this state is handled.
                activity?.finish()
            }

            OnboardingState.NavigateToSummary -> {
                // The summary activity is started before finishing this one, so the onboarding
                // screen is not left behind it in the task.
                startActivity(navigation.createSummaryIntent())
                activity?.finish()
            }
        }
    }
}
