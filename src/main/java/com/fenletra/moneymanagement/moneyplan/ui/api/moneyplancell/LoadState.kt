/*
 * Outcome of a container load: still loading, or error, success or empty for a named tile, or a
 * list of such states grouped together.
 */
package com.fenletra.moneymanagement.moneyplan.ui.api.moneyplancell

sealed class LoadState {
    object Loading : LoadState()
    data class Error(val tileName: String) : LoadState()
    data class Success(val tileName: String) : LoadState()
    data class Empty(val tileName: String) : LoadState()
    data class Aggregate(val states: List<LoadState>) : LoadState()
}
