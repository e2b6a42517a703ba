/*
 * Sealed row root: direct subclasses must stay in this package and module, so when-expressions
 * over it can be exhaustive.
 */
package com.fenletra.businesscashflow.ui.period.transactions

sealed class TransactionsListItemBase
