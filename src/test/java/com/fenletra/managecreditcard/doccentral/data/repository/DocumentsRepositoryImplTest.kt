/*
 * Tests the documents repository against a fake service and a real DocumentsCache whose
 * invalidation flow is never emitted to, so nothing clears the cache during a test. The fake logs
 * every call in calls as "list <id>" or "doc <id>" and returns whatever response is currently
 * stored in listResponse or fileResponse. Successful lists are cached per account id and
 * successful documents per document id, so repeat requests skip the service. Error responses
 * become failed results carrying a ReasonStatus and are not cached.
 */
package com.fenletra.managecreditcard.doccentral.data.repository

import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.managecreditcard.doccentral.data.model.DocumentFile
import com.fenletra.managecreditcard.doccentral.data.model.DocumentsResponse
import com.fenletra.managecreditcard.doccentral.data.service.DocumentsService
import com.fenletra.storage.cache.CacheLifetime
import com.fenletra.storage.cache.InvalidationEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import retrofit2.Response

class DocumentsRepositoryImplTest {
    /**
     * No event is ever sent on this flow, so cached entries stay valid for the whole test.
     */
    private val cache = DocumentsCache(CoroutineScope(Dispatchers.Unconfined), object : CacheLifetime {
        override val invalidationEvents = MutableSharedFlow<InvalidationEvent>()
    })
    private val list = DocumentsResponse("Low Rate", emptyList(), "disclosure")
    private val file = DocumentFile("Statement", "doc-1", "base64")
    /**
     * These are vars so a test can swap in an error response before it calls the repository.
     */
    private var listResponse: Response<DocumentsResponse> = Response.success(list)
    private var fileResponse: Response<DocumentFile> = Response.success(file)
    private val calls = mutableListOf<String>()
    private val service = object : DocumentsService {
        // Each call appends its argument to calls. The size of calls is therefore the number of
        // real service hits.
        override suspend fun getDocumentsList(accountId: String?) = listResponse.also { calls += "list $accountId" }
        override suspend fun getDocument(documentId: String?) = fileResponse.also { calls += "doc $documentId" }
    }
    private val repository = DocumentsRepositoryImpl(service, cache)

    @Test
    fun `a fetched list is cached per account and served again without a call`() = runBlocking {
        assertSame(list, repository.getDocumentsList("hash-1").data)
        // The same account id returns the identical object and adds no second "list hash-1" entry.
        assertSame(list, repository.getDocumentsList("hash-1").data)
        // A different account id misses the cache and reaches the service.
        repository.getDocumentsList("hash-2")

        assertEquals(listOf("list hash-1", "list hash-2"), calls)
    }

    @Test
    fun `a forbidden list call maps to forbidden and is not cached`() = runBlocking {
        // A 403 response with an empty body.
        listResponse = Response.error(403, "".toResponseBody(null))
        val result = repository.getDocumentsList("hash-1")

        assertFalse(result.isSuccessful)
        assertEquals(ReasonStatus.Status.FORBIDDEN, (result.reason as ReasonStatus).status)
        // Calling again reaches the service again, so calls holds two entries. This proves the
        // failure was not cached.
        repository.getDocumentsList("hash-1")
        assertEquals(2, calls.size)
    }

    @Test
    fun `a failed document call carries the HTTP code`() = runBlocking {
        fileResponse = Response.error(404, "".toResponseBody(null))
        val result = repository.getDocument("doc-1")

        assertFalse(result.isSuccessful)
        // The HTTP status arrives as the string "404" in errorData.code.
        assertEquals("404", (result.reason as ReasonStatus).errorData.code)
    }

    @Test
    fun `a fetched document is served from the cache next time`() = runBlocking {
        repository.getDocument("doc-1")

        // assertSame shows the cached instance is returned, and calls holds only the first fetch.
        assertSame(file, repository.getDocument("doc-1").data)
        assertEquals(listOf("doc doc-1"), calls)
    }
}
