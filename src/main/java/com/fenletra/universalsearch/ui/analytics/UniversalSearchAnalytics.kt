package com.fenletra.universalsearch.ui.analytics

import com.fenletra.universalsearch.business.models.PartialErrorType
import com.fenletra.universalsearch.ui.flag.SearchSuggestionVariant

/**
 * Contract for tracking Universal Search analytics.
 */
interface UniversalSearchAnalytics {

  /** Tracks the user clicking cancel on the landing or results page. */
  fun trackInteractionCancelClick(isOnLanding: Boolean)

  /** Tracks a user interaction within the transaction filter. */
  fun trackInteractionFilterClick(interaction: String)

  /** Tracks the user closing the transaction filter. */
  fun trackInteractionFilterClose()

  /** Tracks the user applying their filter selections. */
  fun trackInteractionFilterDone(
    date: String,
    amount: String,
    type: String,
    account: String,
    category: String,
  )

  /** Tracks the user resetting their filter selections. */
  fun trackInteractionFilterReset()

  /** Tracks the user clicking or deleting a recent search in the UI. */
  fun trackInteractionRecent(searchText: String, position: Int, isDeleted: Boolean)

  /** Tracks the user clicking a search result. */
  fun trackInteractionResult(tileName: String, result: String)

  /** Tracks the user submitting a search. */
  fun trackInteractionSearch(
    searchText: String,
    isOnLanding: Boolean,
  )

  /** Tracks the user entering a search term. */
  fun trackInteractionSearchAsYouType(
    searchText: String,
    isOnLanding: Boolean,
  )

  /** Tracks the user closing the search screen. */
  fun trackInteractionSearchClose(isOnResults: Boolean)

  /** Tracks the user clicking a search suggestion in the UI. */
  fun trackInteractionSearchSuggestionClick(searchText: String)

  /** Tracks the user showing less results. */
  fun trackInteractionShowLess(tileName: String)

  /** Tracks the user showing more results. */
  fun trackInteractionShowMore(tileName: String)

  /** Tracks the user clicking on the "Need support" button in the UI. */
  fun trackInteractionSupportClick(description: String)

  /** Tracks the user clicking to go back on the focused transaction view. */
  fun trackInteractionTransactionBack()

  /** Tracks the user clicking on a transaction in the results. */
  fun trackInteractionTransactionClick()

  /** Tracks the user clicking on a transaction in the focused transaction view. */
  fun trackInteractionTransactionClicked()

  /** Tracks the user opening the transaction filter selector. */
  fun trackInteractionTransactionFilter()

  /** Tracks which filter the user clicked on. */
  fun trackInteractionTransactionFilterClicked(type: String)

  /** Tracks the user removing a filter. */
  fun trackInteractionTransactionFilterRemoved()

  /** Tracks the user clicking the "Find Now" button. */
  fun trackInteractionTransactionFindNow()

  /** Tracks the user clicking the "View Transactions" button. */
  fun trackInteractionViewTransactions()

  /** Tracks the user entering the universal search screen with no results. */
  fun trackPageEmpty()

  /** Tracks the user entering the universal search screen with an error message. */
  fun trackPageError()

  /** Tracks the user entering the universal search landing page. */
  fun trackPageLanding()

  /** Tracks the user entering the universal search landing page with experiment. */
  fun trackPageLanding(variant: SearchSuggestionVariant)

  /** Tracks the user seeing the universal search results. */
  fun trackPageResults(partialError: PartialErrorType?, totalResults: String, resultsByType: String)

  /** Tracks the user entering the universal search focused transaction view. */
  fun trackPageTransaction()

  /** Tracks the user entering the universal search focused transaction view with an error. */
  fun trackPageTransactionError()

  /** Tracks the user entering the universal search focused transaction view with a partial error. */
  fun trackPageTransactionPartialError()

  /** Tracks the user entering the universal search transaction view with no results. */
  fun trackPageTransactionZero()
}
