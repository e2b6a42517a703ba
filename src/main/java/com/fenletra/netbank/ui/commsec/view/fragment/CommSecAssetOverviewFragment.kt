/*
 * Shows the overview screen for one investment asset, driven by a view model that sends view
 * states and one-off events. A success state hides the progress dialog, fills the toolbar and
 * ticker header, pushes each optional section into its own single-item adapter, and builds the
 * sell and buy bottom bar actions. The section adapters are chained in one ConcatAdapter. Taps in
 * those adapters and the bottom bar become intentions sent back to the view model, which answers
 * with events that this fragment turns into navigation, a link, a trading launch or a bottom
 * sheet. The ConcatAdapter and its child adapters live as fragment fields across view recreation.
 */
package com.fenletra.netbank.ui.commsec.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenletra.honeycomb.extensions.isUsingNightModeResources
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.ui.base.R as BaseResources
import com.fenletra.netbank.ui.commsec.R
import com.fenletra.netbank.ui.commsec.databinding.FragmentCommsecAssetOverviewBinding
import com.fenletra.netbank.ui.commsec.model.AssetHeader
import com.fenletra.netbank.ui.commsec.model.AssetOverviewAction
import com.fenletra.netbank.ui.commsec.model.AssetOverviewSuccessStateData
import com.fenletra.netbank.ui.commsec.model.MoreInfoArguments
import com.fenletra.netbank.ui.commsec.model.ResultFragmentArguments
import com.fenletra.netbank.ui.commsec.model.TooltipArguments
import com.fenletra.netbank.ui.commsec.navigation.InvestingOutbound
import com.fenletra.netbank.ui.commsec.view.adapter.BaseSingleItemListAdapter
import com.fenletra.netbank.ui.commsec.view.adapter.CommSecAssetOverviewAssetArticlesAdapter
import com.fenletra.netbank.ui.commsec.view.adapter.CommSecAssetOverviewDisclaimerAdapter
import com.fenletra.netbank.ui.commsec.view.adapter.CommSecAssetOverviewFooterItemAdapter
import com.fenletra.netbank.ui.commsec.view.adapter.CommSecAssetOverviewHistoryItemAdapter
import com.fenletra.netbank.ui.commsec.view.adapter.CommSecAssetOverviewIndustryCoverageItemAdapter
import com.fenletra.netbank.ui.commsec.view.adapter.CommSecAssetOverviewTitleDescriptionItemAdapter
import com.fenletra.netbank.ui.commsec.view.contract.CommSecAssetOverviewContract
import com.fenletra.netbank.ui.commsec.view.viewutil.CommSecViewDelegate
import com.fenletra.netbank.ui.commsec.viewmodel.CommSecAssetOverviewViewModel
import com.fenletra.netbank.ui.investments.model.AssetImageSource
import com.fenletra.netbank.ui.investments.view.bottombar.BottomBarAssetTradeAction
import com.fenletra.netbank.ui.investments.view.tile.TileAssetTicker
import com.fenletra.potentialhoneycomb.bottomsheet.BottomSheetBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt-injected fragment whose base class is typed by this screen's view state, event, intention
 * and view model; it reacts through the handleViewState and handleEvent overrides.
 */
@AndroidEntryPoint
internal class CommSecAssetOverviewFragment :
    Hilt_CommSecAssetOverviewFragment<CommSecAssetOverviewContract.CommSecAssetOverviewViewState,
            CommSecAssetOverviewContract.CommSecAssetOverviewEvent,
            CommSecAssetOverviewContract.CommSecAssetOverviewIntention,
            CommSecAssetOverviewViewModel>() {

    @Inject
    lateinit var viewDelegate: CommSecViewDelegate

    @Inject
    lateinit var investingOutbound: InvestingOutbound

    /**
     * Scoped to this fragment, so the same view model instance outlives view recreation along with
     * the adapters below.
     */
    override val viewModel by viewModels<CommSecAssetOverviewViewModel>()

    /**
     * Assigned in onCreateView; onViewCreated and every state and event handler read it
     * afterwards.
     */
    private var viewBinding: FragmentCommsecAssetOverviewBinding by viewBinding()
    /**
     * Shares its adapter class with currencyExposureItemAdapter, but has no click handler, so the
     * about section sends no intention.
     */
    private val aboutItemAdapter by lazy { CommSecAssetOverviewTitleDescriptionItemAdapter() }
    private val disclaimerItemAdapter by lazy { CommSecAssetOverviewDisclaimerAdapter() }
    private val footerItemAdapter by lazy { CommSecAssetOverviewFooterItemAdapter() }
    /**
     * Sends the chosen chart resolution with ChartResolutionChangeIntention, and sends
     * DelayTextClickIntention with no payload.
     */
    private val historyItemAdapter by lazy {
        CommSecAssetOverviewHistoryItemAdapter(
            resolutionListener = {
                viewModel.onIntention(
                    CommSecAssetOverviewContract.CommSecAssetOverviewIntention
                        .ChartResolutionChangeIntention(
                            selectedResolution = it
                        ),
                )
            },
            onDelayTextClick = {
                viewModel.onIntention(
                    CommSecAssetOverviewContract.CommSecAssetOverviewIntention
                        .DelayTextClickIntention,
                )
            },
        )
    }
    private val currencyExposureItemAdapter by lazy {
        CommSecAssetOverviewTitleDescriptionItemAdapter(
            clickHandler = {
                viewModel.onIntention(
                    CommSecAssetOverviewContract.CommSecAssetOverviewIntention
                        .CurrencyExposureTooltipIntention,
                )
            },
        )
    }
    /**
     * Two listeners: one opens the tooltip flow and the other asks for the industry list to
     * expand; neither carries data.
     */
    private val industryCoverageItemAdapter by lazy {
        CommSecAssetOverviewIndustryCoverageItemAdapter(
            helpClickListener = {
                viewModel.onIntention(
                    CommSecAssetOverviewContract.CommSecAssetOverviewIntention
                        .IndustryCoverageTooltipIntention,
                )
            },
            industryExpandClickListener = {
                viewModel.onIntention(
                    CommSecAssetOverviewContract.CommSecAssetOverviewIntention
                        .ExpandIndustriesIntention,
                )
            },
        )
    }
    /**
     * Article-section taps map to MoreInfoIntention or RisksToConsiderIntention.
     */
    private val assetArticlesItemAdapter by lazy {
        CommSecAssetOverviewAssetArticlesAdapter(
            moreInfoClickListener = {
                viewModel.onIntention(
                    CommSecAssetOverviewContract.CommSecAssetOverviewIntention.MoreInfoIntention
                )
            },
            risksToConsiderListener = {
                viewModel.onIntention(
                    CommSecAssetOverviewContract.CommSecAssetOverviewIntention
                        .RisksToConsiderIntention
                )
            },
        )
    }
    /**
     * Null until the first success state builds it; later success states reuse it and only submit
     * new lists.
     */
    private var concatAdapter: ConcatAdapter? = null

    /**
     * Exhaustive over the event types, with each event mapped to exactly one UI action.
     */
    override fun handleEvent(event: CommSecAssetOverviewContract.CommSecAssetOverviewEvent) {
        when (event) {
            is CommSecAssetOverviewContract.CommSecAssetOverviewEvent.OpenLink -> {
                viewDelegate.openLink(event.link)
            }
            is CommSecAssetOverviewContract.CommSecAssetOverviewEvent.NavigateToTooltipView -> {
                handleNavigationToTooltipView(event.tooltipArguments)
            }
            is CommSecAssetOverviewContract.CommSecAssetOverviewEvent.NavigateToInvestmentTrading -> {
                val tradingArguments = event.commSecPocketTradingArguments
                // Launched through the view delegate's authentication check; a null asset name or
                // nickname is passed as an empty string.
                viewDelegate.startActivityWithAuthenticationCheck(
                    investingOutbound.createInvestmentTradingIntent(
                        productTypeName = tradingArguments.marketPlace,
                        tickerSymbol = tradingArguments.tickerSymbol,
                        assetName = tradingArguments.assetName.orEmpty(),
                        assetNickname = tradingArguments.assetNickname.orEmpty(),
                        orderType = tradingArguments.orderType
                    )
                )
            }
            is CommSecAssetOverviewContract.CommSecAssetOverviewEvent.NavigateToMoreInfoView -> {
                handleNavigationToMoreInfoView(event.moreInfoArguments)
            }
            is CommSecAssetOverviewContract.CommSecAssetOverviewEvent.NavigateToErrorInfoView -> {
                handleNavigationToErrorInfoView(event.arguments)
            }

            is CommSecAssetOverviewContract.CommSecAssetOverviewEvent.ShowDelayedPopup -> {
                // Shows a bottom sheet over this fragment with the delay popup's title and body.
                BottomSheetBuilder.newInstance(
                    title = event.delayedPopUpData.title,
                    message = event.delayedPopUpData.body,
                ).show(this)
            }

            CommSecAssetOverviewContract.CommSecAssetOverviewEvent.Error -> {
                handleErrorEvent()
            }
        }
    }

    /**
     * Returns Unit? so that ErrorState can yield null. A SuccessState whose data is null also does
     * nothing, which leaves a progress dialog shown by InitialState on screen.
     */
    override fun handleViewState(
        viewState: CommSecAssetOverviewContract.CommSecAssetOverviewViewState,
    ): Unit? =
        when (viewState) {
            is CommSecAssetOverviewContract.CommSecAssetOverviewViewState.InitialState -> {
                handleInitialState()
            }
            is CommSecAssetOverviewContract.CommSecAssetOverviewViewState.SuccessState -> {
                viewState.assetOverviewSuccessStateData?.let { handleSuccessState(it) }
            }
            is CommSecAssetOverviewContract.CommSecAssetOverviewViewState.ErrorState -> {
                // Draws nothing; in this fragment, the generic error screen is reached only
                // through the Error event.
                null
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): ConstraintLayout {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        val binding = FragmentCommsecAssetOverviewBinding.inflate(inflater, container, false)
        viewBinding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewDelegate.setupToolbar(viewBinding.toolbar, findNavController())
        // Set on every view creation because each new view brings a new RecyclerView.
        viewBinding.assetOverviewRecyclerView.layoutManager = LinearLayoutManager(context)
        // The kept ConcatAdapter is detached from this list when its view is destroyed.
        val recyclerView = viewBinding.assetOverviewRecyclerView
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                // With the adapter cleared, setupSuccessBodyView finds a null adapter on the next
                // view and attaches the kept concatAdapter to it again.
                recyclerView.adapter = null
            }
        })
    }

    /**
     * Returns null for a missing action, so the bottom bar gets no item on that side. A click
     * sends BottomActionIntention with the same action object.
     */
    private fun getBottomBarActionItem(assetOverviewAction: AssetOverviewAction?) =
        assetOverviewAction?.let { assetAction ->
            BottomBarAssetTradeAction.ActionItem(
                actionLabel = assetAction.actionLabel,
                actionAccessibility = assetAction.actionAccessibility,
                actionClickListener = {
                    viewModel.onIntention(
                        CommSecAssetOverviewContract.CommSecAssetOverviewIntention
                            .BottomActionIntention(assetAction),
                    )
                },
            )
        }

    /**
     * Hides the progress dialog before navigating, then opens the result screen with a generic
     * title, a try-later message and an okay button.
     */
    private fun handleErrorEvent() {
        viewDelegate.hideProgressDialog()
        // This navigation is using resources from :base module for launching the generic error screen.
        val errorTitle = getString(R.string.generic_error_title)
        val errorMessage = getString(R.string.generic_try_again_later)
        val actionText = getString(BaseResources.string.btn_okay)
        showResultTemplateFragment(
            title = errorTitle,
            body = errorMessage,
            actionText = actionText
        )
    }

    private fun handleInitialState() {
        viewDelegate.showProgressDialog()
    }

    /**
     * Passes the view model's arguments through unchanged to the result destination that
     * showResultTemplateFragment also uses.
     */
    private fun handleNavigationToErrorInfoView(arguments: ResultFragmentArguments) {
        findNavController().navigate(
            CommSecAssetOverviewFragmentDirections
                .actionCommSecAssetOverviewFragmentToCommSecResultFragment(arguments)
        )
    }

    private fun handleNavigationToMoreInfoView(moreInfoArguments: MoreInfoArguments) {
        findNavController().navigate(
            CommSecAssetOverviewFragmentDirections
                .actionCommSecAssetOverviewFragmentToCommSecMoreInfoFragment(moreInfoArguments)
        )
    }

    private fun handleNavigationToTooltipView(
        tooltipArguments: TooltipArguments,
    ) {
        findNavController().navigate(
            CommSecAssetOverviewFragmentDirections
                .actionCommSecAssetOverviewFragmentToCommSecTooltipFragment(tooltipArguments)
        )
    }

    /**
     * Order: hide the progress dialog, then header, list body, and finally the bottom bar, all
     * from the same data.
     */
    private fun handleSuccessState(
        assetOverviewSuccessStateData: AssetOverviewSuccessStateData,
    ) {
        viewDelegate.hideProgressDialog()
        with(assetOverviewSuccessStateData) {
            setHeader(header)
            setSuccessBody(this)
            setBottomBar(sellAction = sellAction, buyAction = buyAction)
        }
    }

    private fun setBottomBar(
        sellAction: AssetOverviewAction?,
        buyAction: AssetOverviewAction?,
    ) {
        with(viewBinding) {
            bottomBarAssetTradeAction.setData(
                BottomBarAssetTradeAction.BottomBarAssetTradeActionData(
                    sellAction = getBottomBarActionItem(sellAction),
                    buyAction = getBottomBarActionItem(buyAction)
                )
            )
        }
    }

    private fun setHeader(header: AssetHeader) {
        with(viewBinding) {
            // The asset title is used both as the toolbar title and as the ticker's asset name.
            toolbar.title = header.assetTitle
            assetTicker.setData(
                TileAssetTicker.TileAssetTickerData(
                    assetTicker = header.assetSubTitle,
                    assetImageSource = with(header) {
                        AssetImageSource(
                            imageUrl = if (
                                resources.isUsingNightModeResources()
                            ) {
                                assetPictoDarkUrl
                            } else {
                                assetPictoLightUrl
                            },
                            fallbackImageResource = assetPictoFallback
                        )
                    },
                    assetName = header.assetTitle,
                ),
            )
            // Accessibility text is formatted from the title and subtitle, for example with the
            // title and the ticker as the two arguments.
            assetTicker.contentDescription = getString(
                R.string.commsec_pocket_assetoverview_header_accessibility,
                header.assetTitle,
                header.assetSubTitle,
            )
        }
    }

    /**
     * listOfNotNull turns each optional section into a list of zero or one item. For example, a
     * null industryCoverageItem submits an empty list and that section shows nothing. The footer
     * is submitted on every success state.
     */
    private fun setSuccessBody(successStateData: AssetOverviewSuccessStateData) {
        // Runs first so the adapters are attached to the list before any data is submitted.
        setupSuccessBodyView()
        with(successStateData) {
            historyItemAdapter.submitList(listOfNotNull(assetHistoryItem))
            aboutItemAdapter.submitList(listOfNotNull(aboutTitleDescriptionItem))
            industryCoverageItemAdapter.submitList(listOfNotNull(industryCoverageItem))
            currencyExposureItemAdapter.submitList(listOfNotNull(currencyExposureItem))
            assetArticlesItemAdapter.submitList(listOfNotNull(assetArticlesItem))
            disclaimerItemAdapter.submitList(listOfNotNull(disclaimerItem))
            footerItemAdapter.submitItem(Unit)
        }
    }

    private fun setupSuccessBodyView() {
        if (concatAdapter == null) {
            // The order of this list is the on-screen order of the sections, history first and
            // footer last.
            val adapters: List<BaseSingleItemListAdapter<*, *>> = listOf(
                historyItemAdapter,
                aboutItemAdapter,
                industryCoverageItemAdapter,
                currencyExposureItemAdapter,
                assetArticlesItemAdapter,
                disclaimerItemAdapter,
                footerItemAdapter,
            )
            concatAdapter = ConcatAdapter(adapters)
        }

        viewBinding.assetOverviewRecyclerView.also {
            // Attaches only when the list has no adapter, so repeated success states do not reset
            // it. A null itemAnimator turns off change animations when the sections update.
            if (it.adapter == null) {
                it.adapter = concatAdapter
                it.itemAnimator = null
            }
        }
    }

    /**
     * Wraps the three strings in ResultFragmentArguments for the same result destination that
     * handleNavigationToErrorInfoView uses.
     */
    private fun showResultTemplateFragment(title: String, body: String, actionText: String) {
        findNavController().navigate(
            CommSecAssetOverviewFragmentDirections
                .actionCommSecAssetOverviewFragmentToCommSecResultFragment(
                    ResultFragmentArguments(
                        title = title,
                        body = body,
                        actionText = actionText
                    )
                )
        )
    }
}
