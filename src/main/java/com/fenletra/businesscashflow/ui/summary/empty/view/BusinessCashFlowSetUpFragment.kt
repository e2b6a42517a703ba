/*
 * Shows the cash-flow setup screen, whose button sends CtaClicked to SetUpViewModel. Each UiState
 * passed to handleViewState rebinds that listener. When navigateToSettings is set, the fragment
 * asks the hosting BusinessCashFlowSummaryActivity to open settings and then reports
 * NavigatedToSettings back to the view model.
 */
package com.fenletra.businesscashflow.ui.summary.empty.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.fenletra.businesscashflow.ui.databinding.FragmentSetUpCashFlowBinding
import com.fenletra.businesscashflow.ui.summary.empty.SetUpContract.UiEvent
import com.fenletra.businesscashflow.ui.summary.empty.SetUpContract.UiState
import com.fenletra.businesscashflow.ui.summary.empty.SetUpViewModel
import com.fenletra.businesscashflow.ui.summary.view.BusinessCashFlowSummaryActivity
import com.fenletra.honeycomb.extensions.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BusinessCashFlowSetUpFragment : Hilt_BusinessCashFlowSetUpFragment<UiState, UiEvent, SetUpViewModel>() {

    private var binding by viewBinding<FragmentSetUpCashFlowBinding>()

    override val viewModel by viewModels<SetUpViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is inflated with attachToRoot false because the fragment manager attaches the
        // returned root itself.
        binding = FragmentSetUpCashFlowBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun handleViewState(viewState: UiState) {
        // This runs on every state and replaces the click listener each time. It relies on binding
        // already being set by onCreateView.
        setListeners()
        // Navigate to settings screen
        if (viewState.navigateToSettings) {
            // The cast is safe, so under any other host activity no navigation happens, but
            // NavigatedToSettings is still reported.
            val businessCashFlowActivity = (activity as? BusinessCashFlowSummaryActivity)
            businessCashFlowActivity?.navigateToSettings()
            // Report that the navigation has happened.
            viewModel.onUiEvent(UiEvent.NavigatedToSettings)
        }
    }

    private fun setListeners() {
        binding.goToSettingsButton.setOnClickListener {
            viewModel.onUiEvent(UiEvent.CtaClicked)
        }
    }
    companion object {
        fun newInstance(): BusinessCashFlowSetUpFragment {
            return BusinessCashFlowSetUpFragment()
        }
    }
}
