/*
 * Tests that ProductsCatalogueModelImpl fetches products from a proxied ContentService and keeps
 * successful lists in the SessionCache singleton. The proxy fails on any method other than
 * getProducts and records each requested content path, so the tests can count real service calls.
 * The cache is process-wide, so it is cleared after each test; otherwise a list cached by one test
 * could answer another's request.
 */
package com.fenletra.netbank.feature.products.model

import com.fenletra.helix.services.content.ApplyProduct
import com.fenletra.helix.services.content.CmsContentDocument
import com.fenletra.helix.services.content.CmsRequest
import com.fenletra.helix.services.content.CmsResponse
import com.fenletra.helix.services.content.ContentService
import com.fenletra.helix.services.content.Errors
import com.fenletra.storage.SessionCache
import io.reactivex.Observable
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class ProductsCatalogueModelImplTest {

    private val requestedPaths = mutableListOf<String?>()
    private var nextResponse = CmsResponse<ApplyProduct>()

    private val contentService = Proxy.newProxyInstance(
        ContentService::class.java.classLoader,
        arrayOf(ContentService::class.java)
    ) { _, method, args ->
        check(method.name == "getProducts") { "unexpected call ${method.name}" }
        // One entry per service call; an answer served from the cache adds nothing here.
        requestedPaths += (args[0] as CmsRequest).contentNodePath
        Observable.just(nextResponse)
    } as ContentService

    private val model = ProductsCatalogueModelImpl(contentService)

    @After
    fun clearCache() = SessionCache.getInstance().clear()

    @Test
    fun successfulListIsEmittedAndServedFromTheCacheAfterwards() {
        val product = ApplyProduct().apply { productName = "Everyday account" }
        nextResponse = CmsResponse<ApplyProduct>().apply {
            contentDocument = CmsContentDocument(listOf(product))
        }

        val first = model.getProducts("path/a").blockingFirst()
        val second = model.getProducts("path/a").blockingFirst()

        assertEquals(listOf(product), first)
        // assertSame shows the second result is the very list object from the cache, and the
        // single recorded path shows the service was asked once.
        assertSame(first, second)
        assertEquals(listOf<String?>("path/a"), requestedPaths)
    }

    @Test
    fun responseWithErrorsFailsTheStreamAndIsNotCached() {
        nextResponse = CmsResponse<ApplyProduct>().apply {
            errors = listOf(Errors().apply { errorDescription = "not found" })
        }

        // Exactly one error is emitted, and its message is the toString of the response's errors
        // list.
        val failure = model.getProducts("path/b").test().assertNoValues().errors().single()
        model.getProducts("path/b").test().assertError(Throwable::class.java)

        assertEquals(nextResponse.errors.toString(), failure.message)
        // Both calls reach the service, so a response with errors is never cached.
        assertEquals(listOf<String?>("path/b", "path/b"), requestedPaths)
    }
}
