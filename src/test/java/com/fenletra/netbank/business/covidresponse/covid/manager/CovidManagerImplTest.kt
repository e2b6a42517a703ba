/*
 * Checks CovidManagerImpl, which keeps the chosen plan id and task ids in DataStorage. It fetches
 * content through CovidContentService and caches the mapped result in a UserSessionCache.
 * MapStorage and MapCache are HashMap-backed fakes. The service is a dynamic proxy that answers
 * every method with the given reply. The shared manager's service throws on any call, so the first
 * three tests prove their paths never fetch. Separate managers cover a failed mapping and a slow
 * reply.
 */
package com.fenletra.netbank.business.covidresponse.covid.manager

import com.fenletra.moneymanagement.moneyplan.data.digitalplatform.services.covid.CovidContentDocument
import com.fenletra.moneymanagement.moneyplan.data.digitalplatform.services.covid.CovidContentResponse
import com.fenletra.moneymanagement.moneyplan.data.helix.services.CovidContentService
import com.fenletra.netbank.business.covidresponse.covid.model.CovidContent
import com.fenletra.storage.DataStorage
import com.fenletra.storage.UserSessionCache
import io.reactivex.Single
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import java.lang.reflect.Proxy
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

/** The COVID money plan: chosen plan and task ids kept in storage, content fetched once per session. */
class CovidManagerImplTest {

    /**
     * get returns the stored value, or the default when the key is absent or was set to null. The
     * typed overloads also fall back to the default when the stored value has another type.
     */
    private class MapStorage : DataStorage {
        val values = HashMap<String, Any?>()
        @Suppress("UNCHECKED_CAST")
        override fun <T> get(key: String, defaultValue: T): T = (values[key] ?: defaultValue) as T
        override fun get(key: String, defaultValue: Boolean): Boolean = values[key] as? Boolean ?: defaultValue
        override fun get(key: String, defaultValue: Long): Long = values[key] as? Long ?: defaultValue
        override fun get(key: String, defaultValue: Int): Int = values[key] as? Int ?: defaultValue
        override fun clear() = values.clear()
        override fun remove(vararg key: String) { key.forEach { values.remove(it) } }
        override fun contains(key: String): Boolean = values.containsKey(key)
        override fun <T> set(key: String, value: T?) { values[key] = value }
    }

    /**
     * Missing or null values fall back to the default, while containsKey reports only whether the
     * key was ever set.
     */
    private class MapCache : UserSessionCache {
        val values = HashMap<String, Any?>()
        override fun <V> set(key: String, value: V) { values[key] = value }
        @Suppress("UNCHECKED_CAST")
        override fun <V> get(key: String, defaultValue: V): V = (values[key] ?: defaultValue) as V
        override fun containsKey(key: String) = values.containsKey(key)
    }

    /**
     * Whatever method is called on the proxy, reply runs again for that call. So error(...) inside
     * a reply throws only when the manager actually invokes the service.
     */
    private fun service(reply: () -> Single<CovidContentResponse>) = Proxy.newProxyInstance(
        CovidContentService::class.java.classLoader, arrayOf(CovidContentService::class.java)) { _, _, _ -> reply() } as CovidContentService

    private fun plan(id: String) = CovidContent.Plan(id, "k", "h", "t", "a", emptyList(), emptyList())
    private val question = CovidContent.Question("q", "s", emptyList())
    /**
     * The content holds two plans, "p1" and "p2", so a saved plan id can be looked up by value.
     */
    private val content = CovidContent(question, question, CovidContent.PlanDetails("d", "g", emptyList()),
        listOf(plan("p1"), plan("p2")), emptyList(), emptyList(), emptyList())

    private val cache = MapCache()
    /**
     * error(...) throws IllegalStateException on any service call, so any test using this manager
     * fails if it tries to fetch.
     */
    private val manager = CovidManagerImpl(service { error("no network in this test") }, cache, MapStorage())

    @Test
    fun aTaskIdSavedTwiceIsKeptOnceAndCanBeRemoved() {
        // "t1" is saved twice, yet the stored ids stay free of duplicates, giving a size of 2.
        listOf("t1", "t2", "t1").forEach(manager::saveTaskIdToStorage)
        assertEquals(setOf("t1", "t2"), manager.getSelectedTaskIdsFromStorage().toSet())
        assertEquals(2, manager.getSelectedTaskIdsFromStorage().size)

        manager.removeTaskIdFromStorage("t1")
        assertEquals(listOf("t2"), manager.getSelectedTaskIdsFromStorage())
    }

    @Test
    fun theSavedPlanIsFoundAndRemovingItClearsItsTasks() {
        manager.savePlanIdToStorage("p2")
        manager.saveTaskIdToStorage("t1")
        // getPlanFromStorage finds the saved id "p2" among the plans of the content it is passed.
        assertEquals("p2", manager.getPlanFromStorage(content)?.id)

        // Removing the plan also clears the task ids saved alongside it, so the task list comes
        // back empty.
        manager.removePlanIdFromStorage()
        assertNull(manager.getPlanFromStorage(content))
        assertEquals(emptyList<String>(), manager.getSelectedTaskIdsFromStorage())
    }

    @Test
    fun contentCachedThisSessionIsReturnedWithoutAFetch() {
        // Content stored under SESSION_CACHE_COVID_CONTENT before the call is returned without
        // reaching the throwing service.
        cache[SESSION_CACHE_COVID_CONTENT] = content
        // assertSame shows the cached instance itself is returned, not a copy.
        assertSame(content, manager.retrieveCovidContent().blockingGet())
    }

    @Test
    fun aFetchThatCannotBeMappedLeavesTheCacheEmpty() {
        // A response with a null document cannot be mapped. The error reaches the subscriber as
        // IllegalStateException, and nothing is written to the cache.
        val fetching = CovidManagerImpl(service { Single.just(CovidContentResponse(covidContentDocument = null)) }, cache, MapStorage())
        fetching.retrieveCovidContent().test().assertError(IllegalStateException::class.java)
        assertFalse(cache.containsKey(SESSION_CACHE_COVID_CONTENT))
    }

    @Test
    fun contentThatTakesTwoSecondsToArriveIsStillLoaded() {
        val scheduler = TestScheduler()
        // Both the delayed reply and any operator the manager runs on the computation scheduler
        // now follow virtual time, which only advanceTimeBy moves.
        RxJavaPlugins.setComputationSchedulerHandler { scheduler }
        try {
            val docQuestion = CovidContentDocument.Question("q", "s", emptyList())
            // A document whose plans, actions, tasks and mappings are all empty lists still maps
            // successfully.
            val response = CovidContentResponse(covidContentDocument = CovidContentDocument(docQuestion, docQuestion,
                CovidContentDocument.PlanDetails("d", "g", emptyList()), CovidContentDocument.Plans(emptyList()),
                CovidContentDocument.Actions(emptyList()), CovidContentDocument.Tasks(emptyList()),
                CovidContentDocument.ActionTaskMappings(emptyList())))
            val slow = CovidManagerImpl(service { Single.just(response).delay(2L, TimeUnit.SECONDS, scheduler) }, cache, MapStorage())

            val observer = slow.retrieveCovidContent().test()
            // Advancing exactly two seconds releases the reply. The manager must then deliver one
            // value and no error.
            scheduler.advanceTimeBy(2L, TimeUnit.SECONDS)

            observer.assertNoErrors().assertValueCount(1)
        } finally {
            // The reset is in finally so the scheduler hook cannot leak into other tests when an
            // assertion fails.
            RxJavaPlugins.reset()
        }
    }
}
