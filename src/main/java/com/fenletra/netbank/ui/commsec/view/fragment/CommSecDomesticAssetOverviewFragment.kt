/*
 * Shows the overview screen for one domestic asset. A view model pushes view states and one-off
 * events, and this fragment renders them into a toolbar, a ticker header, a stacked list of
 * sections and a buy/sell bottom bar. An initial state shows the spinner. A success state hides
 * it, fills the header, feeds each optional section into its own adapter inside one ConcatAdapter,
 * and rebuilds the watchlist menu item. User actions go back as intentions: debounced favourite
 * taps, trade buttons and no-account dialog choices, while section info taps open an info screen.
 */
package com.fenletra.netbank.ui.commsec.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager

import com.fenletra.honeycomb.dialog.DialogAction
import com.fenletra.honeycomb.dialog.DialogHandler
import com.fenletra.honeycomb.dialog.actions.DialogActions
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.investinghub.data.dto.repo.watchlist.WatchlistError
import com.fenletra.investinghub.data.dto.repo.watchlist.WatchlistError.GENERIC
import com.fenletra.investinghub.data.dto.repo.watchlist.WatchlistError.MULTIPLE_ACCOUNTS
import com.fenletra.investinghub.data.dto.repo.watchlist.WatchlistError.NO_ACCOUNT
import com.fenletra.investinghub.data.dto.repo.watchlist.WatchlistError.WATCHLIST_FULL
import com.fenletra.lumen.R
import com.fenletra.netbank.base.mvvm.delegates.CommonDialogs
import com.fenletra.netbank.business.commsec.dto.InfoPopUpData
import com.fenletra.netbank.ui.base.R as BaseResources
import com.fenletra.netbank.ui.commsec.R as CommSecResources
import com.fenletra.netbank.ui.commsec.databinding.FragmentCommsecDomesticAssetOverviewBinding
import com.fenletra.netbank.ui.commsec.model.AssetOverviewAction
import com.fenletra.netbank.ui.commsec.model.DomesticAssetHeader
import com.fenletra.netbank.ui.commsec.model.DomesticAssetOverviewSuccessStateData
import com.fenletra.netbank.ui.commsec.model.ResultFragmentArguments
import com.fenletra.netbank.ui.commsec.navigation.InvestingOutbound
import com.fenletra.netbank.ui.commsec.view.adapter.CommSecAssetOverviewDisclaimerAdapter
import com.fenletra.netbank.ui.commsec.view.adapter.CommSecAssetOverviewPriceItemAdapter
import com.fenletra.netbank.ui.commsec.view.adapter.CommSecAssetOverviewTitleDescriptionListItemAdapter
import com.fenletra.netbank.ui.commsec.view.adapter.CommSecDomesticAssetOverviewFooterItemAdapter
import com.fenletra.netbank.ui.commsec.view.contract.CommSecDomesticAssetOverviewContract.CommSecDomesticAssetOverviewEvent
import com.fenletra.netbank.ui.commsec.view.contract.CommSecDomesticAssetOverviewContract.CommSecDomesticAssetOverviewEvent.Error
import com.fenletra.netbank.ui.commsec.view.contract.CommSecDomesticAssetOverviewContract.CommSecDomesticAssetOverviewEvent.NavigateToInvestmentTrading
import com.fenletra.netbank.ui.commsec.view.contract.CommSecDomesticAssetOverviewContract.CommSecDomesticAssetOverviewEvent.ShowDelayedPopup
import com.fenletra.netbank.ui.commsec.view.contract.CommSecDomesticAssetOverviewContract.CommSecDomesticAssetOverviewEvent.ShowFavouriteEditError
import com.fenletra.netbank.ui.commsec.view.contract.CommSecDomesticAssetOverviewContract.CommSecDomesticAssetOverviewIntention
import com.fenletra.netbank.ui.commsec.view.contract.CommSecDomesticAssetOverviewContract.CommSecDomesticAssetOverviewIntention.BottomActionIntention
import com.fenletra.netbank.ui.commsec.view.contract.CommSecDomesticAssetOverviewContract.CommSecDomesticAssetOverviewViewState
import com.fenletra.netbank.ui.commsec.view.contract.CommSecDomesticAssetOverviewContract.CommSecDomesticAssetOverviewViewState.ErrorState
import com.fenletra.netbank.ui.commsec.view.contract.CommSecDomesticAssetOverviewContract.CommSecDomesticAssetOverviewViewState.InitialState
import com.fenletra.netbank.ui.commsec.view.contract.CommSecDomesticAssetOverviewContract.CommSecDomesticAssetOverviewViewState.SuccessState
import com.fenletra.netbank.ui.commsec.view.viewutil.CommSecViewDelegate
import com.fenletra.netbank.ui.commsec.viewmodel.CommSecDomesticAssetOverviewViewModel
import com.fenletra.netbank.ui.investments.view.bottombar.BottomBarAssetTradeAction
import com.fenletra.netbank.ui.investments.view.bottombar.BottomBarAssetTradeAction.BottomBarAssetTradeActionData
import com.fenletra.netbank.ui.investments.view.tile.TileAssetTicker
import com.fenletra.potentialhoneycomb.bottomsheet.BottomSheetBuilder

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch

/**
 * Implements DialogHandler so the no-account bottom sheet's choices come back through
 * onDialogActionClicked, and uses showErrorDialog for the plain watchlist error dialogs.
 */
@AndroidEntryPoint
internal class CommSecDomesticAssetOverviewFragment : Hilt_CommSecDomesticAssetOverviewFragment<CommSecDomesticAssetOverviewViewState, CommSecDomesticAssetOverviewEvent, CommSecDomesticAssetOverviewIntention, CommSecDomesticAssetOverviewViewModel>(),
    CommonDialogs,
    DialogHandler {

    /**
     * Assigned in onCreateView; every rendering method below reads it, so they must only run while
     * the view exists.
     */
    private var viewBinding: FragmentCommsecDomesticAssetOverviewBinding by viewBinding()

    @Inject
    lateinit var viewDelegate: CommSecViewDelegate

    @Inject
    lateinit var investingOutbound: InvestingOutbound

    /**
     * Scoped to the fragment rather than its view, so the same view model and its state survive a
     * view being destroyed and recreated.
     */
    override val viewModel: CommSecDomesticAssetOverviewViewModel by viewModels()

    /**
     * These lazy adapters live as long as the fragment, not its view, so the kept ConcatAdapter
     * can be reattached to a new list with them inside.
     */
    private val priceItemAdapter: CommSecAssetOverviewPriceItemAdapter by lazy {
        CommSecAssetOverviewPriceItemAdapter {
            // The delay-text tap only forwards an intention; the fragment opens nothing itself at
            // this point.
            viewModel.onIntention(CommSecDomesticAssetOverviewIntention.DelayTextClickIntention)
        }
    }
    /**
     * Built without a click callback, unlike the performance and dividends adapters, whose taps
     * open the info screen.
     */
    private val aboutItemAdapter: CommSecAssetOverviewTitleDescriptionListItemAdapter by lazy {
        CommSecAssetOverviewTitleDescriptionListItemAdapter()
    }
    private val performanceItemAdapter: CommSecAssetOverviewTitleDescriptionListItemAdapter by lazy {
        CommSecAssetOverviewTitleDescriptionListItemAdapter {
            navigateToInfoPopUpScreen(it)
        }
    }
    private val dividendsItemAdapter: CommSecAssetOverviewTitleDescriptionListItemAdapter by lazy {
        CommSecAssetOverviewTitleDescriptionListItemAdapter {
            navigateToInfoPopUpScreen(it)
        }
    }
    private val disclaimerAdapter: CommSecAssetOverviewDisclaimerAdapter by lazy {
        CommSecAssetOverviewDisclaimerAdapter()
    }
    private val footerItemAdapter: CommSecDomesticAssetOverviewFooterItemAdapter by lazy {
        CommSecDomesticAssetOverviewFooterItemAdapter()
    }
    /**
     * Null until the first success state builds it in setupBody; it then outlives each view.
     */
    private var concatAdapter: ConcatAdapter? = null
    /**
     * Holds the current favourite-click collector so it can be cancelled before a new one starts,
     * leaving at most one listening.
     */
    private var buttonClickJob: Job? = null

    /* --------------------------------------------------------------------------------------------
    ╔════════════════════════════════════════════════════════════════════════════════════════════╗
    ║                                                                                            ║
    ║      █████████████████████████████OVERRIDES█████████████████████████████████████████████     ║
    ║                                                                                            ║
    ╚════════════════════════════════════════════════════════════════════════════════════════════╝
    --------------------------------------------------------------------------------------------*/

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container.
        viewBinding =
            FragmentCommsecDomesticAssetOverviewBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewDelegate.setupToolbar(
            toolbar = viewBinding.toolbar,
            navController = findNavController()
        )
        viewBinding.assetOverviewRecyclerView.layoutManager = LinearLayoutManager(context)
        // The kept ConcatAdapter is detached from this list when its view is destroyed.
        val recyclerView = viewBinding.assetOverviewRecyclerView
        // Observes the view lifecycle, not the fragment's, so this runs on every view teardown.
        // The list is captured in a local, so the callback does not read the binding at destroy
        // time.
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                recyclerView.adapter = null
            }
        })
    }

    /**
     * The return type is Unit? only so the when can be an expression. ErrorState renders nothing
     * here; error screens come from the Error event instead.
     */
    override fun handleViewState(viewState: CommSecDomesticAssetOverviewViewState): Unit? =
        when (viewState) {
            is InitialState -> handleInitialState()
            is SuccessState -> {
                // Body data and favourite flag are each optional. A success state carrying only
                // favourite = true repaints the menu icon and leaves the list untouched.
                viewState.domesticAssetOverviewSuccessStateData?.let { data -> handleSuccessState(data) }
                viewState.favourite?.let { favourite -> addWatchlistAction(favourite) }
            }

            ErrorState -> null
        }

    override fun handleEvent(event: CommSecDomesticAssetOverviewEvent) {
        when (event) {
            is ShowDelayedPopup -> {
                // Shows the delayed-price explanation as a bottom sheet, using the title and body
                // carried by the event.
                BottomSheetBuilder.newInstance(
                    title = event.delayedPopUpData.title,
                    message = event.delayedPopUpData.body,
                ).show(this)
            }

            Error -> handleErrorEvent()
            is ShowFavouriteEditError -> handleFavouriteEditErrorEvent(event.error)
            is NavigateToInvestmentTrading -> with(event.commSecTradingArguments) {
                // The trading intent is started through the delegate's authentication check rather
                // than by starting the activity directly.
                viewDelegate.startActivityWithAuthenticationCheck(
                    intent = investingOutbound.createInvestmentTradingIntent(
                        productTypeName = marketPlace,
                        tickerSymbol = tickerSymbol,
                        assetName = assetName.orEmpty(),
                        assetNickname = assetNickname.orEmpty(),
                        orderType = orderType,
                        accountNumberHash = accountInfo?.accountNumberHash,
                    )
                )
            }
        }
    }

    override fun onDialogActionClicked(
        dialogId: Int,
        dialogBundle: Bundle?,
        actionId: Int,
        actionBundle: Bundle?
    ) {
        // Action 1 opens the account origination flow, action 0 cancels
        when (actionId) {
            1 -> viewDelegate.openLink(
                "exampleapp://investmenttradingorigination?offeringcode=EQCDIA"
            )
        }
        // Only ids 1 and 0 reach the view model, with confirm true only for 1; any other id does
        // nothing. For id 1 the link opens before the intention is sent.
        when (actionId) {
            1,
            0 -> viewModel.onIntention(
                CommSecDomesticAssetOverviewIntention.OpenAccount(
                    confirm = actionId != 0
                )
            )
        }
    }

    /* --------------------------------------------------------------------------------------------
    ╔════════════════════════════════════════════════════════════════════════════════════════════╗
    ║                                                                                            ║
    ║      █████████████████████████████PRIVATE FUNCTIONS█████████████████████████████████        ║
    ║                                                                                            ║
    ╚════════════════════════════════════════════════════════════════════════════════════════════╝
    --------------------------------------------------------------------------------------------*/

    private fun addWatchlistAction(favourite: Boolean) {
        // The menu is cleared before inflating, so repeated success states replace the favourite
        // item instead of stacking copies of it.
        with(viewBinding.toolbar) {
            menu.clear()
            inflateMenu(CommSecResources.menu.assetoverview_menu)
            // A favourite asset gets the filled icon and the "added" title; otherwise the outline
            // icon and the "add" title.
            menu.findItem(CommSecResources.id.edit_favourite).apply {
                if (favourite) {
                    icon = AppCompatResources.getDrawable(requireContext(), R.drawable.icon_favourite_fill24)
                    title = requireContext().getString(CommSecResources.string.watchlist_added)
                } else {
                    icon = AppCompatResources.getDrawable(requireContext(), R.drawable.icon_favourite24)
                    title = requireContext().getString(CommSecResources.string.watchlist_add)
                }
            }
        }
        // Click collection is restarted after every menu rebuild, because each rebuild calls this
        // method.
        observeFavouriteClick()
    }

    /**
     * The listener emits Unit only for the favourite item and returns true to consume that click;
     * other items return false and are left unhandled. awaitClose keeps the flow open until its
     * collector is cancelled, and the next call replaces the listener.
     */
    private fun favouriteClickFlow() = callbackFlow {
        viewBinding.toolbar.setOnMenuItemClickListener { item ->
            if (item.itemId == CommSecResources.id.edit_favourite) {
                trySend(Unit)
                true
            } else {
                false
            }
        }
        awaitClose {}
    }

    /**
     * A null action yields a null item, leaving that side of the bottom bar without an action. A
     * click sends the original action back as a BottomActionIntention.
     */
    private fun getBottomBarActionItem(assetOverviewAction: AssetOverviewAction?): BottomBarAssetTradeAction.ActionItem? {
        return assetOverviewAction?.let {
            BottomBarAssetTradeAction.ActionItem(
                actionLabel = assetOverviewAction.actionLabel,
                actionAccessibility = assetOverviewAction.actionAccessibility,
            ) {
                viewModel.onIntention(intention = BottomActionIntention(assetOverviewAction))
            }
        }
    }

    /**
     * The spinner is hidden before navigating, so it is not left showing behind the result screen.
     */
    private fun handleErrorEvent() {
        toggleSpinner(false)

        showResultTemplateFragment(
            title = getString(CommSecResources.string.generic_error_title),
            body = getString(CommSecResources.string.generic_try_again_later),
            actionText = getString(BaseResources.string.btn_okay)
        )
    }

    /**
     * The when covers all four WatchlistError values. Only NO_ACCOUNT offers choices, through a
     * bottom sheet; the other three show a title/body dialog with null as the final argument.
     */
    private fun handleFavouriteEditErrorEvent(error: WatchlistError) {
        when (error) {
            GENERIC -> {
                showErrorAlertDialog()
            }

            WATCHLIST_FULL -> {
                showFullListErrorAlertDialog()
            }

            NO_ACCOUNT -> {
                showNoAccountErrorBottomSheet()
            }

            MULTIPLE_ACCOUNTS -> {
                showMultipleAccountErrorAlertDialog()
            }
        }
    }

    private fun showErrorAlertDialog() {
        val title = getString(CommSecResources.string.watchlist_error_generic_title)
        val body = getString(CommSecResources.string.generic_try_again_later)
        showErrorDialog(this, title, body, null)
    }

    private fun showFullListErrorAlertDialog() {
        val title = getString(CommSecResources.string.watchlist_error_full_title)
        val body = getString(CommSecResources.string.watchlist_error_full_message)
        showErrorDialog(this, title, body, null)
    }

    private fun showMultipleAccountErrorAlertDialog() {
        val title = getString(CommSecResources.string.watchlist_error_multiple_account_title)
        val body = getString(CommSecResources.string.watchlist_error_multiple_account_message)
        showErrorDialog(this, title, body, null)
    }

    private fun showNoAccountErrorBottomSheet() {
        val title = getString(CommSecResources.string.watchlist_error_no_account_title)
        val body = getString(CommSecResources.string.watchlist_error_no_account_message)
        val positiveText = getString(CommSecResources.string.watchlist_error_no_account_action_origination)
        // Ids 1 and 0 here are the values onDialogActionClicked matches, so changing one means
        // changing both places.
        val positiveAction = DialogAction(
            id = 1,
            label = positiveText,
        )
        val negativeText = getString(CommSecResources.string.watchlist_error_no_account_action_cancel)
        val negativeAction = DialogAction(
            id = 0,
            label = negativeText,
        )
        // Actions are listed positive first, so "open account" appears before "cancel".
        DialogActions.newInstance(
            title = title,
            description = body,
            actions = arrayListOf(positiveAction, negativeAction),
        ).show(this)
    }

    /**
     * Only the spinner changes; header, list and bottom bar keep whatever they showed before.
     */
    private fun handleInitialState() {
        toggleSpinner(true)
    }

    /**
     * The spinner is hidden before content is filled, then header, list body and bottom bar are
     * set in turn from the same state data.
     */
    private fun handleSuccessState(stateData: DomesticAssetOverviewSuccessStateData) {
        toggleSpinner(false)
        setHeader(stateData.header)
        setBody(stateData)
        setBottomBar(stateData.sellAction, stateData.buyAction)
    }

    /**
     * The info data travels as a navigation argument generated from the nav graph action.
     */
    private fun navigateToInfoPopUpScreen(infoPopUpData: InfoPopUpData) {
        findNavController().navigate(
            CommSecDomesticAssetOverviewFragmentDirections.actionCommSecDomesticAssetOverviewFragmentToCommSecDomesticAssetOverviewInfoFragment(
                infoPopUpData = infoPopUpData
            )
        )
    }

    /**
     * Cancelling first matters because this runs on every menu rebuild. The collector is launched
     * in the fragment's lifecycleScope. debounce waits for 500 ms without taps, so taps at 0, 100
     * and 200 ms send one intention at about 700 ms. collectLatest cancels a still-running block
     * when a newer tap arrives.
     */
    private fun observeFavouriteClick() {
        buttonClickJob?.cancel()
        buttonClickJob = lifecycleScope.launch {
            favouriteClickFlow()
                .debounce(timeoutMillis = BASE_DEBOUNCE_DURATION)
                .collectLatest {
                    viewModel.onIntention(
                        CommSecDomesticAssetOverviewIntention.FavouriteClickIntention
                    )
                }
        }
    }

    private fun setBody(stateData: DomesticAssetOverviewSuccessStateData) {
        // Adapters are attached before items are submitted, so the first success state fills a
        // list that is already wired up.
        setupBody()
        // A null section skips submitItem for its adapter, so nothing new is sent for that part of
        // the list.
        stateData.priceItem?.let { priceItemAdapter.submitItem(it) }
        stateData.aboutTitleDescriptionItem?.let { aboutItemAdapter.submitItem(it) }
        stateData.performanceItem?.let { performanceItemAdapter.submitItem(it) }
        stateData.dividendsItem?.let { dividendsItemAdapter.submitItem(it) }
        stateData.disclaimerItem?.let { disclaimerAdapter.submitItem(it) }
        // The footer takes no data, and Unit is submitted on every success state so it is always
        // fed.
        footerItemAdapter.submitItem(Unit)
    }

    /**
     * Both sides are rebuilt from the current state each time, so an action that becomes null
     * drops its item on the next success state.
     */
    private fun setBottomBar(sellAction: AssetOverviewAction?, buyAction: AssetOverviewAction?) {
        viewBinding.bottomBarAssetTradeAction.setData(
            data = BottomBarAssetTradeActionData(
                sellAction = getBottomBarActionItem(sellAction),
                buyAction = getBottomBarActionItem(buyAction),
            )
        )
    }

    /**
     * assetTitle is shown twice, as the toolbar title and as the ticker's name. The ticker's
     * accessibility text is formatted from title then subtitle.
     */
    private fun setHeader(header: DomesticAssetHeader) {
        viewBinding.toolbar.title = header.assetTitle
        viewBinding.assetTicker.setData(
            tickerData = TileAssetTicker.TileAssetTickerData(
                assetTicker = header.assetSubTitle,
                assetName = header.assetTitle,
            )
        )
        viewBinding.assetTicker.contentDescription = getString(
            CommSecResources.string.commsec_pocket_assetoverview_header_accessibility,
            header.assetTitle,
            header.assetSubTitle
        )
    }

    /**
     * The listed order sets the on-screen order from price down to footer. The ConcatAdapter is
     * built once and reused for later views.
     */
    private fun setupBody() {
        if (concatAdapter == null) {
            concatAdapter = ConcatAdapter(
                listOf(
                    priceItemAdapter,
                    aboutItemAdapter,
                    performanceItemAdapter,
                    dividendsItemAdapter,
                    disclaimerAdapter,
                    footerItemAdapter,
                ),
            )
        }

        with(viewBinding.assetOverviewRecyclerView) {
            // A list has no adapter only on the first success state after each view creation,
            // since onDestroy clears it. Nulling itemAnimator turns off change animations when
            // sections are resubmitted.
            if (adapter == null) {
                adapter = concatAdapter
                itemAnimator = null
            }
        }
    }

    /**
     * The result screen receives title, body and button text as one ResultFragmentArguments
     * navigation argument.
     */
    private fun showResultTemplateFragment(title: String, body: String, actionText: String) {
        findNavController().navigate(
            CommSecDomesticAssetOverviewFragmentDirections.actionCommSecDomesticAssetOverviewFragmentToCommSecResultFragment(
                templateArguments = ResultFragmentArguments(
                    title = title,
                    body = body,
                    actionText = actionText,
                )
            )
        )
    }

    private fun toggleSpinner(isVisible: Boolean) {
        with(viewBinding.spinner) {
            // GONE rather than INVISIBLE, so the hidden spinner takes no layout space.
            visibility = if (isVisible) View.VISIBLE else View.GONE
        }
    }

    companion object {
        /**
         * Quiet period in milliseconds that observeFavouriteClick waits after the last favourite
         * tap before sending one intention.
         */
        private const val BASE_DEBOUNCE_DURATION = 500L
    }
}

const val CLICK_DEBOUNCE_TIME = 500L

private const val DIALOG_ACTION_CANCEL = 0

private const val DIALOG_ACTION_OPEN_ACCOUNT = 1

const val DOMESTIC_ORIGINATION_DEEPLINK = "example.bank.phone://investmenttradingorigination?offeringcode=EQCDIA"
