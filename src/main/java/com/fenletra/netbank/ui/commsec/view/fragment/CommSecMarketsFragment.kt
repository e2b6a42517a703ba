/*
 * Shows a markets screen that lists ETFs inside a collapsible navigation bar, driven by states and
 * events from CommSecMarketsViewModel. onCreateView inflates the bar, finds its RecyclerView and
 * attaches it to the binding root; these lateinit fields must be set before the state or event
 * handlers use them. InitialState shows a progress dialog, and EtfListState hides it, sets the
 * title and rebuilds a ConcatAdapter of header, optional explore item, ETF rows and disclaimer.
 * Taps on list rows go back to the view model as intentions, and the events it emits lead to
 * navigation, a link, a new activity or an error result screen.
 */
package com.fenletra.netbank.ui.commsec.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenletra.core.viewmodel.Event
import com.fenletra.core.viewmodel.Intention
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.honeycomb.navigationbar.NavigationBarCollapsibleLayout
import com.fenletra.netbank.ui.base.R as BaseResources
import com.fenletra.netbank.ui.commsec.R as CommSecResources
import com.fenletra.netbank.ui.commsec.databinding.FragmentCommsecMarketsBinding
import com.fenletra.netbank.ui.commsec.model.CommSecMarketsEtfItem
import com.fenletra.netbank.ui.commsec.model.CommSecMarketsExploreItem
import com.fenletra.netbank.ui.commsec.model.ResultFragmentArguments
import com.fenletra.netbank.ui.commsec.view.adapter.CommSecAssetHeaderItemAdapter
import com.fenletra.netbank.ui.commsec.view.adapter.CommSecMarketsDisclaimerAdapter
import com.fenletra.netbank.ui.commsec.view.adapter.CommSecMarketsEtfItemAdapter
import com.fenletra.netbank.ui.commsec.view.adapter.CommSecMarketsExploreItemAdapter
import com.fenletra.netbank.ui.commsec.view.contract.CommSecMarketsContract
import com.fenletra.netbank.ui.commsec.view.navigation.InvestingPocketAssetOverviewNav
import com.fenletra.netbank.ui.commsec.view.viewutil.CommSecViewDelegate
import com.fenletra.netbank.ui.commsec.viewmodel.CommSecMarketsViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class CommSecMarketsFragment :
    Hilt_CommSecMarketsFragment<
        CommSecMarketsContract.CommSecMarketsViewState,
        Event,
        Intention,
        CommSecMarketsViewModel
        >() {

    // viewModels() scopes the view model to this fragment, so it lives across view recreation
    // within the fragment's lifetime.
    override val viewModel: CommSecMarketsViewModel by viewModels()

    @Inject
    lateinit var viewDelegate: CommSecViewDelegate

    @Inject
    lateinit var investingPocketAssetOverviewNav: InvestingPocketAssetOverviewNav

    // Set only in onCreateView, then used for the title in onEtfListSuccess and for the toolbar
    // lookup in onViewCreated.
    private lateinit var navigationBarCollapsibleLayout: NavigationBarCollapsibleLayout

    private var viewBinding: FragmentCommsecMarketsBinding by viewBinding()

    private lateinit var recyclerView: RecyclerView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the fragment returns this root and the framework adds it
        // to the container itself.
        viewBinding = FragmentCommsecMarketsBinding.inflate(inflater, container, false)

        // Set up Navigation Bar Collapsible Layout and attach it to the fragment
        val navigationBarCollapsibleLayoutPair = NavigationBarCollapsibleLayout.inflateFragment(
            inflater = inflater,
            container = container,
            navigationHostActivity = requireActivity() as AppCompatActivity,
            layoutId = CommSecResources.layout.view_commsec_markets_etf_list,
            titleId = CommSecResources.string.commsec_pocket_markets_title,
        )

        // The pair returned above holds both the navigation bar and the list layout inflated
        // inside it.
        navigationBarCollapsibleLayout =
            navigationBarCollapsibleLayoutPair.fragmentNavigationBarCollapsible.navigationBarCollapsible
        navigationBarCollapsibleLayout.setTitlePreset(NavigationBarCollapsibleLayout.TitlePreset.MEDIUM)

        // The RecyclerView comes from the inflated list layout, not from the binding, so it is
        // looked up by id here.
        recyclerView = navigationBarCollapsibleLayoutPair.inflatedView.findViewById(
            CommSecResources.id.recycler_view,
        )
        recyclerView.layoutManager = LinearLayoutManager(context)

        // Without this step the returned root would not contain the navigation bar or the list.
        viewBinding.root.addView(navigationBarCollapsibleLayout)
        return viewBinding.root
    }

    // The toolbar lookup relies on navigationBarCollapsibleLayout, which onCreateView has already
    // set by the time this runs.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) =
        super.onViewCreated(view, savedInstanceState).also {
            viewDelegate.setupToolbar(
                toolbar = navigationBarCollapsibleLayout.findViewById(R.id.toolbar),
                navController = findNavController(),
            )
        }

    // Events not matched here, including ones from other contracts, fall through to Unit and are
    // ignored.
    override fun handleEvent(event: Event) =
        when (event) {
            is CommSecMarketsContract.CommSecMarketsEvent.NavigateToAssetOverView ->
                findNavController().navigate(
                    CommSecMarketsFragmentDirections.actionCommSecMarketsFragmentToCommSecAssetOverviewFragment(
                        null,
                        assetOverviewArguments = event.assetOverviewArguments,
                    ),
                )
            // The progress dialog is hidden first so it does not stay over the result screen that
            // showError navigates to.
            CommSecMarketsContract.CommSecMarketsEvent.Error -> {
                viewDelegate.hideProgressDialog()
                showError()
            }
            is CommSecMarketsContract.CommSecMarketsEvent.OpenLink -> {
                viewDelegate.openLink(event.link)
            }
            is CommSecMarketsContract.CommSecMarketsEvent.NavigateToLumenPocketAssetOverView -> {
                // requireNotNull throws IllegalArgumentException when the event carries no account
                // info, so this event must always come with it.
                startActivity(
                    investingPocketAssetOverviewNav.createIntentToNewPocketAssetOverview(
                        requireContext(),
                        event.stockCode,
                        requireNotNull(event.accountInfo),
                    ),
                )
            }
            else -> Unit
        }

    override fun handleViewState(viewState: CommSecMarketsContract.CommSecMarketsViewState) {
        when (viewState) {
            CommSecMarketsContract.CommSecMarketsViewState.InitialState -> {
                viewBinding.keyline1.drawKeyline("keyline2")
                viewDelegate.showProgressDialog()
            }
            is CommSecMarketsContract.CommSecMarketsViewState.EtfListState -> {
                viewDelegate.hideProgressDialog()
                onEtfListSuccess(
                    viewState.title,
                    viewState.subTitle,
                    viewState.exploreAction,
                    viewState.etfList,
                    viewState.disclaimer,
                )
            }
        }
    }

    // Header and disclaimer adapters are created once and reused, so submitItem reaches the same
    // instances that setupList places in every new ConcatAdapter.
    private val commSecAssetHeaderItemAdapter by lazy { CommSecAssetHeaderItemAdapter() }

    private val commSecMarketsDisclaimerAdapter by lazy { CommSecMarketsDisclaimerAdapter() }

    private fun onEtfListSuccess(
        title: String,
        subTitle: String,
        exploreAction: CommSecMarketsExploreItem?,
        etfList: List<CommSecMarketsEtfItem>,
        disclaimer: String,
    ) {
        navigationBarCollapsibleLayout.setTitle(title)

        // The list is rebuilt before the header and disclaimer text is submitted; both adapters
        // are already part of the new ConcatAdapter when their items arrive.
        setupList(
            exploreAction = exploreAction,
            etfList = etfList,
        )

        commSecAssetHeaderItemAdapter.submitItem(subTitle)
        commSecMarketsDisclaimerAdapter.submitItem(disclaimer)
    }

    private fun setupList(
        exploreAction: CommSecMarketsExploreItem?,
        etfList: List<CommSecMarketsEtfItem>,
    ) {
        // With a null explore action this stays null, and listOfNotNull then leaves it out of the
        // list.
        val exploreMoreAdapter = exploreAction?.let {
            CommSecMarketsExploreItemAdapter(it) { exploreMore ->
                viewModel.onIntention(CommSecMarketsContract.CommSecMarketsIntention.NavToExploreMore(exploreMore))
            }
        }

        // A new ETF adapter is built on each EtfListState, so an empty etfList simply adds no rows
        // between the explore item and the disclaimer.
        val etfItemAdapter = CommSecMarketsEtfItemAdapter(etfList) { etf ->
            viewModel.onIntention(CommSecMarketsContract.CommSecMarketsIntention.NavToEtfDetails(etf))
        }

        // The explore adapter is left out when there is no explore action
        val adapterList: List<RecyclerView.Adapter<*>> =
            listOfNotNull(
                commSecAssetHeaderItemAdapter,
                exploreMoreAdapter,
                etfItemAdapter,
                commSecMarketsDisclaimerAdapter,
            )

        // Each call replaces the whole adapter, so the list shows only the latest state's explore
        // action and ETF rows.
        recyclerView.adapter = ConcatAdapter(adapterList)
    }

    // The same fixed title, message and button text are shown for every Error event, whatever
    // caused it.
    private fun showError() {
        val errorTitle = getString(CommSecResources.string.generic_error_title)
        val errorMessage = getString(CommSecResources.string.generic_try_again_later)
        val buttonText = getString(BaseResources.string.btn_okay)
        showResultTemplateFragment(errorTitle, errorMessage, buttonText)
    }

    // Goes through the generated navigation directions, with the texts packed into
    // ResultFragmentArguments for the result fragment.
    private fun showResultTemplateFragment(title: String, body: String, actionText: String) {
        findNavController().navigate(
            CommSecMarketsFragmentDirections.actionCommSecMarketsFragmentToCommSecResultFragment(
                templateArguments = ResultFragmentArguments(
                    title = title,
                    body = body,
                    actionText = actionText,
                ),
            ),
        )
    }
}
