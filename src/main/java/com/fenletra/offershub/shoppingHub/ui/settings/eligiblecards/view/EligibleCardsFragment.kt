/*
 * Shows the list of eligible cards in a RecyclerView and reacts to the view model's states and
 * one-off events. User actions such as back presses and the dialog's OK button become intentions
 * passed to viewModel.onIntention. The view model answers with UiState values: Loading opens a
 * progress dialog, Success fills the list, and Error moves to an error screen. It also sends
 * events that either leave the screen or show a partial-load error dialog. The args.isFromSettings
 * flag decides how the screen exits, either by finishing the activity or navigating up, and where
 * the error screen leads.
 */
package com.fenletra.offershub.shoppinghub.ui.settings.eligiblecards.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.base.mvvm.delegates.CommonDialogs
import com.fenletra.netbank.navigation.NavigationHostActivity
import com.fenletra.offershub.shoppinghub.ui.ShoppingHubResources
import com.fenletra.offershub.shoppinghub.ui.base.view.common.CommonToolBar
import com.fenletra.offershub.shoppinghub.ui.databinding.FragmentEligibleCardsBinding
import com.fenletra.offershub.shoppinghub.ui.settings.eligiblecards.contract.EligibleCardsContract
import com.fenletra.offershub.shoppinghub.ui.settings.eligiblecards.viewmodel.EligibleCardsViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class EligibleCardsFragment :
    Hilt_EligibleCardsFragment<EligibleCardsContract.UiState, EligibleCardsContract.ViewModelEvent, EligibleCardsContract.UserIntention, EligibleCardsViewModel>(),
    CommonToolBar,
    CommonDialogs,
    EligibleCardsAdapter.Behaviour {

    companion object {
        /**
         * Milliseconds that handlePartialLoadError waits before opening the error dialog.
         */
        private const val DELAY = 100L
    }

    override val viewModel: EligibleCardsViewModel by viewModels()

    private val args: EligibleCardsFragmentArgs by navArgs()

    /**
     * Nullable because it is only built in setupCardsList; a list submitted before then is dropped
     * by the ?. call in showEligibleCards.
     */
    private var eligibleCardsAdapter: EligibleCardsAdapter? = null

    private var viewBinding: FragmentEligibleCardsBinding by viewBinding()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ConstraintLayout {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        val binding = FragmentEligibleCardsBinding.inflate(inflater, container, false)
        viewBinding = binding
        return binding.root
    }

    override val sessionName: String
        get() = "EligibleCards"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setTitle(getString(ShoppingHubResources.string.eligible_cards_title))
        // Back presses are not handled here; they are sent to the view model as a GoBack
        // intention.
        setOnBackPressListener {
            viewModel.onIntention(EligibleCardsContract.UserIntention.GoBack)
        }
        setupCardsList()
    }

    /**
     * Exhaustive when over the view model's events, where each event maps to either a navigation
     * step or a dialog.
     */
    override fun handleEvent(event: EligibleCardsContract.ViewModelEvent): Any = when (event) {
        EligibleCardsContract.ViewModelEvent.NavigateToCashBack -> {
            navigateToCashBackSettings()
        }
        is EligibleCardsContract.ViewModelEvent.DisplayPartialLoadError -> {
            handlePartialLoadError(event.errorMessage)
        }
    }

    override fun handleViewState(viewState: EligibleCardsContract.UiState) = when (viewState) {
        // Loading forces the progress dialog open; both Success and Error hide it first, so a
        // Loading followed by either result leaves no dialog showing.
        EligibleCardsContract.UiState.Loading -> forceShowProgressDialog(this@EligibleCardsFragment)
        is EligibleCardsContract.UiState.Success -> showEligibleCards(viewState)
        is EligibleCardsContract.UiState.Error -> showError()
    }

    /**
     * The OK button of a dialog opened by this fragment is reported back as an OnOkClick
     * intention.
     */
    override fun onOkButtonClicked() {
        viewModel.onIntention(EligibleCardsContract.UserIntention.OnOkClick)
    }

    private fun handlePartialLoadError(errorMessage: String) {
        // The coroutine runs in lifecycleScope, so the delayed dialog is cancelled if the
        // fragment's lifecycle ends during the 100 ms wait.
        lifecycleScope.launch {
            delay(DELAY)
            showPartialLoadError(errorMessage)
        }
    }

    private fun navigateToCashBackSettings() {
        // When not opened from settings, the whole host activity is finished; when opened from
        // settings, only one destination is popped.
        if (!args.isFromSettings) {
            activity?.finish()
        } else {
            findNavController().navigateUp()
        }
    }

    private fun setupCardsList() {
        // The fragment passes itself as the adapter's Behaviour callback, along with the same
        // isFromSettings flag.
        eligibleCardsAdapter = EligibleCardsAdapter(args.isFromSettings, resources, this)
        viewBinding.cardsList.apply {
            // A LinearLayoutManager with no orientation given lays the cards out vertically.
            layoutManager = LinearLayoutManager(activity)
            adapter = eligibleCardsAdapter
        }
    }

    private fun showEligibleCards(viewState: EligibleCardsContract.UiState.Success) {
        hideProgressDialog(this@EligibleCardsFragment)
        val content = viewState.content
        eligibleCardsAdapter?.submitList(content.eligibleCardsItems)
    }

    private fun showError() {
        hideProgressDialog(this@EligibleCardsFragment)

        // Outside settings, the error action uses its default arguments; from settings, it passes
        // cashBackSettings as destinationId.
        if (!args.isFromSettings) {
            findNavController().navigate(
                EligibleCardsFragmentDirections.actionEligibleCardsToError()
            )
        } else {
            findNavController().navigate(
                EligibleCardsFragmentDirections.actionEligibleCardsToError(
                    destinationId = ShoppingHubResources.ViewIdentifiers.cashBackSettings
                )
            )
        }
    }

    private fun showPartialLoadError(errorMessage: String) {
        // Passes an empty title and the view model's message, with null for the last argument.
        showErrorDialog(this, "", errorMessage, null)
    }

    /**
     * This is null when the host activity is not a NavigationHostActivity.
     */
    override val navHostActivity: NavigationHostActivity?
        get() = activity as? NavigationHostActivity

    override fun getToolbar(): Toolbar = viewBinding.toolbar
}
