/*
 * Checks that the change-category use case sends a category change through the service and, only
 * after that call returns, removes the cached category budget limits from the session cache. The
 * category spend limit repository is real. Its service is a proxy that throws on every call, so
 * these paths must use only the session cache and the in-memory store. All three dispatchers are
 * Dispatchers.Unconfined, so repository work runs on the runBlocking thread. A last test covers
 * reading and storing the banner-dismissed flag.
 */
package com.fenletra.recategorisation.business.changecategory

import com.fenletra.categorybudget.data.repository.CategorySpendLimitRepository
import com.fenletra.categorybudget.data.service.CategorySpendLimitService
import com.fenletra.moneymanagement.cashflow.data.api.myspend.category.ChangeCategoryOption
import com.fenletra.moneymanagement.cashflow.data.api.myspend.category.ChangeCategoryRequest
import com.fenletra.moneymanagement.cashflow.data.api.recategorisation.ChangeCategoryService
import com.fenletra.netbank.core.coroutines.CoroutinesDispatcherProvider
import com.fenletra.storage.InMemoryDataStoreV2
import com.fenletra.storage.SessionCache
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test

class ChangeCategoryUseCaseImplTest {

    /**
     * SessionCache is a shared singleton. Clearing it each time the test class is built stops a
     * key seeded by one test from being seen by another.
     */
    private val sessionCache = SessionCache.getInstance().apply { clear() }
    /**
     * Each successful service call adds its account id, transaction id and request here, in call
     * order.
     */
    private val sent = mutableListOf<Triple<String, String, ChangeCategoryRequest>>()
    /**
     * A test sets this to make the fake service throw before it records anything.
     */
    private var serviceFails = false

    private val service = object : ChangeCategoryService {
        override suspend fun setTransactionCategory(
            accountIdentifier: String,
            id: String,
            changeCategoryRequest: ChangeCategoryRequest
        ) {
            if (serviceFails) throw IllegalStateException("offline")
            sent += Triple(accountIdentifier, id, changeCategoryRequest)
        }
    }

    /**
     * Every method throws UnsupportedOperationException with the method name, so any attempt to
     * fetch limits remotely fails the test.
     */
    private val spendLimitService = Proxy.newProxyInstance(
        javaClass.classLoader, arrayOf(CategorySpendLimitService::class.java)
    ) { _, method, _ -> throw UnsupportedOperationException(method.name) } as CategorySpendLimitService

    private val unconfined = Dispatchers.Unconfined
    /**
     * The same in-memory store also holds the banner flag read in the last test.
     */
    private val repository = CategorySpendLimitRepository(
        spendLimitService, sessionCache, InMemoryDataStoreV2(),
        CoroutinesDispatcherProvider(unconfined, unconfined, unconfined)
    )
    private val useCase = ChangeCategoryUseCaseImpl(service, repository)

    @Test
    fun `posts the chosen category and then clears the budget caches`() = runBlocking {
        // Seeds the key that a successful change is expected to remove.
        sessionCache.put("categoryBudgetsLimitsCacheKey", "cached limits")

        // The arguments are account id, transaction id, category name, category id and option. The
        // assertions below show the name and id end up together in request.category.
        useCase.setTransactionCategory("acc-1", "txn-9", "Groceries", "cat-42", ChangeCategoryOption.All)

        val (account, transaction, request) = sent.single()
        assertEquals("acc-1", account)
        assertEquals("txn-9", transaction)
        assertEquals("cat-42", request.category.id)
        assertEquals("Groceries", request.category.name)
        assertEquals(ChangeCategoryOption.All, request.option)
        // The key is gone only after the post succeeded.
        assertFalse(sessionCache.containsKey("categoryBudgetsLimitsCacheKey"))
    }

    @Test
    fun `a failed post leaves the caches in place`() = runBlocking {
        sessionCache.put("categoryBudgetsLimitsCacheKey", "cached limits")
        // The fake now throws IllegalStateException before touching sent.
        serviceFails = true

        try {
            useCase.setTransactionCategory("acc-1", "txn-9", "Groceries", "cat-42", ChangeCategoryOption.CurrentOnly)
            // Reaching this line would mean the use case swallowed the service error.
            fail("the service error must reach the caller")
        } catch (expected: IllegalStateException) {
        }
        // The cache clear runs after the post, so a thrown post leaves the key in place.
        assertTrue(sessionCache.containsKey("categoryBudgetsLimitsCacheKey"))
    }

    @Test
    fun `the banner counts as not dismissed until dismissal is stored`() = runBlocking {
        // With nothing stored yet, the flag reads as false.
        assertFalse(useCase.getIsBannerDismissed())
        useCase.updateIsBannerDismissed(true)
        assertTrue(useCase.getIsBannerDismissed())
    }
}
