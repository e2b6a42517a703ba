/*
 * Drives the business cash flow settings screen from the view model's states: Loading shows a
 * progress dialog, ShowSettingsItems fills the list, Error opens the error screen, and
 * SaveCompleted closes the host activity with a result. Row toggles from the adapter go back to
 * the view model as check-changed events. Back presses are intercepted and sent as a
 * save-if-required event, so the screen closes through the view model's SaveCompleted state rather
 * than by default back handling.
 */
package com.fenletra.businesscashflow.ui.settings.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenletra.businesscashflow.ui.databinding.FragmentSettingsBinding
import com.fenletra.businesscashflow.ui.error.ErrorNavigationFromScreen
import com.fenletra.businesscashflow.ui.settings.SettingsContract.UiEvent
import com.fenletra.businesscashflow.ui.settings.SettingsContract.UiState
import com.fenletra.businesscashflow.ui.settings.SettingsItem
import com.fenletra.businesscashflow.ui.settings.SettingsViewModel
import com.fenletra.businesscashflow.ui.utils.view.ViewUtils
import com.fenletra.core.viewmodel.BaseMvvmStateFragment
import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.extensions.applyEdgeToEdgePadding
import com.fenletra.honeycomb.divider.DividerInsetItemDecoration
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.base.mvvm.delegates.CommonDialogs
import com.fenletra.netbank.navigation.BusinessCashFlowNav
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class SettingsFragment : Hilt_SettingsFragment<UiState, BaseUiEvent, SettingsViewModel>(), CommonDialogs {
    @Inject
    lateinit var navigation: BusinessCashFlowNav

    private var viewBinding by viewBinding<FragmentSettingsBinding>()
    override val viewModel: SettingsViewModel by viewModels()

    override fun handleViewState(viewState: UiState) {
        when (viewState) {
            // Loading forces the progress dialog, and each other state hides it again.
            UiState.Loading -> forceShowProgressDialog(this)

            is UiState.SaveCompleted -> {
                hideProgressDialog(this)
                onSaveCompleted(viewState.isUpdated, viewState.launchSummaryActivity)
            }

            is UiState.ShowSettingsItems -> {
                showSettingsItems(viewState.items)
                hideProgressDialog(this)
            }

            UiState.Error -> {
                hideProgressDialog(this)
                showError()
            }
        }
    }

    /**
     * The activity result is RESULT_OK only when the view model reports an update, otherwise
     * RESULT_CANCELED, and it is set before finish so the caller receives it.
     */
    private fun onSaveCompleted(isUpdated: Boolean, launchSummaryActivity: Boolean) {
        activity?.setResult(
            if (isUpdated) AppCompatActivity.RESULT_OK
            else AppCompatActivity.RESULT_CANCELED
        )
        activity?.finish()

        // The summary intent starts from this fragment after finish is requested, because finish
        // does not destroy the activity at once.
        if (launchSummaryActivity) {
            startActivity(navigation.createSummaryIntent())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The binding is inflated here because the toolbar setup and the edge-to-edge padding both
        // need its views before the root is returned.
        viewBinding = FragmentSettingsBinding.inflate(layoutInflater, container, false)

        with(ViewUtils) {
            setUpToolBar(
                viewBinding.toolbarLayout.toolbar,
                com.fenletra.businesscashflow.ui.R.string.business_cash_flow_settings,
            )
        }
        viewBinding.root.applyEdgeToEdgePadding()

        // The callback is tied to the view lifecycle, so it is removed when the view is destroyed
        // and is not added twice across view re-creation.
        registerOnBackPressedCallback()

        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = viewBinding
        // showSettingsItems and the divider predicate both cast this adapter, so it must be set
        // before any item list is shown.
        binding.settingsRecyclerView.adapter = SettingsAdapter(::onChecked)
        binding.settingsRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.settingsRecyclerView.addItemDecoration(
            DividerInsetItemDecoration(
                requireContext(),
                com.fenletra.honeycomb.R.dimen.spacing0_5x,
            ) { position ->
                val isLast = position == (binding.settingsRecyclerView.adapter as SettingsAdapter).itemCount - 1
                // Every row gets a divider except the last one in the empty state; for example,
                // three rows in the empty state give dividers at positions 0 and 1 but not at
                // position 2.
                !viewModel.isEmptyState || (viewModel.isEmptyState && !isLast)
            },
        )
    }

    private fun registerOnBackPressedCallback() {
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
        ) {
            // Default back handling is replaced: the view model decides whether to save and then
            // emits SaveCompleted, which finishes the activity.
            viewModel.onUiEvent(UiEvent.OnSaveIfRequired)
        }
    }

    private fun showError() {
        // SETTINGS tells the error screen which screen it was opened from.
        findNavController().navigate(
            SettingsFragmentDirections.actionSettingsToError(
                ErrorNavigationFromScreen.SETTINGS,
            ),
        )
    }

    private fun showSettingsItems(items: List<SettingsItem>) {
        (viewBinding.settingsRecyclerView.adapter as SettingsAdapter).updateSettingItems(items = items)
    }

    /**
     * The adapter reports each toggle with the row's account number, and the view model keeps the
     * checked state.
     */
    private fun onChecked(accountNumber: String, isChecked: Boolean) {
        viewModel.onUiEvent(UiEvent.OnCheckChanged(accountNumber, isChecked))
    }
}

/**
 * The value matches the argument key that SettingsFragmentArgs reads and writes.
 */
const val EXTRA_FROM_DASHBOARD_WIDGET = "extraFromDashboard"
