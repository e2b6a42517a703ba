/*
 * Sealed set of five filter kinds, so a when over it covers every case without an else.
 */
package com.fenletra.universalsearch.ui.model

sealed interface NavigationFilterType {
    data object DateFilter: NavigationFilterType
    data object AmountFilter: NavigationFilterType
    data object TransactionTypeFilter: NavigationFilterType
    data object AccountFilter: NavigationFilterType
    data object CategoryFilter: NavigationFilterType
}
