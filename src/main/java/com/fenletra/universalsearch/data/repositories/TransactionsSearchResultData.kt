package com.fenletra.universalsearch.data.repositories

import com.fenletra.accounts.details.data.api.dto.TransactionsResponse

/**
 * Outcome of a transactions search: either the response data or a failure.
 */
sealed class TransactionsSearchResultData {
    /**
     * Failure keeps no cause or message, so every transactions search failure looks the same to
     * callers, unlike Success, which wraps the response.
     */
    class Success(val data: TransactionsResponse): TransactionsSearchResultData()
    object Failure: TransactionsSearchResultData()
}
