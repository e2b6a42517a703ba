/*
 * Lists the failure kinds a watchlist operation can report.
 */
package com.fenletra.investinghub.data.dto.repo.watchlist

enum class WatchlistError{
    GENERIC,
    WATCHLIST_FULL,
    NO_ACCOUNT,
    MULTIPLE_ACCOUNTS
}
