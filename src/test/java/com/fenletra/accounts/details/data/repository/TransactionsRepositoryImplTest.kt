/*
 * Checks the error path of TransactionsRepositoryImpl.getTransactions. Every call to either
 * primary service fails with IOException, the repoint switch is off, and the helix fallback
 * service answers with an empty response while recording its request. allowFallbackOnError decides
 * whether the failure becomes a fallback result or reaches the subscriber.
 */
package com.fenletra.accounts.details.data.repository

import com.fenletra.accounts.details.data.api.TransactionsSwitch
import com.fenletra.accounts.details.data.service.TransactionsDp2Service
import com.fenletra.accounts.details.data.service.TransactionsFallbackService
import com.fenletra.accounts.details.data.service.TransactionsService
import com.fenletra.accounts.details.data.service.helixmodel.HelixTransactionsRequest
import com.fenletra.accounts.details.data.service.helixmodel.HelixTransactionsResponse
import io.reactivex.Single
import io.reactivex.exceptions.CompositeException
import java.io.IOException
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class TransactionsRepositoryImplTest {

    /**
     * Holds the requests that reach the fallback service. A new test instance starts with an empty
     * list.
     */
    private val helixRequests = mutableListOf<HelixTransactionsRequest>()

    /**
     * Answers every interface method through answer, passing an empty array when a method has no
     * arguments. Object methods such as toString throw, so they are never answered with a Single.
     */
    private inline fun <reified T> service(crossinline answer: (Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, args ->
            if (m.declaringClass == Any::class.java) throw UnsupportedOperationException(m.name)
            answer(args ?: emptyArray())
        } as T

    /**
     * Builds a fresh repository on each call, with the DP2 repoint switch turned off.
     */
    private fun repository(): TransactionsRepositoryImpl = TransactionsRepositoryImpl(
        transactionsService = service<TransactionsService> { Single.error<Any>(IOException("down")) },
        transactionsDp2Service = service<TransactionsDp2Service> { Single.error<Any>(IOException("down")) },
        transactionsFallbackService = service<TransactionsFallbackService> { args ->
            helixRequests.add(args[0] as HelixTransactionsRequest)
            Single.just(HelixTransactionsResponse())
        },
        transactionsSwitch = object : TransactionsSwitch {
            override fun isEnrichedTransactionsDP2MigrationRepointEnabled() = false
        }
    )

    /**
     * Fixes the identifiers and isFallback = false. Only allowFallbackOnError changes between the
     * two tests.
     */
    private fun load(allowFallbackOnError: Boolean) = repository().getTransactions(
        accountIdentifier = "id-1",
        accountNumber = "06200012345678",
        productCode = "DDA",
        nextPagingKey = "page-2",
        filter = null,
        isFallback = false,
        allowFallbackOnError = allowFallbackOnError
    )

    @Test
    fun `a failed primary load falls back to the helix service when allowed`() {
        val result = load(allowFallbackOnError = true).blockingGet()

        // The fallback result is flagged and carries the empty helix items. Its request carries
        // the account number, product code and paging key passed to getTransactions.
        assertTrue(result.isFallback)
        assertEquals(emptyList<Any>(), result.transactionsResponse.transactionRawItems)
        val request = helixRequests.single()
        assertEquals("06200012345678", request.accountNumber)
        assertEquals("DDA", request.productCode)
        assertEquals("page-2", request.pagingKey)
    }

    @Test
    fun `a failed primary load is an error when fallback is not allowed`() {
        // errors().single() also requires that exactly one error was reported.
        val error = load(allowFallbackOnError = false).test().errors().single()

        // The outer resume rethrows, which Rx reports as a composite of the same failure.
        val causes = if (error is CompositeException) error.exceptions else listOf(error)
        // Every reported cause must be an IOException, so no other error type is introduced on the
        // way out.
        assertTrue(causes.isNotEmpty() && causes.all { it is IOException })
        // The helix service must not be called when fallback is not allowed.
        assertTrue(helixRequests.isEmpty())
    }
}
