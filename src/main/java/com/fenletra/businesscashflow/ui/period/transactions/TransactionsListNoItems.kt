/*
 * A single stateless row; declaring it a data object gives it value equality and a readable
 * toString.
 */
package com.fenletra.businesscashflow.ui.period.transactions

data object TransactionsListNoItems : TransactionsListItemBase()
