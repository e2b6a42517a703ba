/*
 * Checks that GeneralInsuranceRepositoryImpl fetches content per insurance type through the
 * content service and keeps only successful responses in GeneralInsuranceCache. FakeContentService
 * hands out queued responses in order and records each node path it is asked for. The tests use it
 * to count service calls and to see the path built for a type. The policy service throws if used.
 * The cache runs on Dispatchers.Unconfined with a lifetime that emits no invalidation, so cached
 * entries last the whole test.
 */
package com.fenletra.insurance.data.repository

import com.fenletra.insurance.data.cache.GeneralInsuranceCache
import com.fenletra.insurance.data.dto.ClaimsLandingResponse
import com.fenletra.insurance.data.dto.GeneralInsuranceContentResponse
import com.fenletra.insurance.data.dto.GeneralInsurancePolicyDetailsResponse
import com.fenletra.insurance.data.repository.GeneralInsuranceRepository.InsuranceType
import com.fenletra.insurance.data.service.GeneralInsuranceContentService
import com.fenletra.insurance.data.service.GeneralInsuranceService
import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5CopyRequest
import com.fenletra.storage.cache.CacheLifetime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Response

class GeneralInsuranceRepositoryImplTest {

    /**
     * Only the disclaimer is set; assertSame below compares identity, not content.
     */
    private val content = GeneralInsuranceContentResponse(null, null, null, null, null, "disclaimer", null, null)

    /** Answers each content request with the next queued response and records the node paths asked for. */
    private class FakeContentService(val answers: ArrayDeque<Response<GeneralInsuranceContentResponse>>) :
        GeneralInsuranceContentService {
        // Path of every content request in call order, nulls included.
        val requestedPaths = mutableListOf<String?>()
        override suspend fun getClaimsLandingResponse(cmsRequest: CQ5CopyRequest): Response<ClaimsLandingResponse> =
            throw UnsupportedOperationException()
        override suspend fun getGeneralInsuranceContent(cmsRequest: CQ5CopyRequest): Response<GeneralInsuranceContentResponse> {
            requestedPaths += cmsRequest.contentNodePath
            // removeFirst throws on an empty queue, so an unexpected extra request fails the test.
            return answers.removeFirst()
        }
    }

    /**
     * Throws on use; these tests never ask for policy details.
     */
    private val policyService = object : GeneralInsuranceService {
        override suspend fun getGeneralInsurancePolicyDetails(policyNumber: String): Response<GeneralInsurancePolicyDetailsResponse> =
            throw UnsupportedOperationException()
    }

    /**
     * An empty flow emits no invalidation events, so nothing cached is evicted during a test.
     */
    private val lifetime = object : CacheLifetime {
        override val invalidationEvents = emptyFlow<com.fenletra.storage.cache.InvalidationEvent>()
    }

    /**
     * Dispatchers.Unconfined starts the cache's coroutines in the calling thread right away
     * instead of on another thread.
     */
    private fun repository(service: FakeContentService) = GeneralInsuranceRepositoryImpl(
        service, policyService, GeneralInsuranceCache(CoroutineScope(Dispatchers.Unconfined), lifetime)
    )

    @Test
    fun `a fetched content is cached per type and asked for with the type's node path`() = runBlocking {
        // Only one response is queued, so a second service call would throw.
        val service = FakeContentService(ArrayDeque(listOf(Response.success(content))))
        val repository = repository(service)

        val first = repository.getGeneralInsuranceContent(InsuranceType.MOTOR)
        val second = repository.getGeneralInsuranceContent(InsuranceType.MOTOR)

        assertTrue(first.isSuccessful)
        assertSame(content, first.data)
        // The second call is served from the cache: the same instance, with just one recorded
        // path.
        assertSame(content, second.data)
        // MOTOR maps to the motor-details path, and it is asked for once.
        assertEquals(
            listOf("content/api/app/insurance/general-insurance/v1/motor-details.jsoncnt.json"),
            service.requestedPaths
        )
    }

    @Test
    fun `a failed fetch is not cached, so the next request asks the service again`() = runBlocking {
        val error = Response.error<GeneralInsuranceContentResponse>(503, "".toResponseBody(null))
        // A 503 and then a success; both are used only if the failure is not cached.
        val service = FakeContentService(ArrayDeque(listOf(error, Response.success(content))))
        val repository = repository(service)

        assertFalse(repository.getGeneralInsuranceContent(InsuranceType.HOME).isSuccessful)
        assertSame(content, repository.getGeneralInsuranceContent(InsuranceType.HOME).data)
        // Two requests show the 503 response was not kept.
        assertEquals(2, service.requestedPaths.size)
    }
}
