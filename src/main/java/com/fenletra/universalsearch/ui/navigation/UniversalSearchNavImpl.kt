/*
 * Builds the Intents that open universal search, either the plain search graph or a transaction
 * search seeded with a query taken from a deep link. createDeeplinkIntent routes on the URI path.
 * The transaction path goes to navigateToTransactionSearch, which picks the Compose host or the
 * fragment-based host from the feature flag. Any other path, including a null URI, falls back to
 * createUniversalSearchIntent. Both transaction branches yield null when the link has no "query"
 * parameter.
 */
package com.fenletra.universalsearch.ui.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity
import com.fenletra.netbank.navigation.NavigationHostActivity
import com.fenletra.netbank.navigation.NavigationParameters
import com.fenletra.netbank.navigation.Theme
import com.fenletra.netbank.navigation.UniversalSearchNav
import com.fenletra.universalsearch.ui.R
import com.fenletra.universalsearch.ui.flag.SearchTransactionsFiltersDesignUpliftFlag
import com.fenletra.universalsearch.ui.transaction.view.TransactionSearchFragmentArgs

/**
 * Universal search navigation implementation.
 *
 * @property appContext Application context
 * @property searchTransactionsFiltersDesignUpliftFlag Represents the feature toggle for search transactions filter design screen uplift
 */
class UniversalSearchNavImpl(
    private val appContext: Context,
    private val searchTransactionsFiltersDesignUpliftFlag: SearchTransactionsFiltersDesignUpliftFlag,
) : UniversalSearchNav {

    companion object {
        /**
         * Compared with Uri.path by exact equality, so "/transaction/" or "/transactions" fall
         * through to the general search intent.
         */
        private const val PATH_TRANSACTIONS = "/transaction"
        private const val PARAM_SEARCH_QUERY = "query"
    }

    override fun createUniversalSearchIntent(): Intent {
        // Opens the graph at its own start destination, with no arguments and no toolbar.
        return NavigationHostActivity.createIntent(
            context = this.appContext,
            parameters = NavigationParameters(
                navGraph = R.navigation.universal_search_uplift_nav_graph,
                args = null,
                theme = Theme.NO_TOOLBAR
            )
        )
    }

    override fun createDeeplinkIntent(uri: Uri?): Intent? {
        // With a null uri the safe call gives a null path, which matches only the else branch, so
        // a null link still opens search.
        return when (uri?.path) {
            // uri is smart-cast to non-null here because its path equalled a non-null constant.
            PATH_TRANSACTIONS -> navigateToTransactionSearch(uri)
            else -> createUniversalSearchIntent()
        }
    }

    private fun navigateToTransactionSearch(uri: Uri): Intent? {
        // The flag is read on each call, so a change applies from the next deep link onward.
        return if (searchTransactionsFiltersDesignUpliftFlag.variation()) {
            // This lookup only gates the call, and its value is discarded because
            // createUpliftedTransactionIntent reads the parameter again.
            uri.getQueryParameter(PARAM_SEARCH_QUERY)?.let { createUpliftedTransactionIntent(uri) }
        } else {
            createTransactionIntent(uri)
        }
    }

    private fun createTransactionIntent(uri: Uri): Intent? {
        val searchQuery = uri.getQueryParameter(PARAM_SEARCH_QUERY)
        // For a link with path /transaction and query=coffee, this starts
        // transactionSearchFragment with "coffee" in its bundle and a toolbar with a back button.
        return searchQuery?.let { query ->
            NavigationHostActivity.createIntent(
                context = this.appContext,
                parameters = NavigationParameters(
                    navGraph = R.navigation.universal_search_uplift_nav_graph,
                    startDest = R.id.transactionSearchFragment,
                    args = TransactionSearchFragmentArgs(query).toBundle(),
                    theme = Theme.TOOLBAR_WITH_BACK
                )
            )
        }
    }

    /**
     * Unlike the legacy path, a missing "query" parameter throws IllegalArgumentException here
     * instead of returning null, so the caller checks for the parameter first and returns null
     * for a malformed transaction link.
     */
    private fun createUpliftedTransactionIntent(uri: Uri): Intent {
        val searchQuery = uri.getQueryParameter(PARAM_SEARCH_QUERY)
            ?: throw IllegalArgumentException("Search query is required")
        // The query travels inside TransactionFiltersNavigation rather than a Bundle, and the host
        // uses default configuration parameters.
        return ComposeNavigationHostActivity.createIntent(
            context = this.appContext,
            navigationParameters = ComposeNavigationHostActivity.TypeSafeNavigationParameters(
                typeSafeComponentNavigation = TransactionFiltersNavigation(searchQuery)
            ),
            configurationParameters = ComposeNavigationHostActivity.ConfigurationParameters()
        )
    }
}
