/*
 * Shows the cashback notification settings screen: two switch tiles for new-deal and redeemed-deal
 * notifications, plus links to eligible cards and cashback support. Taps, switch changes and back
 * presses become UserIntention objects sent to viewModel.onIntention. The view model answers with
 * UiState values through handleViewState and one-off ViewModelEvent values through handleEvent.
 * Every state refreshes the title and support label, then shows loading, error or populated tiles.
 * Switch listeners are detached while a state is applied, so programmatic changes are not sent
 * back as new intentions.
 */
package com.fenletra.offershub.shoppinghub.ui.settings.cashbacksettings.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.honeycomb.tile.TileSwitchDescription
import com.fenletra.netbank.base.mvvm.delegates.CommonDialogs
import com.fenletra.netbank.navigation.NavigationHostActivity
import com.fenletra.offershub.shoppinghub.business.models.NotificationPreferences
import com.fenletra.offershub.shoppinghub.ui.R
import com.fenletra.offershub.shoppinghub.ui.base.view.common.CommonToolBar
import com.fenletra.offershub.shoppinghub.ui.databinding.FragmentCashbackSettingsBinding
import com.fenletra.offershub.shoppinghub.ui.settings.cashbacksettings.contract.CashBackSettingsContract
import com.fenletra.offershub.shoppinghub.ui.settings.cashbacksettings.contract.CashBackSettingsContract.DealPreferenceType
import com.fenletra.offershub.shoppinghub.ui.settings.cashbacksettings.contract.CashBackSettingsContract.UiState
import com.fenletra.offershub.shoppinghub.ui.settings.cashbacksettings.contract.CashBackSettingsContract.UserIntention
import com.fenletra.offershub.shoppinghub.ui.settings.cashbacksettings.contract.CashBackSettingsContract.ViewModelEvent
import com.fenletra.offershub.shoppinghub.ui.settings.cashbacksettings.viewmodel.CashBackSettingsViewModel

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CashBackSettingsFragment :
    Hilt_CashBackSettingsFragment<CashBackSettingsContract.UiState, ViewModelEvent,
        UserIntention, CashBackSettingsViewModel>(), CommonToolBar, CommonDialogs {

    override val viewModel: CashBackSettingsViewModel by viewModels()

    /**
     * Assigned in onCreateView, so setupListeners, the state handlers and getToolbar all depend on
     * onCreateView having run first.
     */
    private var viewBinding by viewBinding<FragmentCashbackSettingsBinding>()

    /**
     * Ignores the tile argument and forwards the new checked value as a NEW_DEAL preference. It is
     * attached only in populateNotificationPreferences, so the switch reports nothing until
     * preferences have been shown once.
     */
    private val newOffersSwitchListener: (TileSwitchDescription, Boolean) -> Unit =
        { _, isChecked ->
            viewModel.onIntention(
                UserIntention.SetNotificationPreference(
                    DealPreferenceType.NEW_DEAL, isChecked
                )
            )
        }

    /**
     * Same as the new-offers listener, but it sends REDEEM_DEAL and belongs to
     * redeemedOffersSwitch.
     */
    private val redeemOffersSwitchListener: (TileSwitchDescription, Boolean) -> Unit =
        { _, isChecked ->
            viewModel.onIntention(
                UserIntention.SetNotificationPreference(
                    DealPreferenceType.REDEEM_DEAL, isChecked
                )
            )
        }

    /**
     * TryAgain hides the progress dialog before showing the generic error, while
     * DisplayGenericError shows the error and leaves any dialog as it is.
     */
    override fun handleEvent(event: ViewModelEvent) =
        when (event) {
            ViewModelEvent.NavigateBack -> navigateBack()
            ViewModelEvent.DisplayGenericError -> showGenericErrorAlertDialog(this@CashBackSettingsFragment)
            ViewModelEvent.TryAgain -> handlePreferenceUpdateFailure()
            ViewModelEvent.NavigateToEligibleCards -> navigateToEligibleCards()
            ViewModelEvent.NavigateToCashbackSupport -> navigateToCashbackSupport()
        }

    /**
     * The progress dialog opened by UserUpdateLoading is hidden by the Success branch or by the
     * TryAgain event; the UserUpdateError branch only reverts the switches.
     */
    override fun handleViewState(viewState: UiState) =
        when (viewState) {
            is UiState.Success -> {
                updateCashBackPage()
                handleSuccessState(viewState)
            }
            is UiState.InitialLoadError -> {
                updateCashBackPage()
                showPreferenceErrorView()
            }
            is UiState.UserUpdateError -> {
                updateCashBackPage()
                resetSwitchStates(viewState)
            }
            is UiState.UserUpdateLoading -> {
                updateCashBackPage()
                showProgressDialog(this@CashBackSettingsFragment)
            }
            is UiState.InitialLoading -> {
                updateCashBackPage()
                showPreferenceLoadingView()
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ConstraintLayout {
        // attachToParent is false because the fragment machinery adds the returned root to the
        // container itself.
        val binding = FragmentCashbackSettingsBinding.inflate(inflater, container, false)
        viewBinding = binding
        return binding.root
    }

    /**
     * The toolbar is set up before listeners; both read the binding assigned in onCreateView.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setupListeners()
    }

    /**
     * Shows appropriate dialog and hides spinner to indicate preference set operation failed
     */
    private fun handlePreferenceUpdateFailure() {
        // Hiding the spinner first keeps it from staying on screen behind the error alert.
        hideProgressDialog(this@CashBackSettingsFragment)
        showGenericErrorAlertDialog(this@CashBackSettingsFragment)
    }

    /**
     * Hides the spinner and prepopulates the preferences
     */
    private fun handleSuccessState(viewState: UiState.Success) {
        hideProgressDialog(this@CashBackSettingsFragment)
        populateNotificationPreferences(viewState.notificationPrefs)
    }

    /**
     * Navigates user to cashback support screen
     */
    private fun navigateToCashbackSupport() {
        // Both navigation helpers pass true as the single direction argument.
        findNavController().navigate(
            CashBackSettingsFragmentDirections.actionCashBackSettingsToCashBackSupport(
                true
            )
        )
    }

    /**
     * Navigates user to eligible cards screen
     */
    private fun navigateToEligibleCards() {
        findNavController().navigate(
            CashBackSettingsFragmentDirections.actionCashBackSettingsToEligibleCards(
                true
            )
        )
    }

    /**
     * Prepopulates notification tile switches with fetched user preference data
     */
    private fun populateNotificationPreferences(notificationPrefs: NotificationPreferences) {
        // removing listeners while setting the checked state so it isn't reported as a user change
        with(viewBinding.newOffersSwitch) {
            onCheckedChangeListener = null
            // setChecked runs while the listener is null; otherwise loading preferences would fire
            // SetNotificationPreference with the value just fetched.
            setChecked(notificationPrefs.newDealsEnabled)
            onCheckedChangeListener = newOffersSwitchListener
        }
        with(viewBinding.redeemedOffersSwitch) {
            onCheckedChangeListener = null
            setChecked(notificationPrefs.redeemedDealsEnabled)
            onCheckedChangeListener = redeemOffersSwitchListener
        }
    }

    /**
     * Resets tile switches to the preferences held by the error state
     */
    private fun resetSwitchStates(viewState: UiState.UserUpdateError) {
        // The error state carries the preferences to fall back to. For example, if the user turns
        // new offers on and the update fails with newDealsEnabled false, the switch returns to off
        // without firing a new intention.
        populateNotificationPreferences(viewState.notificationPrefs)
    }

    private fun setupListeners() {
        // Back presses are not handled here; the view model decides and replies with NavigateBack.
        setOnBackPressListener {
            viewModel.onIntention(UserIntention.GoBack)
        }
        viewBinding.apply {
            // Both rows only report intentions; navigation happens later through the matching
            // ViewModelEvent.
            eligibleCards.setOnClickListener {
                viewModel.onIntention(UserIntention.OpenEligibleCards)
            }

            cashBackSupport.setOnClickListener {
                viewModel.onIntention(UserIntention.OpenCashbackSupport)
            }
        }
    }

    private fun showPreferenceErrorView() {
        with(viewBinding) {
            // Both tiles always share one loading or error look, because both helpers update the
            // two switches together.
            newOffersSwitch.setErrorView()
            redeemedOffersSwitch.setErrorView()
        }
    }

    private fun showPreferenceLoadingView() {
        with(viewBinding) {
            newOffersSwitch.setLoadingView()
            redeemedOffersSwitch.setLoadingView()
        }
    }

    /**
     * Updates the title of the toolbar to actual cashback page and the support label
     */
    private fun updateCashBackPage() {
        // Runs on every state change, so the title and label are set again each time the state is
        // rendered.
        setTitle(getString(R.string.yello_offers_cashback_settings))
        with(viewBinding) {
            cashBackSupport.setLabel(R.string.yello_offers_cashback_support)
        }
    }

    /**
     * The safe cast yields null when the hosting activity is not a NavigationHostActivity.
     */
    override val navHostActivity: NavigationHostActivity?
        get() = activity as? NavigationHostActivity

    /**
     * A constant name, the same for every instance of this screen.
     */
    override val sessionName: String
        get() = "OfferNotificationsAndSupport"

    /**
     * Reads from the binding, so it is valid only while the view exists.
     */
    override fun getToolbar(): Toolbar = viewBinding.toolbar

}
