/*
 * Shows the offer settings page, turns user actions into UserIntention values for
 * SettingsViewModel, and acts on the ViewModelEvent values it returns. Clicks and the back press
 * become intentions in setupListeners. The view model answers with navigation, a confirmation
 * dialog, a generic alert or the Loading state, which fills in the labels. Opting out takes two
 * steps: OptOut leads to a ShowOptOutConfirmation event whose dialog calls back into this
 * fragment. ConfirmOptOut then opens a progress dialog, which the success navigation or the
 * generic alert closes.
 */
package com.fenletra.offershub.shoppinghub.ui.settings.offersettings.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.navigation.NavigationHostActivity
import com.fenletra.offershub.shoppinghub.ui.ShoppingHubResources
import com.fenletra.offershub.shoppinghub.ui.base.view.common.CommonToolBar
import com.fenletra.offershub.shoppinghub.ui.base.view.common.OptOutConfirmationListener
import com.fenletra.offershub.shoppinghub.ui.databinding.FragmentShoppingHubSettingsBinding
import com.fenletra.offershub.shoppinghub.ui.settings.offersettings.contract.SettingsContract
import com.fenletra.offershub.shoppinghub.ui.settings.offersettings.viewmodel.SettingsViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ShoppingHubSettingsFragment :
    Hilt_ShoppingHubSettingsFragment<SettingsContract.UiState, SettingsContract.ViewModelEvent, SettingsContract.UserIntention, SettingsViewModel>(),
    CommonToolBar,
    OptOutConfirmationListener {

    override val viewModel: SettingsViewModel by viewModels()

    /**
     * Assigned in onCreateView, so code that runs after view creation can read it.
     */
    private var viewBinding: FragmentShoppingHubSettingsBinding by viewBinding()

    override val sessionName: String = "OfferSettings"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ConstraintLayout = FragmentShoppingHubSettingsBinding.inflate(inflater, container, false).also {
        viewBinding = it
    }.root

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()
        // setupListeners reads viewBinding, which onCreateView has already set by this point.
        setupListeners()
    }

    override fun handleViewState(viewState: SettingsContract.UiState) {
        // Loading does not show a spinner; it sets the title, the cash back label and the opt-out
        // button text.
        when (viewState) {
            is SettingsContract.UiState.Loading -> updateSettingsPage()
        }
    }

    /**
     * An exhaustive when expression over the sealed events, so adding an event without a branch
     * here stops the code from compiling.
     */
    override fun handleEvent(event: SettingsContract.ViewModelEvent): Any = when (event) {
        is SettingsContract.ViewModelEvent.NavigateBack -> navigateBack()
        is SettingsContract.ViewModelEvent.NavigateToTnCs -> navigateToTnC(event.intent)
        is SettingsContract.ViewModelEvent.NavigateToCashBackSettings -> findNavController().navigate(
            ShoppingHubSettingsFragmentDirections.actionSettingsToCashBackSettings()
        )

        is SettingsContract.ViewModelEvent.ShowOptOutConfirmation -> showOptOutConfirmationDialog(
            event.content, this
        )

        is SettingsContract.ViewModelEvent.NavigateToOptOutSuccess -> navigateToOptOutSuccess()
        is SettingsContract.ViewModelEvent.DisplayGenericAlert -> showGenericAlert()
    }

    private fun navigateToTnC(intent: Intent) {
        startActivity(intent)
    }

    private fun navigateToOptOutSuccess() {
        // Closes the progress dialog opened in onOptOutConfirmAction before leaving the screen.
        hideProgressDialog(this)
        findNavController().navigate(ShoppingHubResources.ViewIdentifiers.optOutSuccess)
    }

    override fun onOptOutCancelAction() {
        viewModel.onIntention(SettingsContract.UserIntention.CancelOptOut)
    }

    override fun onOptOutConfirmAction() {
        // The progress dialog stays up until a NavigateToOptOutSuccess or DisplayGenericAlert
        // event hides it.
        forceShowProgressDialog(this)
        viewModel.onIntention(SettingsContract.UserIntention.ConfirmOptOut)
    }

    private fun setupListeners() {
        // The back press is routed through the view model as GoBack; navigation happens only when
        // the NavigateBack event comes back.
        setOnBackPressListener {
            viewModel.onIntention(SettingsContract.UserIntention.GoBack)
        }

        viewBinding.cashBackOffers.setOnClickListener {
            viewModel.onIntention(SettingsContract.UserIntention.OpenCashBackSettings)
        }

        viewBinding.tnc.setOnClickListener {
            viewModel.onIntention(SettingsContract.UserIntention.OpenTnCs)
        }

        viewBinding.optOutButton.setOnClickListener {
            viewModel.onIntention(SettingsContract.UserIntention.OptOut)
        }
    }

    private fun showGenericAlert() {
        // Closes any progress dialog left open by a confirm before showing the error.
        hideProgressDialog(this)
        showGenericErrorAlertDialog(this)
    }

    private fun updateSettingsPage() {
        setTitle(getString(ShoppingHubResources.string.yello_offers_settings_title))
        viewBinding.cashBackOffers.setLabel(
            ShoppingHubResources.string.yello_offers_cashback_settings
        )
        viewBinding.optOutButton.text = getString(ShoppingHubResources.string.yello_offers_opt_out)
    }

    override fun getToolbar(): Toolbar {
        return viewBinding.toolbar
    }

    override val navHostActivity: NavigationHostActivity?
        get() = activity as? NavigationHostActivity
}
