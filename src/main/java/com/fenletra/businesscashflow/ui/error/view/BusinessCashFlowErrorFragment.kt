/*
 * Shows the cash-flow error page and sends its only action back through ErrorViewModel; when the
 * view model moves to NavigateToDashboard, the fragment finishes its hosting activity. Callers
 * build it with newInstance, whose argument bundle sets the toolbar visibility here and also
 * supplies the SavedStateHandle values the view model reads for analytics. The system back button
 * also finishes the activity instead of returning to an earlier fragment.
 */
package com.fenletra.businesscashflow.ui.error.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.fenletra.businesscashflow.ui.R
import com.fenletra.businesscashflow.ui.databinding.FragmentErrorBinding
import com.fenletra.businesscashflow.ui.error.ErrorContract
import com.fenletra.businesscashflow.ui.error.ErrorNavigationFromScreen
import com.fenletra.businesscashflow.ui.error.ErrorViewModel
import com.fenletra.businesscashflow.ui.utils.view.ViewUtils
import com.fenletra.extensions.applyEdgeToEdgePadding
import com.fenletra.honeycomb.extensions.hide
import com.fenletra.honeycomb.extensions.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class BusinessCashFlowErrorFragment :
    Hilt_BusinessCashFlowErrorFragment<ErrorContract.UiState, ErrorContract.UiEvent, ErrorViewModel>() {
    private var binding: FragmentErrorBinding by viewBinding()

    override val viewModel: ErrorViewModel by viewModels()

    /**
     * The button listener is attached in the Default state, while NavigateToDashboard ends the
     * whole activity, not just this fragment.
     */
    override fun handleViewState(viewState: ErrorContract.UiState) {
        when (viewState) {
            ErrorContract.UiState.Default -> {
                setListeners()
            }
            ErrorContract.UiState.NavigateToDashboard -> {
                activity?.finish()
            }
        }
    }

    private fun registerOnBackPressedCallback() {
        // Tying the callback to viewLifecycleOwner removes it when this fragment's view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            activity?.finish()
        }
    }

    private fun setListeners() {
        binding.errorTemplate.setButtonClickListener {
            viewModel.onUiEvent(ErrorContract.UiEvent.CtaClicked)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentErrorBinding.inflate(inflater, container, false)

        // Missing arguments or a missing key both give false, so by default the toolbar is shown
        // with the settings title.
        val shouldHideToolbar = arguments?.getBoolean("hideToolbar") ?: false
        when (shouldHideToolbar) {
            true -> binding.toolbarLayout.toolbar.hide()
            else ->
                with(ViewUtils) {
                    setUpToolBar(
                        binding.toolbarLayout.toolbar,
                        R.string.business_cash_flow_settings,
                    )
                }
        }

        binding.root.applyEdgeToEdgePadding(bottom = false)
        registerOnBackPressedCallback()
        return binding.root
    }

    companion object {

        /**
         * Only this fragment reads hideToolbar; the other three values feed the view model.
         */
        fun newInstance(
            navigationFromScreen: ErrorNavigationFromScreen,
            moneyType: String? = null,
            selectedTab: String? = null,
            hideToolbar: Boolean = false,
        ): BusinessCashFlowErrorFragment {
            val fragment = BusinessCashFlowErrorFragment()
            // The enum is stored as a Serializable, and a null moneyType or selectedTab is stored
            // as a null entry.
            fragment.arguments =
                bundleOf(
                    "navigationFromScreen" to navigationFromScreen,
                    "errorMoneyType" to moneyType,
                    "selectedTab" to selectedTab,
                    "hideToolbar" to hideToolbar,
                )
            return fragment
        }
    }
}

// Argument keys
internal const val NAVIGATION_FROM_SCREEN = "navigationFromScreen"

/**
 * This is the same string as the money-type key used by newInstance and ErrorViewModel.
 */
internal const val ERROR_MONEY_TYPE = "errorMoneyType"

internal const val SELECTED_TAB = "selectedTab"

internal const val HIDE_TOOLBAR = "hideToolbar"
