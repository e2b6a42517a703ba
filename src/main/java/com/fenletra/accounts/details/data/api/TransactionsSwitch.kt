/*
 * Declares one boolean query that implementations answer, so callers can branch on it.
 */
package com.fenletra.accounts.details.data.api

interface TransactionsSwitch {
    fun isEnrichedTransactionsDP2MigrationRepointEnabled(): Boolean
}
