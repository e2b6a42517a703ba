/*
 * Shows the details of one holding, which arrives through navigation arguments together with the
 * account info. On view creation the toolbar is titled with the holding description. The holding
 * is then handed to the presenter, which calls back into the view methods to fill the list or to
 * leave the screen. A tap on a list action item goes back to the presenter with the item id and
 * both arguments. The presenter then picks one of four exits: a link, the asset overview, the
 * trading flow or the proxy screen.
 */
package com.fenletra.netbank.ui.commsec.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager

import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.ui.commsec.databinding.FragmentCommsecHoldingDetailsBinding
import com.fenletra.netbank.ui.commsec.model.AssetOverviewArguments
import com.fenletra.netbank.ui.commsec.model.CommSecTradingArguments
import com.fenletra.netbank.ui.commsec.model.HoldingsListItem
import com.fenletra.netbank.ui.commsec.navigation.InvestingOutbound
import com.fenletra.netbank.ui.commsec.presenter.CommSecHoldingDetailsPresenter
import com.fenletra.netbank.ui.commsec.view.adapter.HoldingDetailsAdapter
import com.fenletra.netbank.ui.commsec.view.contract.CommSecHoldingDetailsView
import com.fenletra.netbank.ui.commsec.view.viewutil.CommSecViewDelegate

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CommSecHoldingDetailsFragment :
    Hilt_CommSecHoldingDetailsFragment<CommSecHoldingDetailsView, CommSecHoldingDetailsPresenter>(),
    CommSecHoldingDetailsView {

    @Inject
    lateinit var holdingDetailsPresenter: CommSecHoldingDetailsPresenter

    @Inject
    lateinit var viewDelegate: CommSecViewDelegate

    @Inject
    lateinit var investingOutbound: InvestingOutbound

    /**
     * Assigned in onCreateView; onViewCreated and every callback read it, so they depend on that
     * assignment having already run.
     */
    private var viewBinding: FragmentCommsecHoldingDetailsBinding by viewBinding()

    /**
     * Read lazily from the fragment arguments; both holding and accountInfo are required, so a
     * missing one throws on first access.
     */
    private val args by navArgs<CommSecHoldingDetailsFragmentArgs>()

    /**
     * Returns the injected presenter instead of building a new one.
     */
    override fun createPresenter() = holdingDetailsPresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment machinery adds the returned root to the
        // container itself.
        viewBinding = FragmentCommsecHoldingDetailsBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(viewBinding) {
            toolbar.title = args.holding.description
            toolbar.setNavigationOnClickListener {
                findNavController().popBackStack()
            }
        }

        // Starts the presenter only after the toolbar is set up, passing the holding it should
        // describe.
        presenter.onCreate(args.holding)
    }

    override fun setHoldingDetails(listItems: List<HoldingsListItem>) {
        with(viewBinding.rvHoldingDetails) {
            // A new adapter is built on each call, so a later call replaces the whole list. Clicks
            // pass the item id plus both arguments, so the presenter needs no stored copy of them.
            adapter = HoldingDetailsAdapter(
                listItems,
            ) { actionItem ->
                presenter.onActionItemClicked(actionItem.id, args.holding, args.accountInfo)
            }
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        }
    }

    override fun navigateByUrl(url: String?) {
        // A null URL is ignored and nothing opens.
        url?.let { openLink(it) }
    }

    override fun navigateToAssetOverview(assetOverviewArguments: AssetOverviewArguments) {
        findNavController().navigate(
            CommSecHoldingDetailsFragmentDirections.actionCommSecHoldingDetailsFragmentToCommSecAssetOverviewFragment(
                null,
                assetOverviewArguments = assetOverviewArguments,
            ),
        )
    }

    override fun navigateToInvestmentTrading(commSecPocketTradingArguments: CommSecTradingArguments) {
        // The trading intent carries the account hash from this screen's arguments, and null asset
        // name or nickname become empty strings. The launch goes through the view delegate's
        // authentication check rather than starting directly.
        viewDelegate.startActivityWithAuthenticationCheck(
            investingOutbound.createInvestmentTradingIntent(
                productTypeName = commSecPocketTradingArguments.marketPlace,
                tickerSymbol = commSecPocketTradingArguments.tickerSymbol,
                assetName = commSecPocketTradingArguments.assetName.orEmpty(),
                assetNickname = commSecPocketTradingArguments.assetNickname.orEmpty(),
                orderType = commSecPocketTradingArguments.orderType,
                accountNumberHash = args.accountInfo.accountNumberHash,
            ),
        )
    }

    override fun navigateToProxyScreen(screenName: String, stockCode: String?, exchangeCode: String?, marketPlace: String?) {
        // Null codes become empty strings before they are passed on. The account info is forwarded
        // unchanged so the proxy screen works against the same account.
        findNavController().navigate(
            CommSecHoldingDetailsFragmentDirections.actionCommSecHoldingDetailsFragmentToCommSecProxyNavigationFragment(
                screenName = screenName,
                marketPlace = marketPlace.orEmpty(),
                exchangeCode = exchangeCode.orEmpty(),
                stockCode = stockCode.orEmpty(),
                accountInfo = args.accountInfo,
            ),
        )
    }
}
