/*
 * Shows a location search screen. Each keystroke in the options-menu search view goes to the view
 * model as a search intention. The view model's view states choose which of the list,
 * empty-result, loading and error views are visible, and its events open a location's detail
 * screen. The query text lives in a field that is restored from saved state in onViewCreated and
 * written back into the search view whenever the menu is built. The list adapter is created in
 * setupList and cast back on every update, so state handling relies on setupList having already
 * run.
 */
package com.fenletra.businessinsights.ui.insights.view.customerinsights.search

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.R
import androidx.appcompat.widget.SearchView
import androidx.core.view.MenuProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenletra.businessinsights.ui.R as AppResources
import com.fenletra.businessinsights.ui.databinding.FragmentLocationSearchBinding
import com.fenletra.businessinsights.ui.insights.view.InsightsViewUtils
import com.fenletra.businessinsights.ui.insights.viewmodel.customerinsights.search.LocationSearchEvent
import com.fenletra.businessinsights.ui.insights.viewmodel.customerinsights.search.LocationSearchIntention
import com.fenletra.businessinsights.ui.insights.viewmodel.customerinsights.search.LocationSearchUiItem
import com.fenletra.businessinsights.ui.insights.viewmodel.customerinsights.search.LocationSearchViewModel
import com.fenletra.businessinsights.ui.insights.viewmodel.customerinsights.search.LocationSearchViewState
import com.fenletra.extensions.applyEdgeToEdgePadding
import com.fenletra.honeycomb.common.AccessibilityUtils
import com.fenletra.honeycomb.extensions.hide
import com.fenletra.honeycomb.extensions.show
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.base.mvvm.delegates.Deeplinking
import com.fenletra.netbank.navigation.AuthenticationEnforcer
import com.fenletra.netbank.utils.KeyboardUtils.hideKeyboard
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@SuppressLint("RestrictedApi")
@AndroidEntryPoint
internal class LocationSearchFragment :
    Hilt_LocationSearchFragment<LocationSearchViewState, LocationSearchEvent, LocationSearchIntention, LocationSearchViewModel>(),
    Deeplinking {

    /**
     * Used in onCreateView, so Hilt must have injected it before the view is created.
     */
    @Inject
    lateinit var authenticationEnforcer: AuthenticationEnforcer

    /**
     * Assigned in onCreateView; every state handler below reads it, so they only work while the
     * view exists.
     */
    private var viewBinding by viewBinding<FragmentLocationSearchBinding>()
    override val viewModel: LocationSearchViewModel by viewModels()
    /**
     * Latest text from the search view; the retry buttons, the saved instance state and the
     * no-result title all read it.
     */
    private var searchQuery = ""

    /**
     * The location id is passed to the navigation action as a string argument.
     */
    override fun handleEvent(event: LocationSearchEvent) {
        when (event) {
            is LocationSearchEvent.ShowDetailsScreen -> {
                findNavController().navigate(
                    LocationSearchFragmentDirections.actionSearchToInsightLocation(
                        event.locationId.toString()
                    )
                )
            }
        }
    }

    /**
     * Success and EmptySearchResult carry items and are matched by type; the other states have no
     * data and are matched by equality.
     */
    override fun handleViewState(viewState: LocationSearchViewState) {
        when {
            viewState is LocationSearchViewState.Success -> handleSuccess(viewState.locationSearchUiItems)
            viewState is LocationSearchViewState.EmptySearchResult ->
                handleEmptySearchResult(viewState.locationSearchUiItems)

            viewState == LocationSearchViewState.Loading -> handleLoading()
            viewState == LocationSearchViewState.Empty -> handleEmptyState()
            viewState == LocationSearchViewState.Error -> handleError()
        }
    }

    /**
     * Keeps the list visible alongside the empty container and still passes the items through to
     * the adapter.
     */
    private fun handleEmptySearchResult(locationItems: List<LocationSearchUiItem>) {
        viewBinding.locationSearchList.show()
        viewBinding.emptyViewContainer.show()
        viewBinding.emptySearchResultView.root.show()
        viewBinding.error.hide()
        viewBinding.loadingView.root.hide()
        handleEmptySearchView()
        setLocationItems(locationItems)
    }

    /**
     * The no-result title is only filled in for queries of at least three characters, so "Syd"
     * gives a formatted suburb_not_found message while "Sy" hides the empty-result view that the
     * caller just showed.
     */
    private fun handleEmptySearchView() {
        if (searchQuery.length >= 3) {
            viewBinding.emptySearchResultView.noResultFoundTitle.text = viewBinding.root.resources.getString(
                AppResources.string.suburb_not_found,
                searchQuery
            )
        } else {
            viewBinding.emptySearchResultView.root.hide()
        }
    }

    /**
     * Hides the list and clears its items so that stale results are not kept.
     */
    private fun handleEmptyState() {
        viewBinding.emptyViewContainer.show()
        viewBinding.emptySearchResultView.root.show()
        viewBinding.locationSearchList.hide()
        viewBinding.error.hide()
        viewBinding.loadingView.root.hide()
        handleEmptySearchView()
        setLocationItems(emptyList())
    }

    /**
     * Replaces the retry listener set in onViewCreated, so retrying now sends OnTryAgainClick
     * rather than SearchLocation. The query is read when the button is clicked, not when the
     * listener is set.
     */
    private fun handleError() {
        viewBinding.error.show()
        viewBinding.emptyViewContainer.hide()
        viewBinding.locationSearchList.hide()
        viewBinding.error.setButtonClickListener {
            viewModel.onIntention(LocationSearchIntention.OnTryAgainClick(searchQuery))
        }
    }

    /**
     * Hides the list without clearing it, so its previous items remain in the adapter.
     */
    private fun handleLoading() {
        viewBinding.emptyViewContainer.show()
        viewBinding.loadingView.root.show()
        viewBinding.locationSearchList.hide()
        viewBinding.error.hide()
        viewBinding.emptySearchResultView.root.hide()
    }

    private fun handleSuccess(locationItems: List<LocationSearchUiItem>) {
        viewBinding.root.show()
        viewBinding.locationSearchList.show()
        viewBinding.error.hide()
        viewBinding.emptyViewContainer.hide()
        setLocationItems(locationItems)
    }

    /**
     * Passed to the adapter as a method reference; it only forwards the tapped item to the view
     * model.
     */
    private fun onLocationSelection(locationItem: LocationSearchUiItem.LocationItem) {
        viewModel.onIntention(
            LocationSearchIntention.OnLocationSelection(
                locationItem
            )
        )
    }

    /**
     * The cast throws if setupList has not yet installed a LocationSearchAdapter.
     */
    private fun setLocationItems(locationItems: List<LocationSearchUiItem>) {
        (viewBinding.locationSearchList.adapter as LocationSearchAdapter)
            .setLocationItems(locationItems)
        // Scroll back to the top once the new items have been laid out
        viewBinding.locationSearchList.postDelayed({
            viewBinding.locationSearchList.scrollToPosition(0)
        }, 10L)
    }

    private fun setupList() {
        viewBinding.locationSearchList.apply {
            adapter = LocationSearchAdapter(::onLocationSelection)
            layoutManager = LinearLayoutManager(context)
            // With no item animator, replacing the whole list does not animate the changes.
            itemAnimator = null
        }
    }

    private fun setupOptionMenu() {
        // Tied to the view lifecycle at RESUMED, so the provider is added each time the view
        // resumes and removed when it falls below that state. Each rebuild reapplies the stored
        // query to a new search view.
        requireActivity().addMenuProvider(
            object : MenuProvider {
                override fun onCreateMenu(
                    menu: Menu,
                    menuInflater: MenuInflater
                ) {
                    menuInflater.inflate(AppResources.menu.menu_location_search, menu)
                    val searchMenuItem = menu.findItem(AppResources.id.menu_item_search)
                    setupSearchMenuItem(searchMenuItem)
                }

                override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                    // Returning false leaves handling of menu item clicks to other handlers.
                    return false
                }
            },
            viewLifecycleOwner,
            Lifecycle.State.RESUMED
        )
    }

    private fun setupSearchMenuItem(searchMenuItem: MenuItem) {
        searchMenuItem.setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
            override fun onMenuItemActionExpand(item: MenuItem): Boolean {
                return false
            }

            // Collapsing the search action, for example by pressing back, leaves this screen.
            override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
                findNavController().popBackStack()
                return false
            }
        })
        // Assumes the menu resource gives the search item a SearchView action view; anything else
        // throws here.
        setupSearchView(searchMenuItem.actionView as SearchView)
    }

    private fun setupSearchView(searchView: SearchView) {
        searchView.queryHint = getString(AppResources.string.search_suburb)
        // Keeps the field expanded instead of showing only a search icon.
        searchView.setIconifiedByDefault(false)
        (searchView.findViewById<View>(R.id.search_mag_icon) as? ImageView?)?.run {
            visibility = View.GONE
            setImageDrawable(null)
        }
        // Makes appcompat's internal underline plate transparent, if that view is found.
        searchView.findViewById<View>(R.id.search_plate)?.setBackgroundColor(
            resources.getColor(
                android.R.color.transparent,
                null
            )
        )

        // The query is restored before the listener is attached, so restoring it does not start a
        // new search; passing false means it is not submitted either.
        if (searchQuery.isNotEmpty()) {
            searchView.setQuery(searchQuery, false)
        }

        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }

            // Every change, including clearing the text, sends a search intention; filtering of
            // short queries is left to the view model. Returning true marks the change as handled.
            override fun onQueryTextChange(newText: String): Boolean {
                searchQuery = newText
                viewModel.onIntention(LocationSearchIntention.SearchLocation(searchQuery))
                return true
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentLocationSearchBinding.inflate(inflater, container, false)
        // Checked before the toolbar and insets are set up.
        authenticationEnforcer.enforceAuthentication(this)

        with(InsightsViewUtils) { setUpToolBar(viewBinding.toolbarLayout.toolbar) }
        viewBinding.root.applyEdgeToEdgePadding()
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A fresh start with no bundle gives an empty query.
        searchQuery = savedInstanceState?.getString(KEY_QUERY_TEXT).orEmpty()
        // Default retry; handleError replaces it with OnTryAgainClick once an error state arrives.
        viewBinding.error.setButtonClickListener {
            viewModel.onIntention(LocationSearchIntention.SearchLocation(searchQuery))
        }

        AccessibilityUtils.setNavigateUpContentDescription(activity, getString(AppResources.string.back))
        setupOptionMenu()
        setupList()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Written before calling super so the query is in the bundle before the rest of the state
        // is saved.
        outState.putString(KEY_QUERY_TEXT, searchQuery)
        super.onSaveInstanceState(outState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Closes the soft keyboard opened by the search view when leaving, whether by navigating
        // to details or popping back.
        requireActivity().let {
            hideKeyboard(it)
        }
    }

    companion object {
        private const val KEY_QUERY_TEXT = "key_query_text"
    }
}
