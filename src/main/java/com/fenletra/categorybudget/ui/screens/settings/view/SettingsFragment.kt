/*
 * Shows the budget cycle settings page and forwards each user action to SettingsViewModel as a
 * UserIntention. Taps on the frequency, start date and accounts rows, back presses and every
 * onStart become intentions. handleViewState turns UiState into a progress dialog, an error dialog
 * or filled-in rows. handleEvent turns ViewModelEvent into navigation or an error dialog. The
 * binding must be inflated in onCreateView before onViewCreated wires the click listeners.
 */
package com.fenletra.categorybudget.ui.screens.settings.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.fenletra.categorybudget.ui.R
import com.fenletra.categorybudget.ui.databinding.FragmentGlobalSettingsBinding
import com.fenletra.categorybudget.ui.extensions.getPositionalString
import com.fenletra.categorybudget.ui.screens.settings.contract.Settings.UiState
import com.fenletra.categorybudget.ui.screens.settings.contract.Settings.UserIntention
import com.fenletra.categorybudget.ui.screens.settings.contract.Settings.ViewModelEvent
import com.fenletra.categorybudget.ui.screens.settings.viewmodel.SettingsViewModel
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.moneymanagement.shared.data.api.cyclesettings.Frequency
import com.fenletra.netbank.base.mvvm.delegates.CommonDialogs
import dagger.hilt.android.AndroidEntryPoint

/** Fragment for the Settings page */
@AndroidEntryPoint
internal class SettingsFragment : Hilt_SettingsFragment<UiState, ViewModelEvent, UserIntention,
    SettingsViewModel>(), CommonDialogs {

    private var viewBinding: FragmentGlobalSettingsBinding by viewBinding()

    override val viewModel: SettingsViewModel by viewModels()

    /**
     * Missing arguments and a missing key both count as false, so by default the accounts row is
     * shown whenever a count exists.
     */
    private fun isSingleAccountView() =
        arguments?.getBoolean(IS_SINGLE_ACCOUNT_VIEW, false) ?: false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container because the returned root is added by the
        // fragment system; the back callback registered next is scoped to viewLifecycleOwner, so
        // it goes away with this view.
        viewBinding = FragmentGlobalSettingsBinding.inflate(inflater, container, false)

        // Setup the back press handler
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner
        ) { viewModel.onIntention(UserIntention.PressBack) }

        return viewBinding.root
    }

    override fun onStart() {
        super.onStart()
        // Sent on every start, including each return from a screen this fragment navigated to.
        viewModel.onIntention(UserIntention.OnStart)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(viewBinding) {
            frequencyDetails.setOnClickListener {
                viewModel.onIntention(UserIntention.ClickCycleFrequency)
            }

            resetDateDetails.setOnClickListener {
                viewModel.onIntention(UserIntention.ClickCycleStartDate)
            }

            accounts.setOnClickListener {
                viewModel.onIntention(UserIntention.ClickAccounts)
            }
        }
    }

    /**
     * Each event maps to exactly one action; ShowError shows the same generic dialog as
     * UiState.Error but does not hide the progress dialog.
     */
    override fun handleEvent(event: ViewModelEvent): Any? {
        return when (event) {
            is ViewModelEvent.NavigateToSetCycleFrequency -> navigateToSetCycleFrequencyFlow()
            is ViewModelEvent.NavigateToSetCycleStartDate -> navigateToSetCycleStartDate(
                event.frequency, event.resetDate
            )

            ViewModelEvent.NavigateToAccounts -> navigateToAccounts()
            ViewModelEvent.ShowError -> showGenericErrorAlertDialog(this)
            ViewModelEvent.Back -> goBack()
        }
    }

    override fun handleViewState(viewState: UiState): Any? {
        return when (viewState) {
            UiState.Loading -> forceShowProgressDialog(this)

            is UiState.PageLoaded -> {
                hideProgressDialog(this)

                updatePage(
                    viewState.frequency.getDisplayTextRes(),
                    viewState.resetDate,
                    viewState.accountsCount,
                    viewState.resetMonthlyDay
                )
            }

            UiState.Error -> {
                hideProgressDialog(this)
                showGenericErrorAlertDialog(this)
            }
        }
    }

    /**
     * The when has no else branch, so a new Frequency value will not compile until it gets a
     * string here.
     */
    private fun Frequency.getDisplayTextRes() = when (this) {
        Frequency.WEEKLY -> R.string.csl_frequency_weekly
        Frequency.FORTNIGHTLY -> R.string.csl_frequency_fortnightly
        Frequency.MONTHLY -> R.string.csl_frequency_monthly
    }

    private fun goBack() {
        // navigateUp returns false when the navigation back stack has nowhere to go up to, for
        // example when settings is the start destination, so the whole activity is closed instead.
        if (findNavController().navigateUp().not()) {
            requireActivity().finish()
        }
    }

    private fun navigateToAccounts() {
        findNavController().navigate(
            SettingsFragmentDirections.actionSettingsToAccountPreferences()
        )
    }

    private fun navigateToSetCycleFrequencyFlow() = findNavController().navigate(
        SettingsFragmentDirections.actionSettingsToSetLimitFrequency()
    )

    private fun navigateToSetCycleStartDate(frequency: Frequency, resetDate: String?) =
        findNavController().navigate(
            SettingsFragmentDirections.actionSettingsToSetLimitStartDate(
                frequency = frequency,
                resetDate = resetDate
            )
        )

    /**
     * Updates the page with the cycle settings.
     */
    private fun updatePage(
        frequencyRes: Int,
        resetDate: String?,
        accountsCount: Int? = null,
        resetDayMonthly: Int?
    ) {
        viewBinding.frequencyValue.text = getString(frequencyRes)

        // A non-null resetDate is shown as is; otherwise resetDayMonthly is turned into its
        // positional string and placed into the monthly day-of-month format, and if both are null
        // the format receives a null argument.
        viewBinding.resetDateValue.text = resetDate ?: resources.getString(
            R.string.csl_set_limit_start_date_monthly_day_of_month,
            resetDayMonthly?.getPositionalString(resources)
        )

        // Hidden when there is no count or when the arguments request the single-account view; the
        // value text below is set whatever the visibility.
        viewBinding.accounts.isVisible = accountsCount != null && !isSingleAccountView()
        viewBinding.accountsValue.text = accountsCount.toString()

        // Only ever made visible here, once a loaded page has been rendered.
        viewBinding.settingsInfoTile.isVisible = true
    }

    companion object {

        /**
         * Key read by isSingleAccountView, the same key that SettingsFragmentArgs writes and
         * reads.
         */
        const val IS_SINGLE_ACCOUNT_VIEW = "isSingleAccountView"
    }
}
