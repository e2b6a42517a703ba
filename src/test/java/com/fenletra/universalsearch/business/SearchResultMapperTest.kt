/*
 * Tests SearchResultMapper.mapSearchResultToTransactionsPageContent, which turns the
 * bank-transactions domain of a SearchResponse into one page of transaction rows. It checks what
 * moves from each row and from the domain's meta and supporting data into the page. showHeader
 * decides whether totals are included. A domain error with no rows gives null, while a response
 * with no domains gives an empty page.
 */
package com.fenletra.universalsearch.business

import com.fenletra.digitalplatform.services.universalsearch.model.AmountData
import com.fenletra.digitalplatform.services.universalsearch.model.DomainError
import com.fenletra.digitalplatform.services.universalsearch.model.DomainSupportingData
import com.fenletra.digitalplatform.services.universalsearch.model.MetaDetails
import com.fenletra.digitalplatform.services.universalsearch.model.SearchResponse
import com.fenletra.digitalplatform.services.universalsearch.model.SearchResultItem
import com.fenletra.digitalplatform.services.universalsearch.model.SearchTransactionItem
import com.fenletra.digitalplatform.services.universalsearch.model.SupportingData
import com.fenletra.digitalplatform.services.universalsearch.model.TransactionData
import com.fenletra.universalsearch.business.models.DomainType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class SearchResultMapperTest {

    private val mapper = SearchResultMapper()

    /**
     * One row: the caption becomes the description and the suffix of both id and deeplink. The
     * amount is -12.5 AUD on account acc-1, and the status string decides isPending.
     */
    private fun transaction(caption: String, status: String) = SearchTransactionItem(
        caption, null, "id-$caption", "app://txn/$caption", 1, null,
        SupportingData(TransactionData("2024-05-01T10:00:00", -12.5, null, "AUD", status, null, "acc-1", "DDA", null, "Everyday"), null),
    )

    /**
     * Domain named by DomainType.BANK_TRANSACTIONS. The test expects the 42 in MetaDetails to
     * surface as totalNumber and hasMoreTransactions to be true, and token-2 from the supporting
     * data to become nextPageToken.
     */
    private fun transactionsDomain(items: List<SearchTransactionItem?>, error: DomainError? = null) = SearchResultItem(
        DomainType.BANK_TRANSACTIONS.domainName, null, MetaDetails(true, 200, 3, 42, 1), "Transactions", 1, items,
        DomainSupportingData(AmountData(-512.0, "AUD"), null, null, "token-2"), error,
    )

    @Test
    fun firstPageCarriesTotalsAndPagingKeyLaterPagesDoNot() {
        val response = SearchResponse(null, null, listOf(transactionsDomain(listOf(transaction("Coffee", "PENDING"), null))), null)

        val first = mapper.mapSearchResultToTransactionsPageContent(response, showHeader = true, categories = emptyMap())
        assertNotNull(first)
        // The null entry in the item list is dropped, leaving one row.
        assertEquals(1, first!!.transactions.size)
        assertEquals("Coffee", first.transactions[0].description)
        assertEquals("app://txn/Coffee", first.transactions[0].deeplink)
        assertEquals("acc-1", first.transactions[0].accountIdentifier)
        // A PENDING status marks the row as pending.
        assertTrue(first.transactions[0].isPending)
        assertTrue(first.hasMoreTransactions)
        assertEquals("token-2", first.nextPageToken)
        assertEquals(42, first.totalContent!!.totalNumber)

        val later = mapper.mapSearchResultToTransactionsPageContent(response, showHeader = false, categories = emptyMap())
        // With showHeader false, totalContent is null; rows and the paging token still come
        // through.
        assertNull(later!!.totalContent)
    }

    @Test
    fun noRowsWithADomainErrorIsNoPageButNoDomainIsAnEmptyPage() {
        val failed = SearchResponse(null, null, listOf(transactionsDomain(emptyList(), DomainError("500", "down", null))), null)
        // A domain with no rows and an error maps to null, not to an empty page.
        assertNull(mapper.mapSearchResultToTransactionsPageContent(failed, true, emptyMap()))

        // A response whose domain list is null yields a page with no rows and no next-page token.
        val none = mapper.mapSearchResultToTransactionsPageContent(SearchResponse(null, null, null, null), true, emptyMap())
        assertTrue(none!!.transactions.isEmpty())
        assertNull(none.nextPageToken)
    }
}
