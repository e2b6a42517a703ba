/*
 * Builds the navigation action to transaction search: the companion factory wraps a query in a
 * private NavDirections that puts it in its arguments under "searchQuery".
 */
package com.fenletra.universalsearch.ui.searchuplift.searchresult.view

import android.os.Bundle
import androidx.navigation.NavDirections
import com.fenletra.universalsearch.ui.R

class UniversalSearchResultsFragmentDirections private constructor() {
  private data class ActionPerformTransactionSearch(
    val searchQuery: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_perform_transaction_search

    override val arguments: Bundle
      get() {
        // Each read of arguments builds a new Bundle.
        val result = Bundle()
        result.putString("searchQuery", this.searchQuery)
        return result
      }
  }

  companion object {

    fun actionPerformTransactionSearch(searchQuery: String): NavDirections =
        ActionPerformTransactionSearch(searchQuery)
  }
}
