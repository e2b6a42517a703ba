/*
 * Shows the screen where the user picks an automatic or a manual saving style. The view model
 * pushes UiState objects that handleViewState renders: Success fills in the texts and shows the
 * scrolling content, Error swaps it for the error view, and Loading changes nothing. Taps on the
 * two option rows go to the view model as SetSavingStyle intentions. The view model answers with
 * events that handleEvent turns into navigation to the account list, the notification preferences
 * or the info page. The binding is assigned in onCreateView, so the toolbar getter and every
 * handler depend on that step running first.
 */
package com.fenletra.savings.smartsavings.ui.view.savingstyle

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.fenletra.extensions.applyEdgeToEdgePadding
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.base.BaseMvpActivity
import com.fenletra.netbank.base.mvvm.delegates.CommonDialogs
import com.fenletra.netbank.navigation.AuthenticationEnforcer
import com.fenletra.savings.smartsavings.business.models.SavingStyle
import com.fenletra.savings.smartsavings.business.models.UserSavingStyle
import com.fenletra.savings.smartsavings.ui.databinding.FragmentSelectSavingOptionBinding
import com.fenletra.savings.smartsavings.ui.view.common.CommonError
import com.fenletra.savings.smartsavings.ui.view.common.CommonToolBar
import com.fenletra.savings.smartsavings.ui.view.contract.InfoView
import com.fenletra.savings.smartsavings.ui.view.contract.SavingStyleSelection
import com.fenletra.savings.smartsavings.ui.viewmodel.SavingStyleSelectionViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SavingStyleSelectionFragment :
    Hilt_SavingStyleSelectionFragment<
        SavingStyleSelection.UiState,
        SavingStyleSelection.ViewModelEvent,
        SavingStyleSelection.UserIntention,
        SavingStyleSelectionViewModel>(),
    CommonToolBar,
    CommonDialogs,
    CommonError {

    /**
     * Assigned once per view in onCreateView; every getter and handler below reads it and must not
     * run before that assignment.
     */
    private var viewBinding: FragmentSelectSavingOptionBinding by viewBinding()

    @Inject
    lateinit var authenticationEnforcer: AuthenticationEnforcer

    override val viewModel: SavingStyleSelectionViewModel by viewModels()

    /**
     * The as? cast yields null, not an exception, when the hosting activity is not a
     * BaseMvpActivity.
     */
    override val navHostActivity: BaseMvpActivity<*, *>? get() = activity as? BaseMvpActivity<*, *>

    override val toolbar: Toolbar get() = viewBinding.toolbar

    override fun handleViewState(viewState: SavingStyleSelection.UiState) {
        when (viewState) {
            is SavingStyleSelection.UiState.Success -> updateStyleContentInfo(viewState.content.savingStyle)
            SavingStyleSelection.UiState.Error -> handleErrorState()
            // Loading leaves the layout untouched, so whichever of the error view or the content
            // was visible stays visible.
            SavingStyleSelection.UiState.Loading -> Unit
        }
    }

    private fun handleErrorState() {
        showErrorView(viewBinding.errorView, this)
        // Hiding the content leaves the error view as the only visible part; a later Success
        // reverses both visibilities in updateStyleContentInfo.
        viewBinding.scrollRootView.visibility = View.GONE
    }

    override fun handleEvent(event: SavingStyleSelection.ViewModelEvent) {
        when (event) {
            is SavingStyleSelection.ViewModelEvent.ShowTransactionAccounts -> {
                findNavController().navigate(
                    SavingStyleSelectionFragmentDirections.actionToTransactionAccountListFragment(event.userSelection)
                )
            }
            is SavingStyleSelection.ViewModelEvent.SkipAccountSelection -> {
                findNavController().navigate(
                    SavingStyleSelectionFragmentDirections.actionToNotificationPreferenceFragment(event.userSelection)
                )
            }
            is SavingStyleSelection.ViewModelEvent.OpenSavingStyleInfo -> showSavingStyleInfo()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = FragmentSelectSavingOptionBinding.inflate(inflater, container, false)
        // Authentication is enforced before the toolbar and listeners are set up, while the
        // binding already exists.
        authenticationEnforcer.enforceAuthentication(this)
        viewBinding.toolbar.applyEdgeToEdgePadding()
        viewBinding.errorView.applyEdgeToEdgePadding(false, false, false, false)
        setupToolbar()
        setupListeners()
        return viewBinding.root
    }

    /**
     * Each row only reports which style was tapped; the view model decides whether the account
     * list is shown or skipped.
     */
    private fun setupListeners() {
        viewBinding.autoRootView.setOnClickListener {
            viewModel.onIntention(SavingStyleSelection.UserIntention.SetSavingStyle(UserSavingStyle.AUTOMATIC))
        }
        viewBinding.manualRootView.setOnClickListener {
            viewModel.onIntention(SavingStyleSelection.UserIntention.SetSavingStyle(UserSavingStyle.MANUAL))
        }
    }

    private fun showSavingStyleInfo() {
        val navDirection = SavingStyleSelectionFragmentDirections.actionToInfoFragment(InfoView.PageType.SAVING_STYLE_INFO)
        findNavController().navigate(navDirection)
    }

    /**
     * Both visibilities are set here so that a Success arriving after an Error brings the content
     * back and hides the error view.
     */
    private fun updateStyleContentInfo(content: SavingStyle) {
        viewBinding.apply {
            errorView.visibility = View.GONE
            scrollRootView.visibility = View.VISIBLE
            savingOptionTitle.text = content.title
            automaticDetails.text = content.autoDesc
            manualDetails.text = content.manualDesc
            disclaimer.text = content.disclaimer
            description.text = content.description
        }
    }
}
