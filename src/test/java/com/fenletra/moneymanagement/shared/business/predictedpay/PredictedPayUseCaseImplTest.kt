/*
 * Exercises PredictedPayUseCaseImpl over a real PredictedPayRepository and
 * PredictedPayFlowStatusCache backed by an in-memory map, with the cycle settings use case faked
 * through the fields cached and predicted. The flow returned depends on the cached cycle details
 * and on the customer cycle status the cache stores, and getPredictedPayFlow writes that status
 * back. predictedFetches counts calls to getPredictedCycleSettings, so tests can show when a
 * prediction is asked for.
 */
package com.fenletra.moneymanagement.shared.business.predictedpay

import com.fenletra.moneymanagement.shared.business.api.cyclesettings.CycleSettingsUseCase
import com.fenletra.moneymanagement.shared.business.api.cyclesettings.model.CycleDetails
import com.fenletra.moneymanagement.shared.business.api.cyclesettings.model.CycleFrequency
import com.fenletra.moneymanagement.shared.business.api.predictedpay.model.PredictedPayFlowEvent
import com.fenletra.moneymanagement.shared.business.api.predictedpay.model.PredictedPayFlowType
import com.fenletra.moneymanagement.shared.data.predictedpay.CustomerCycleStatus
import com.fenletra.moneymanagement.shared.data.predictedpay.PredictedPayFlowStatusCache
import com.fenletra.moneymanagement.shared.data.predictedpay.PredictedPayRepository
import com.fenletra.moneymanagement.shared.data.predictedpay.cache.PredictedPayBannerContentCache
import com.fenletra.moneymanagement.shared.data.predictedpay.service.PredictedPayService
import com.fenletra.netbank.core.coroutines.CoroutinesDispatcherProvider
import com.fenletra.storage.DataStorageV2
import com.fenletra.storage.cache.UserLoginSessionLifetime
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.lang.reflect.Proxy
import kotlin.reflect.KClass

class PredictedPayUseCaseImplTest {

    /**
     * The status cache writes the customer cycle status through storage into this map, so a status
     * set by one call is seen by later calls in the same test.
     */
    private val stored = mutableMapOf<String, Any>()
    private val storage = object : DataStorageV2 {
        override fun <T : Any> set(key: String, value: T) { stored[key] = value }
        // The cast ignores clazz; each key here is read back as the type it was written with.
        @Suppress("UNCHECKED_CAST") override fun <T : Any> get(key: String, clazz: KClass<T>): T? = stored[key] as T?
        override fun remove(vararg keys: String) = keys.forEach { stored.remove(it) }
        override fun containsKey(key: String) = key in stored; override fun clear() = stored.clear()
    }
    /**
     * Dispatchers.Unconfined runs work launched in scope straight away on the calling thread, so
     * cache writes are done when a call returns; Observable.never() emits nothing, so the session
     * lifetime gets no event during a test.
     */
    private val scope = CoroutineScope(Dispatchers.Unconfined); private val lifetime = UserLoginSessionLifetime(Observable.never(), scope, Dispatchers.Unconfined)
    private val statusCache = PredictedPayFlowStatusCache(storage, scope, lifetime)
    /**
     * The service proxy throws with the called method's name, so any call the repository makes to
     * the predicted pay service fails the test.
     */
    private val repository = PredictedPayRepository(
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PredictedPayService::class.java)) { _, m, _ -> error(m.name) } as PredictedPayService,
        statusCache, PredictedPayBannerContentCache(scope, lifetime), CoroutinesDispatcherProvider(io = Dispatchers.Unconfined)
    )

    /**
     * cached feeds getCycleSettings and getCycleSettingsFromCache, predicted feeds
     * getPredictedCycleSettings, and null cached details mean the customer has no cycle.
     */
    private var cached: CycleDetails? = null; private var predicted: CycleDetails? = null; private var predictedFetches = 0
    private val cycleSettings = object : CycleSettingsUseCase {
        // also counts every call, including those that return null.
        override suspend fun getPredictedCycleSettings() = predicted.also { predictedFetches++ }
        override suspend fun updateCycleSettings(frequency: CycleFrequency, cycleStartDate: String) = Unit
        // getCycleSettings throws a NullPointerException while cached is null.
        override suspend fun getCycleSettings() = cached!!; override fun getCycleSettingsFromCache() = cached
    }
    private val useCase = PredictedPayUseCaseImpl(cycleSettings, repository)

    @Test
    fun noCycleFrequencyIsAFirstVisitWithoutAskingForPredictions() = runBlocking {
        // With no cached details the flow is a first visit, and no prediction is requested.
        assertEquals(PredictedPayFlowType.FirstTimeVisit, useCase.getPredictedPayFlow())
        assertEquals(0, predictedFetches)
    }

    @Test
    fun frequencyWithoutResetDateUsesThePredictedCycleAndRemembersIt() = runBlocking {
        cached = CycleDetails(CycleFrequency.MONTHLY)
        predicted = CycleDetails(CycleFrequency.MONTHLY, "2024-03-20", isPredicted = true)
        assertEquals(PredictedPayFlowType.BannerType.PredictedCycleBanner, useCase.getPredictedPayFlow())
        // The second call fetches nothing: the PredictedCycle status stored by the first call
        // decides the flow, so predictedFetches stays 1.
        assertEquals(PredictedPayFlowType.BannerType.PredictedCycleBanner, useCase.getPredictedPayFlow())
        assertEquals(1, predictedFetches)
        assertEquals(CustomerCycleStatus.PredictedCycle, statusCache.customerCycleStatus)
    }

    @Test
    fun storedBannerStatusGivesWayOnceACustomCycleIsCached() = runBlocking {
        // The stored NoCycle status is replaced because the cached cycle has a reset date and
        // isPredicted false, which gives Completed and rewrites the status to CustomCycle.
        repository.updateCustomerCycleStatus(CustomerCycleStatus.NoCycle)
        cached = CycleDetails(CycleFrequency.WEEKLY, "2024-03-04", isPredicted = false)
        assertEquals(PredictedPayFlowType.Completed, useCase.getPredictedPayFlow())
        assertEquals(CustomerCycleStatus.CustomCycle, statusCache.customerCycleStatus)
    }

    @Test
    fun dismissedOrUserSetStatusesAreFinal() = runBlocking {
        cached = CycleDetails(CycleFrequency.MONTHLY)
        // The dismiss event stores a final status, so a frequency without a reset date gives
        // Completed instead of the predicted banner, and no prediction is fetched.
        useCase.updatePredictedPayFlow(PredictedPayFlowEvent.CustomCycleBannerDismissed)
        assertEquals(PredictedPayFlowType.Completed, useCase.getPredictedPayFlow())
        assertTrue(useCase.shouldDismissCustomBanner())
        assertEquals(0, predictedFetches)
    }
}
