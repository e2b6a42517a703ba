/*
 * Sealed set of screen destinations, each @Serializable so it can be encoded with
 * kotlinx.serialization.
 */
package com.fenletra.universalsearch.ui.navigation

import kotlinx.serialization.Serializable

sealed interface Screen {

    @Serializable
    data object TransactionFilters : Screen

    /**
     * The only destination that carries data: its searchQuery string is serialized along with it.
     */
    @Serializable
    data class TransactionSearchResult(val searchQuery: String) : Screen

    @Serializable
    data object Date : Screen

    @Serializable
    data object Amount : Screen

    @Serializable
    data object Type : Screen

    @Serializable
    data object Account : Screen

    @Serializable
    data object Categories : Screen

    @Serializable
    data object CustomDateSelection : Screen
}
