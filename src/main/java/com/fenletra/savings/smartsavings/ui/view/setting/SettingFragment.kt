/*
 * Shows a smart-savings settings list and turns taps, dialog choices and results from sub-setting
 * screens into intentions for SettingViewModel. The ViewModel answers along two paths:
 * handleViewState renders the list, title and error view from UiState, and handleEvent handles
 * one-off events such as navigation, progress and failures. The view binding is only set in
 * onCreateView, so setupList and both handlers depend on the view already being inflated. A
 * progress dialog is shown for Loading and for confirmed stops, and the Success, UpdateFailed and
 * error branches hide it.
 */
package com.fenletra.savings.smartsavings.ui.view.setting

import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.TIRAMISU
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenletra.core.viewmodel.Intention
import com.fenletra.extensions.applyEdgeToEdgePadding
import com.fenletra.honeycomb.dialog.DialogHandler
import com.fenletra.honeycomb.divider.DividerFullItemDecoration
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.base.BaseMvpActivity
import com.fenletra.netbank.base.BaseMvpFragment
import com.fenletra.netbank.base.mvvm.delegates.CommonDialogs
import com.fenletra.netbank.navigation.AuthenticationEnforcer
import com.fenletra.savings.smartsavings.business.models.SettingData
import com.fenletra.savings.smartsavings.business.models.SettingItem
import com.fenletra.savings.smartsavings.ui.databinding.FragmentSavingSettingsBinding
import com.fenletra.savings.smartsavings.ui.nav.SmartSavingInternalNav
import com.fenletra.savings.smartsavings.ui.view.common.CommonError
import com.fenletra.savings.smartsavings.ui.view.common.CommonToolBar
import com.fenletra.savings.smartsavings.ui.view.contract.AccountType
import com.fenletra.savings.smartsavings.ui.view.contract.Setting
import com.fenletra.savings.smartsavings.ui.view.setting.adapters.SettingAdapter
import com.fenletra.savings.smartsavings.ui.viewmodel.SettingViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SettingFragment :
    Hilt_SettingFragment<Setting.UiState, Setting.ViewModelEvent, Intention, SettingViewModel>(),
    CommonError, CommonDialogs, SettingUpdateListener, DialogHandler,
    SavingSettingDialogCoordinator, CommonToolBar {

    /**
     * Assigned in onCreateView and read by setupList and both handlers, so none of them can run
     * before the view is inflated.
     */
    private var viewBinding: FragmentSavingSettingsBinding by viewBinding()
    /**
     * viewModels() scopes the ViewModel to this fragment, so it outlives view recreation while the
     * fragment stays alive.
     */
    override val viewModel: SettingViewModel by viewModels()

    @Inject
    lateinit var authenticationEnforcer: AuthenticationEnforcer

    @Inject
    lateinit var smartSavingNav: SmartSavingInternalNav

    /**
     * The safe cast gives null when the hosting activity is not a BaseMvpActivity, instead of
     * throwing.
     */
    override val navHostActivity: BaseMvpActivity<*, *>?
        get() = activity as? BaseMvpActivity<*, *>

    private fun setupList() {
        viewBinding.settingList.run {
            // With no item animator, rows refreshed by setData or onUpdateFailed redraw in place.
            itemAnimator = null // Disable default item animations
            layoutManager = LinearLayoutManager(context)
            // The fragment is passed as the adapter's listener, so row taps come back through
            // onSettingItemClick.
            adapter = SettingAdapter(context, this@SettingFragment)
            addItemDecoration(DividerFullItemDecoration(context))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered in onCreate so a sub-setting screen's result is delivered when this fragment
        // resumes. The sender must use this exact request key and put a SettingData under
        // "SETTING_DATA".
        setFragmentResultListener("SUBSETTING_REQUEST_KEY") { _, bundle ->
            val settingData = requireNotNull(
                when {
                    // API 33 and above use the typed getSerializable, and older versions fall back
                    // to the deprecated untyped call plus a cast. If the value is missing,
                    // requireNotNull throws instead of refreshing with nothing.
                    SDK_INT >= TIRAMISU -> bundle.getSerializable("SETTING_DATA", SettingData::class.java)
                    else -> @Suppress("DEPRECATION") bundle.getSerializable("SETTING_DATA") as SettingData?
                }
            )

            // The edited SettingData goes back to the ViewModel so the list can reflect the
            // change.
            viewModel.onIntention(Setting.UserIntention.RefreshSetting(settingData))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentSavingSettingsBinding.inflate(inflater, container, false)
        return viewBinding.run {
            authenticationEnforcer.enforceAuthentication(this@SettingFragment)
            // The list and the error view both get insets padding because either one may be the
            // visible content.
            settingList.applyEdgeToEdgePadding()
            errorView.applyEdgeToEdgePadding()

            root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setNavigateUpContentDescription()
        setupList()
    }

    override fun handleEvent(event: Setting.ViewModelEvent) {
        when (event) {
            // Finishes the whole hosting activity rather than popping back to an earlier screen.
            Setting.ViewModelEvent.StopSavingSuccess -> {
                activity?.finish()
            }

            is Setting.ViewModelEvent.UpdateFailed -> {
                // The progress dialog is hidden first, then the adapter is told which setting key
                // failed, and only then the generic alert is shown on top.
                hideProgressDialog(this)
                (viewBinding.settingList.adapter as? SettingAdapter)?.onUpdateFailed(event.settingKey)
                showGenericErrorAlertDialog(this)
            }

            Setting.ViewModelEvent.NavigateToTranAccountProductList -> {
                hideProgressDialog(this)
                // Both product-list events use the same intent factory, and only the AccountType
                // argument differs.
                startActivity(smartSavingNav.createProductListInfoIntent(AccountType.TRANSACTION))
            }

            Setting.ViewModelEvent.NavigateToSavingAccountProductList -> {
                hideProgressDialog(this)
                startActivity(smartSavingNav.createProductListInfoIntent(AccountType.SAVINGS))
            }

            Setting.ViewModelEvent.NavigateToEligibilityRulesInfo -> {
                hideProgressDialog(this)
                startActivity(smartSavingNav.createEligibilityRulesInfoIntent())
            }

            Setting.ViewModelEvent.Loading -> {
                // Shows the progress dialog even if one is already up, and the branches that
                // follow hide it again.
                forceShowProgressDialog(this)
            }

            is Setting.ViewModelEvent.ShowAccountFlow -> {
                findNavController().navigate(
                    SettingFragmentDirections.actionToAccountListFragment(
                        event.settingItem
                    )
                )
            }

            is Setting.ViewModelEvent.NavigateToEditMaxTransferScreen -> {
                // The argument is a string, so the item's rawValue is converted with toString, for
                // example a raw value of 500 is passed as "500".
                findNavController().navigate(
                    SettingFragmentDirections.actionToEditMaxTransferFragment(
                        event.settingItem.rawValue.toString()
                    )
                )
            }

            is Setting.ViewModelEvent.NavigateToSavingStyleScreen -> {
                findNavController().navigate(
                    SettingFragmentDirections.actionToEditOptionFragment(
                        event.settingItem
                    )
                )
            }

            is Setting.ViewModelEvent.NavigateToPauseSavingScreen -> {
                findNavController().navigate(
                    SettingFragmentDirections.actionToPauseSavingFragment(
                        event.settingItem
                    )
                )
            }

            is Setting.ViewModelEvent.ShowStopReasonsDialog -> {
                // The dialog is built from the event's content, and its button presses come back
                // through onDialogActionClicked.
                buildStopReasonDialog(event.stopSavingContent).show(this)
            }
        }
    }

    override fun handleViewState(viewState: Setting.UiState) {
        when (viewState) {
            Setting.UiState.Loading -> {
                forceShowProgressDialog(this)
            }

            is Setting.UiState.Success -> {
                // The list is filled and made visible and the error view is hidden before the
                // progress dialog is dismissed.
                setTitle(viewState.title)

                (viewBinding.settingList.adapter as? SettingAdapter)?.setData(viewState.data)
                viewBinding.settingList.visibility = View.VISIBLE
                viewBinding.errorView.visibility = View.GONE

                hideProgressDialog(this)
            }

            Setting.UiState.Error -> {
                hideProgressDialog(this)
                // A generic error offers only a way back: its action pops this screen off the back
                // stack.
                showErrorView(viewBinding.errorView, this@SettingFragment) {
                    findNavController().popBackStack()
                }
                viewBinding.settingList.visibility = View.GONE
            }

            Setting.UiState.ErrorLoadingAccounts -> {
                hideProgressDialog(this)
                showErrorView(viewBinding.errorView, this@SettingFragment) {
                    // A failed account load can be retried in place by asking the ViewModel to
                    // load the settings again.
                    viewModel.onIntention(Setting.UserIntention.LoadingSettings)
                }
                viewBinding.settingList.visibility = View.GONE
            }
        }
    }

    /**
     * Tapping a row only forwards the item, and the ViewModel decides which navigation event to
     * emit.
     */
    override fun onSettingItemClick(settingItem: SettingItem) {
        viewModel.onIntention(Setting.UserIntention.OnSettingItemClick(settingItem))
    }

    /**
     * Passes the raw dialog callback to the coordinator's overload, which works out which outcome
     * happened and calls the matching lambda. A chosen reason shows its follow-up dialog if one
     * exists, and a confirmed stop shows progress before sending UpdateSetting, which
     * StopSavingSuccess or UpdateFailed later resolves.
     */
    override fun onDialogActionClicked(
        dialogId: Int,
        dialogBundle: Bundle?,
        actionId: Int,
        actionBundle: Bundle?
    ) = onDialogActionClicked(
        dialogId = dialogId,
        dialogBundle = dialogBundle,
        actionId = actionId,
        actionBundle = actionBundle,
        onCancelRsnSelection = { reason -> viewModel.onIntention(Setting.UserIntention.OnCancelReasonSelection(reason)) },
        onStopCancel = { viewModel.onIntention(Setting.UserIntention.OnStopConfirmationCancel) },
        onReasonActionClicked = { it?.show(this) },
        onStopConfirmed = { key, value, additionalSettings ->
            forceShowProgressDialog(this)
            viewModel.onIntention(Setting.UserIntention.UpdateSetting(key, value, additionalSettings))
        }
    )
}
