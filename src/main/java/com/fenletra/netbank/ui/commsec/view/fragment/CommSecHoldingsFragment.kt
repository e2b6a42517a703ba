/*
 * Shows the holdings list inside a parent portfolio screen, using a view model that this fragment
 * shares with its parent fragment. View states arrive through handleViewState. A ShowHoldings
 * state rebuilds the list from the items it carries, and Loading and all events are ignored.
 * Tapping a holding sends an OnHoldingClicked intent back to the shared view model.
 */
package com.fenletra.netbank.ui.commsec.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.business.commsec.dto.Holding
import com.fenletra.netbank.ui.commsec.databinding.FragmentCommsecHoldingsBinding
import com.fenletra.netbank.ui.commsec.model.HoldingsListItem
import com.fenletra.netbank.ui.commsec.view.adapter.HoldingsAdapter
import com.fenletra.netbank.ui.commsec.view.contract.CommSecPortfolio.PortfolioEvent
import com.fenletra.netbank.ui.commsec.view.contract.CommSecPortfolio.PortfolioIntent
import com.fenletra.netbank.ui.commsec.view.contract.CommSecPortfolio.PortfolioViewState
import com.fenletra.netbank.ui.commsec.viewmodel.CommSecPortfolioViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CommSecHoldingsFragment : Hilt_CommSecHoldingsFragment<PortfolioViewState, PortfolioEvent,
        PortfolioIntent, CommSecPortfolioViewModel>() {

    // Shares the parent fragment's view model
    private val viewModelDelegate = viewModels<CommSecPortfolioViewModel>(
            ownerProducer = { requireParentFragment() }
    )

    override val viewModel: CommSecPortfolioViewModel
        get() = viewModelDelegate.value

    private var viewBinding by viewBinding<FragmentCommsecHoldingsBinding>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The binding must be assigned here before any ShowHoldings state reaches
        // setupRecyclerView, which reads it.
        viewBinding = FragmentCommsecHoldingsBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun handleEvent(event: PortfolioEvent) {
        // Portfolio events need no handling on this screen.
        Unit
    }

    override fun handleViewState(viewState: PortfolioViewState) {
        when (viewState) {
            is PortfolioViewState.ShowHoldings -> setupRecyclerView(viewState.holdingsListItems)
            is PortfolioViewState.Loading -> Unit
        }
    }

    private fun setupRecyclerView(listItems: List<HoldingsListItem>) {
        // A new adapter and layout manager are created for every ShowHoldings state, so the list
        // is replaced rather than updated. The second callback passed to the adapter does nothing.
        val adapter = HoldingsAdapter(listItems, { holding: Holding ->
            viewModel.onIntention(PortfolioIntent.OnHoldingClicked(holding))
        }, { })
        viewBinding.rvAccountDetails.adapter = adapter
        viewBinding.rvAccountDetails.layoutManager = LinearLayoutManager(
                viewBinding.rvAccountDetails.context, LinearLayoutManager.VERTICAL, false)
    }

}
