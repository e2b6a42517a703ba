/*
 * Hosts the offer history screen, switching between a list of past offers and an empty view under
 * a toolbar whose title comes from the state. The fragment sends user intentions (back press,
 * tapping an activated offer) to OffersHistoryViewModel and reacts to the UiState and
 * ViewModelEvent values given to its handleViewState and handleEvent overrides. States drive the
 * progress dialog, the title and which of the two views is visible; events close the activity or
 * navigate to the details or error destinations. The binding is set in onCreateView, and
 * onViewCreated then uses it to set up the toolbar and the list.
 */
package com.fenletra.offershub.rewardsandoffers.ui.offershistory.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.base.mvvm.delegates.Deeplinking
import com.fenletra.netbank.navigation.NavigationHostActivity
import com.fenletra.offershub.rewardsandoffers.ui.base.view.common.CommonToolBar
import com.fenletra.offershub.rewardsandoffers.ui.offershistory.contract.OffersHistoryContract
import com.fenletra.offershub.rewardsandoffers.ui.offershistory.view.model.OfferHistoryItem
import com.fenletra.offershub.rewardsandoffers.ui.offershistory.view.model.OfferHistoryPageSection
import com.fenletra.offershub.rewardsandoffers.ui.offershistory.viewmodel.OffersHistoryViewModel
import com.fenletra.offershub.shoppinghub.ui.R
import com.fenletra.offershub.shoppinghub.ui.databinding.FragmentOfferHistoryBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Shows the user's offer history, or an empty state when there is none.
 */
@AndroidEntryPoint
internal class OfferHistoryFragment :
    Hilt_OfferHistoryFragment<OffersHistoryContract.UiState, OffersHistoryContract.ViewModelEvent, OffersHistoryContract.UserIntention, OffersHistoryViewModel>(),
    CommonToolBar,
    OfferHistoryAdapter.OffersHistoryBehaviour,
    Deeplinking {

    /**
     * Read from the navigation arguments; isUserEligible is true when the caller did not supply
     * it.
     */
    private val args: OfferHistoryFragmentArgs by navArgs()
    private var viewBinding: FragmentOfferHistoryBinding by viewBinding()

    override val viewModel: OffersHistoryViewModel by viewModels()

    // region OfferHistoryAdapter
    private lateinit var offerHistoryAdapter: OfferHistoryAdapter
    override fun onActivatedOfferClick(
        activatedOffer: OfferHistoryItem.ActivatedOffer,
    ) {
        // A null offerId is sent as an empty string, so the intention always carries a non-null
        // id.
        viewModel.onIntention(OffersHistoryContract.UserIntention.GoToActivatedOfferDetails(activatedOffer.offerId ?: ""))
    }

    override fun onShoppingDealsSectionShown(section: OfferHistoryPageSection) {
    }
    // endregion

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is registered enabled, so back presses while this fragment is started are
        // sent to the view model.
        activity?.onBackPressedDispatcher?.addCallback(this, true) {
            // The eligibility flag from the arguments goes along with the intention.
            viewModel.onIntention(OffersHistoryContract.UserIntention.GoBack(isUserEligible = args.isUserEligible))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        // Only the layout manager is attached here; the adapter is created later, when a Success
        // state arrives.
        setupOffersHistory()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ConstraintLayout {
        val binding = FragmentOfferHistoryBinding.inflate(inflater, container, false)
        viewBinding = binding
        return binding.root
    }

    override fun handleViewState(viewState: OffersHistoryContract.UiState) {
        when (viewState) {
            is OffersHistoryContract.UiState.Empty -> {
                // Falls back to the local title resource when the state has no title.
                val myDeals = viewState.title ?: getString(R.string.offers_history_title)
                setTitle(myDeals)
                hideProgressDialog(this)
                showEmptyState()
            }
            is OffersHistoryContract.UiState.Error -> {
                hideProgressDialog(this)
                // The progress dialog is hidden first, so it does not stay over the screen when
                // the error page opens.
                navigateToErrorPage(viewState.pageName)
            }
            is OffersHistoryContract.UiState.Loading -> {
                // Loading only shows the dialog and leaves the current list or empty view as it
                // is.
                showProgressDialog(this)
            }
            is OffersHistoryContract.UiState.Success -> {
                val myDeals = viewState.title ?: getString(R.string.offers_history_title)
                setTitle(myDeals)
                hideProgressDialog(this)
                showOffersHistory(viewState)
            }
        }
    }

    override fun handleEvent(event: OffersHistoryContract.ViewModelEvent) {
        when (event) {
            OffersHistoryContract.ViewModelEvent.ClosePage -> closePage()

            is OffersHistoryContract.ViewModelEvent.NavigateToActivatedOfferDetails -> {
                navigateToPostActivationDetails(
                    offerId = event.offerId,
                )
            }

            is OffersHistoryContract.ViewModelEvent.NavigateToErrorPage -> {
                navigateToErrorPage(event.pageName)
            }
        }
    }

    private fun closePage() {
        // Finishes the whole hosting activity rather than popping this destination from the back
        // stack.
        activity?.finish()
    }

    private fun navigateToErrorPage(pageName: String?) {
        findNavController().navigate(OfferHistoryFragmentDirections.actionOffersHistoryToError(pageName))
    }

    private fun navigateToPostActivationDetails(offerId: String?) {
        // Always passes offerPosition -1 and isActivated true, since this route is only used for
        // offers that are already activated.
        findNavController().navigate(
            OfferHistoryFragmentDirections.actionOffersHistoryToPostActivationDetails(
                offerId = offerId,
                offerPosition = -1,
                isActivated = true,
            ),
        )
    }

    private fun setupOffersHistory() {
        // If the fragment is not attached to an activity, no layout manager is set.
        activity?.let {
            val linearLayoutManager = LinearLayoutManager(it, LinearLayoutManager.VERTICAL, false)

            viewBinding.myDealsRecyclerView
                .apply {
                    // Declares that item changes do not change the RecyclerView's own size, which
                    // lets it skip some layout passes.
                    setHasFixedSize(true)
                    layoutManager = linearLayoutManager
                }
        }
    }

    private fun showEmptyState() {
        viewBinding.myDealsRecyclerView.visibility = View.GONE
        viewBinding.emptyDealView.visibility = View.VISIBLE
    }

    private fun showOffersHistory(viewState: OffersHistoryContract.UiState.Success) {
        // Each Success state builds a new adapter, fills it and attaches it, replacing any earlier
        // list instead of updating it.
        offerHistoryAdapter = OfferHistoryAdapter(this, resources)
        offerHistoryAdapter.listItems = viewState.offerHistoryList
        viewBinding.myDealsRecyclerView
            .apply {
                adapter = offerHistoryAdapter
            }
        // Toggling both views keeps exactly one of the empty view and the list visible, the
        // opposite of showEmptyState.
        viewBinding.emptyDealView.visibility = View.GONE
        viewBinding.myDealsRecyclerView.visibility = View.VISIBLE
    }

    override val navHostActivity: NavigationHostActivity?
        get() = navigationHostActivity

    override val toolbar: Toolbar
        get() = viewBinding.toolbar

    /**
     * A fixed name for this screen's session, the same for every instance.
     */
    override val sessionName: String = "OfferHistory"
}
