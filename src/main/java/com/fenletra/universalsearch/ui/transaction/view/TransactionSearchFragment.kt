/*
 * Shows paged transaction search results for the query passed in the navigation arguments,
 * switching among loading, results, empty and error layouts. The view model pushes view states
 * into handleViewState and one-off events into handleEvent, and the fragment sends user actions
 * back to it as intentions. The paging adapter's load-state listener feeds handleLoadStateChanged,
 * which turns raw paging states into intentions such as ShowEmptyView or OnPageLoad. The
 * scrollToTop flag is set during a fresh load and read by a data observer that scrolls back to the
 * first row. onCreateView builds the adapter and the error-stub listener before any state is
 * rendered, and onStart asks for a refresh every time the screen becomes visible.
 */
package com.fenletra.universalsearch.ui.transaction.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.MenuProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenletra.honeycomb.extensions.hide
import com.fenletra.honeycomb.extensions.show
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.base.mvvm.delegates.Deeplinking
import com.fenletra.netbank.navigation.AuthenticationEnforcer
import com.fenletra.netbank.navigation.TransactionReceiptNav
import com.fenletra.universalsearch.business.models.TransactionItemContent
import com.fenletra.universalsearch.ui.R
import com.fenletra.universalsearch.ui.databinding.FragmentTransactionSearchBinding
import com.fenletra.universalsearch.ui.databinding.ViewTileErrorWithRefreshBinding
import com.fenletra.universalsearch.ui.transaction.viewholder.TransactionLoadStateAdapter
import com.fenletra.universalsearch.ui.transaction.viewholder.TransactionSearchViewHolder
import com.fenletra.universalsearch.ui.transaction.viewitem.TransactionSearchItem
import com.fenletra.universalsearch.ui.transaction.viewmodel.TransactionSearchEvent
import com.fenletra.universalsearch.ui.transaction.viewmodel.TransactionSearchEvent.FinishTransactionSearch
import com.fenletra.universalsearch.ui.transaction.viewmodel.TransactionSearchEvent.NavigateToTransactionFilter
import com.fenletra.universalsearch.ui.transaction.viewmodel.TransactionSearchEvent.NavigateToTransactionReceipt
import com.fenletra.universalsearch.ui.transaction.viewmodel.TransactionSearchEvent.NavigateUp
import com.fenletra.universalsearch.ui.transaction.viewmodel.TransactionSearchIntention
import com.fenletra.universalsearch.ui.transaction.viewmodel.TransactionSearchIntention.OnBackPressed
import com.fenletra.universalsearch.ui.transaction.viewmodel.TransactionSearchIntention.OnPageLoad
import com.fenletra.universalsearch.ui.transaction.viewmodel.TransactionSearchIntention.OnPartialError
import com.fenletra.universalsearch.ui.transaction.viewmodel.TransactionSearchIntention.RefreshViewState
import com.fenletra.universalsearch.ui.transaction.viewmodel.TransactionSearchIntention.RemoveSelectedFilter
import com.fenletra.universalsearch.ui.transaction.viewmodel.TransactionSearchIntention.SelectTransactionFilter
import com.fenletra.universalsearch.ui.transaction.viewmodel.TransactionSearchIntention.ShowEmptyView
import com.fenletra.universalsearch.ui.transaction.viewmodel.TransactionSearchIntention.ShowErrorView
import com.fenletra.universalsearch.ui.transaction.viewmodel.TransactionSearchIntention.ShowFilterClick
import com.fenletra.universalsearch.ui.transaction.viewmodel.TransactionSearchIntention.ShowNetbankClick
import com.fenletra.universalsearch.ui.transaction.viewmodel.TransactionSearchIntention.TransactionItemClick
import com.fenletra.universalsearch.ui.transaction.viewmodel.TransactionSearchViewModel
import com.fenletra.universalsearch.ui.transaction.viewmodel.TransactionSearchViewState
import com.fenletra.universalsearch.ui.transaction.viewmodel.TransactionSearchViewState.EmptyState
import com.fenletra.universalsearch.ui.transaction.viewmodel.TransactionSearchViewState.ErrorState
import com.fenletra.universalsearch.ui.transaction.viewmodel.TransactionSearchViewState.LoadedState
import com.fenletra.universalsearch.ui.transaction.viewmodel.TransactionSearchViewState.LoadingState
import com.fenletra.universalsearch.ui.util.applyEdgeToEdgePaddingForActionBar
import com.fenletra.universalsearch.ui.util.TransactionFiltersViewHelper
import com.fenletra.universalsearch.ui.viewitem.FilterDetail
import com.fenletra.universalsearch.ui.viewitem.FilterType
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Implements TransactionSearchBehaviour so that view holders created by TransactionSearchAdapter,
 * which receives this fragment, can report filter and transaction clicks back here.
 */
@AndroidEntryPoint
internal class TransactionSearchFragment :
    Hilt_TransactionSearchFragment<TransactionSearchViewState, TransactionSearchEvent, TransactionSearchIntention, TransactionSearchViewModel>(),
    Deeplinking,
    TransactionSearchViewHolder.TransactionSearchBehaviour {

    /**
     * Assigned in initAdapter during onCreateView. handleViewState and the load-state code both
     * read it, so reading it before the view is created throws for an uninitialized lateinit.
     */
    private lateinit var adapter: TransactionSearchAdapter

    @Inject
    lateinit var authenticationEnforcer: AuthenticationEnforcer

    /**
     * Set when a refresh starts on an empty list. The data observer clears it after the first
     * insertion at position 0, so the scroll happens once per fresh load.
     */
    private var scrollToTop = false

    @Inject
    lateinit var transactionReceiptNav: TransactionReceiptNav

    /**
     * Stays null until the error ViewStub is inflated, so every use goes through safe calls.
     */
    private var viewBindingError: ViewTileErrorWithRefreshBinding? = null

    private var viewBinding: FragmentTransactionSearchBinding by viewBinding()

    private val args by navArgs<TransactionSearchFragmentArgs>()

    override val viewModel: TransactionSearchViewModel by viewModels()

    /**
     * NavigateUp pops one destination through onBackPressed, while FinishTransactionSearch closes
     * the whole host activity.
     */
    override fun handleEvent(event: TransactionSearchEvent) =
        when (event) {
            is FinishTransactionSearch -> activity?.finish()
            is NavigateToTransactionFilter -> navigateToTransactionFilter(filterType = event.filterType)
            is NavigateUp -> onBackPressed()
            is NavigateToTransactionReceipt -> navigateToTransactionReceipt(
                accountIdentifier = event.accountIdentifier,
                transactionId = event.transactionId
            )
        }

    /**
     * Each branch sets the visibility of the list, the stubs and the filter row itself, so the
     * screen does not depend on which state came before.
     */
    override fun handleViewState(viewState: TransactionSearchViewState) {
        when (viewState) {
            is LoadedState -> showSearchResults(viewState.transactionPagingData)
            is EmptyState -> showEmptyState(currentFilters = viewState.filters)
            is LoadingState -> showLoadingState(refresh = viewState.refresh)
            is ErrorState -> showError()
        }
    }

    /**
     * Checks run in order, and the first one that applies returns, so an empty result takes
     * precedence over a refresh error. Example: refresh NotLoading, append with
     * endOfPaginationReached and itemCount 0 gives ShowEmptyView. The same refresh with append
     * NotLoading and itemCount 5 falls through to OnPageLoad.
     */
    private fun handleLoadStateChanged(loadState: CombinedLoadStates) {
        val isRefreshDone = loadState.source.refresh is LoadState.NotLoading
        val isAppendFailed = loadState.append is LoadState.Error
        val isAppendDone = loadState.append is LoadState.NotLoading

        if (isRefreshDone && loadState.append.endOfPaginationReached) {
            if (adapter.itemCount < 1) {
                viewModel.onIntention(ShowEmptyView)
                return
            }
        }

        // A refresh error counts as a full error only when nothing is shown. With rows already
        // listed, it falls through to the later checks.
        if (loadState.source.refresh is LoadState.Error) {
            if (adapter.itemCount < 1) {
                viewModel.onIntention(ShowErrorView)
                return
            }
        }

        // Hides the filter row and arms scrollToTop so that the first page of a new search starts
        // at the top of the list.
        if (loadState.source.refresh is LoadState.Loading) {
            if (adapter.itemCount < 1) {
                showProgress(true)
                viewBinding.filterContainerView.hide()
                scrollToTop = true
                return
            }
        }

        // A failed append with rows on screen is reported as a partial error, which keeps the
        // loaded rows visible.
        if (isAppendFailed) {
            if (adapter.itemCount >= 1) {
                viewModel.onIntention(OnPartialError)
                return
            }
        }

        // Sent on every load-state change that finds both refresh and append idle with at least
        // one row, so it can be sent more than once per search.
        if (isRefreshDone && isAppendDone) {
            if (adapter.itemCount >= 1) {
                viewModel.onIntention(OnPageLoad)
            }
        }
    }

    private fun initAdapter() {
        val layoutManager = LinearLayoutManager(requireContext())
        layoutManager.orientation = RecyclerView.VERTICAL
        with(viewBinding) {
            searchResultsList.layoutManager = layoutManager
            adapter = TransactionSearchAdapter(this@TransactionSearchFragment)
            // The footer adapter shows the append load state below the last row.
            searchResultsList.adapter = adapter.withLoadStateFooter(TransactionLoadStateAdapter())
            searchResultsList.clipToPadding = false

            // Changes that arrive before STARTED are ignored. The spinner is hidden first, and
            // only the Loading branch of handleLoadStateChanged shows it again.
            adapter.addLoadStateListener { loadState ->
                if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                    showProgress(false)
                    handleLoadStateChanged(loadState)
                }
            }

            // After a fresh load, jump back to the first item once it is inserted
            adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                // Only insertions at position 0 count, so appended pages never move the scroll
                // position.
                override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                    if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                        if (positionStart == 0 && scrollToTop) {
                            viewBinding.searchResultsList.layoutManager?.scrollToPosition(0)
                            scrollToTop = false
                        }
                    }
                }
            })
        }
    }

    private fun navigateToTransactionFilter(filterType: FilterType?) {
        findNavController().navigate(
            TransactionSearchFragmentDirections.actionShowFilter(
                filterType = filterType
            )
        )
    }

    private fun navigateToTransactionReceipt(
        accountIdentifier: String,
        transactionId: String
    ) {
        // The receipt opens as a separate activity built by TransactionReceiptNav, not as a
        // destination in this navigation graph.
        startActivity(
            transactionReceiptNav.createTransactionReceiptIntent(
                TransactionReceiptNav.LaunchParams(
                    accountIdentifier = accountIdentifier,
                    transactionIdentifier = transactionId
                )
            )
        )
    }

    private fun onBackPressed() {
        findNavController().navigateUp()
    }

    private fun setupBackButton() {
        // Registered with the view lifecycle as owner, so it goes away with the view. When
        // popBackStack returns false the activity is finished.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            if (!findNavController().popBackStack()) {
                activity?.finish()
            }
        }
    }

    private fun setupOptionsMenu() {
        // Registered with the view lifecycle and RESUMED, so the filter menu item exists only
        // while the view is resumed and is removed when the view is destroyed.
        requireActivity().addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.menu_transaction_search, menu)
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                // Returning false for other items lets other menu providers or the activity handle
                // them.
                return if (menuItem.itemId == R.id.selectFilterItem) {
                    showFilterScreen()
                    true
                } else {
                    false
                }
            }
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    private fun setupViewBindings() {
        with(viewBinding) {
            // The listener fires inside inflate(), so viewBindingError is already bound when
            // showError sets the swipe-refresh listener right after inflating. This setup must
            // therefore run before the first error state.
            errorViewStub.setOnInflateListener { _, inflated ->
                viewBindingError = ViewTileErrorWithRefreshBinding.bind(inflated)
            }
        }
    }

    private fun showCurrentFilters(filters: List<FilterDetail>) {
        with(viewBinding) {
            filterContainerView.show()
            // The row is shown before the chips are built and then hidden again if the list is
            // empty, so an empty filter list leaves no visible row.
            TransactionFiltersViewHelper
                .showCurrentFilterItems(
                    filterContainer,
                    context = requireContext(),
                    filters = filters,
                    closeAction = {
                        onFilterClose(it)
                    },
                    filterClickAction = {
                        showFilterSelectionScreen(it)
                    }
                )

            if (filters.isNotEmpty()) {
                filterContainerView.show()
            } else {
                filterContainerView.hide()
            }
        }
    }

    private fun showEmptyState(currentFilters: List<FilterDetail>) {
        showProgress(false)
        with(viewBinding) {
            // A ViewStub loses its parent once it is inflated. A non-null parent therefore means
            // this is the first time the empty view is needed.
            if (emptyViewStub.parent != null) {
                emptyViewStub.inflate()
            } else {
                emptyViewStub.show()
            }
            errorViewStub.hide()
            searchResultsList.hide()
        }
        showCurrentFilters(currentFilters)
    }

    private fun showError() {
        showProgress(false)
        with(viewBinding) {
            if (errorViewStub.parent != null) {
                errorViewStub.inflate()
                // Attached only on first inflation. On later errors the already inflated layout
                // keeps this listener.
                viewBindingError?.swipeRefreshLayout?.setOnRefreshListener {
                    viewModel.onIntention(RefreshViewState)
                }
            } else {
                errorViewStub.show()
            }
            emptyViewStub.hide()
            searchResultsList.hide()
            // The error layout hides the filter row, unlike the empty state, which shows the
            // current filters.
            filterContainerView.hide()
        }
    }

    private fun showFilterScreen() {
        viewModel.onIntention(ShowFilterClick)
    }

    private fun showLoadingState(refresh: Boolean) {
        if (refresh) {
            lifecycleScope.launch {
                // Clearing the list drops itemCount to 0, so the Loading branch in
                // handleLoadStateChanged can show the spinner and arm scrollToTop for the new
                // data.
                adapter.submitData(PagingData.empty())
            }
        }

        showProgress(true)
    }

    private fun showProgress(show: Boolean) {
        if (show) {
            viewBinding.progressView.show()
        } else {
            viewBinding.progressView.hide()
        }
    }

    private fun showSearchResults(transactions: PagingData<TransactionSearchItem>) {
        showProgress(false)
        with(viewBinding) {
            emptyViewStub.hide()
            errorViewStub.hide()
            // Stops the pull-to-refresh spinner if the results arrived after a refresh started
            // from the error view.
            viewBindingError?.swipeRefreshLayout?.isRefreshing = false
            searchResultsList.show()
            // Filter chips appear only in the empty state. They are hidden while results are
            // listed.
            filterContainerView.hide()
        }
        lifecycleScope.launch {
            adapter.submitData(transactions)
        }

        // Announced on every LoadedState, including reloads of the same query.
        viewBinding.searchResultsList.announceForAccessibility(getString(R.string.transaction_filter_updated_accessibility))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Tied to the fragment lifecycle, not the view. The dispatcher calls the most recently
        // added enabled callback first, so the callback added later in setupBackButton handles
        // back presses while the view exists.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    viewModel.onIntention(OnBackPressed)
                }
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        (activity as? AppCompatActivity)?.supportActionBar?.run {
            // The title includes the searchQuery navigation argument.
            setTitle(getString(R.string.transactions_search_title, args.searchQuery))
            show()
        }
        viewBinding = FragmentTransactionSearchBinding.inflate(inflater, container, false)
        // Pads the root for the action bar. Clearing clipToPadding lets content draw into that
        // padded area.
        applyEdgeToEdgePaddingForActionBar(viewBinding.rootContainer, (activity as? AppCompatActivity)?.supportActionBar)
        viewBinding.rootContainer.clipToPadding = false
        // The order here matters: the adapter and the stub listener must exist before any view
        // state or load state is handled.
        setupBackButton()
        initAdapter()
        setupViewBindings()
        return viewBinding.root
    }

    override fun onFilterClose(filterDetail: FilterDetail) {
        viewModel.onIntention(RemoveSelectedFilter(filterDetail))
    }

    override fun onOpenNetbankClick() {
        viewModel.onIntention(ShowNetbankClick)
        // The click is recorded with the view model before the fixed deep link is opened.
        openLink(
            fragment = this,
            url = "example.app.phone://" +
                "chat?jumpId=jump_selfserviceserviceappuniversalsearch_findstatement" +
                "&entryPoint=appuniversalsearch"
        )
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning from the filter screen or the receipt activity asks
        // the view model to rebuild the current state.
        viewModel.onIntention(TransactionSearchIntention.RefreshViewState)
    }

    override fun onTransactionClick(item: TransactionItemContent) {
        viewModel.onIntention(TransactionItemClick(item))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called once the view exists, before the options menu is registered.
        authenticationEnforcer.enforceAuthentication(this)
        setupOptionsMenu()
    }

    override fun showFilterSelectionScreen(filterDetail: FilterDetail) {
        viewModel.onIntention(SelectTransactionFilter(filterDetail))
    }
}
