/*
 * Tests TravelHubHomeModelImpl with the real repository, content cache and mapper; only the
 * network service and the V2 flag are faked. The service proxy records each CQ5CopyRequest it
 * receives and returns whatever the answer lambda gives, so the paths list counts network fetches.
 * The cache runs on an Unconfined scope, and its lifetime emits no invalidation events, so nothing
 * clears it during a test. Cases swap answer or v2 before calling getTravelHubHomeContent, then
 * check the domain result type and how many requests went out.
 */
package com.fenletra.travelhubhome.business.usecase

import com.fenletra.travelhubhome.business.flag.TravelHubHomeContentV2Flag
import com.fenletra.travelhubhome.business.mapper.TravelHubHomeMapper
import com.fenletra.travelhubhome.business.model.TravelHubHomeDomainResult
import com.fenletra.travelhubhome.data.cache.TravelHubHomeContentCache
import com.fenletra.travelhubhome.data.model.Body
import com.fenletra.travelhubhome.data.model.Component
import com.fenletra.travelhubhome.data.model.Divider
import com.fenletra.travelhubhome.data.model.DividerSize
import com.fenletra.travelhubhome.data.model.Screen
import com.fenletra.travelhubhome.data.model.TravelHubHomeResponse
import com.fenletra.travelhubhome.data.repository.TravelHubHomeRepositoryImpl
import com.fenletra.travelhubhome.data.service.TravelHubHomeService
import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5CopyRequest
import com.fenletra.storage.cache.CacheLifetime
import com.fenletra.storage.cache.InvalidationEvent
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Response

class TravelHubHomeModelImplTest {

    /**
     * Every request the service received, in order; its size is the number of fetches that reached
     * the network.
     */
    private val paths = mutableListOf<CQ5CopyRequest>()
    /**
     * Default answer: one screen titled Travel holding one component with body text and a small
     * divider. Tests replace this lambda to simulate an HTTP failure or bad content.
     */
    private var answer: () -> Response<TravelHubHomeResponse> = {
        Response.success(
            TravelHubHomeResponse(
                listOf(Screen("Travel", "home", null, listOf(Component(null, Body("Before you go"), Divider(DividerSize.SMALL)))))
            )
        )
    }
    /**
     * Any service method records its first argument, cast to CQ5CopyRequest, then returns
     * answer(). A method called with no arguments, or with another first argument, would throw
     * here.
     */
    private val service = Proxy.newProxyInstance(
        TravelHubHomeService::class.java.classLoader,
        arrayOf(TravelHubHomeService::class.java)
    ) { _, _, args ->
        paths += args[0] as CQ5CopyRequest
        // Calls the lambda at each request, so a reassigned answer takes effect on the next fetch.
        answer()
    } as TravelHubHomeService
    /**
     * Read by the flag object at every call, so setting it before a fetch changes which content
     * path is requested.
     */
    private var v2 = false
    private val model = TravelHubHomeModelImpl(
        TravelHubHomeRepositoryImpl(
            service,
            TravelHubHomeContentCache(
                CoroutineScope(Dispatchers.Unconfined),
                object : CacheLifetime { override val invalidationEvents = emptyFlow<InvalidationEvent>() }
            )
        ),
        TravelHubHomeMapper(),
        object : TravelHubHomeContentV2Flag {
            override fun variation() = v2
            override suspend fun variationFlow(): Flow<Boolean> = flowOf(v2)
        }
    )

    @Test
    fun theHomeContentIsMappedAndFetchedOnce() = runBlocking {
        // The cast fails the test with a ClassCastException if the result is not Success.
        val result = model.getTravelHubHomeContent() as TravelHubHomeDomainResult.Success
        val screen = result.container.result.single()
        assertEquals("Travel", screen.title)
        assertEquals("Before you go", screen.components.single().body?.text)
        assertTrue(model.getTravelHubHomeContent() is TravelHubHomeDomainResult.Success)
        // The second call was served from the cache: only one request reached the service.
        assertEquals(1, paths.size)
    }

    @Test
    fun aFailedFetchIsAServiceFailureAndIsFetchedAgainNextTime() = runBlocking {
        // HTTP 503 with an empty body.
        answer = { Response.error(503, "".toResponseBody()) }
        assertTrue(model.getTravelHubHomeContent() is TravelHubHomeDomainResult.ServiceFailure)
        assertTrue(model.getTravelHubHomeContent() is TravelHubHomeDomainResult.ServiceFailure)
        // Failures are not cached, so each of the two calls went to the service.
        assertEquals(2, paths.size)
    }

    @Test
    fun aScreenWithoutATitleIsAnArgumentFailure() = runBlocking {
        // A screen with a null title maps to ArgumentException rather than Success.
        answer = { Response.success(TravelHubHomeResponse(listOf(Screen(null, "home", null, emptyList())))) }
        assertTrue(model.getTravelHubHomeContent() is TravelHubHomeDomainResult.ArgumentException)
    }

    @Test
    fun theV2FlagAsksForTheSecondContentPath() = runBlocking {
        v2 = true
        model.getTravelHubHomeContent()
        // With the flag on, the single request's contentNodePath ends in the V2 file name.
        assertTrue(paths.single().contentNodePath!!.endsWith("dashboardV2.jsoncnt.json"))
    }
}
