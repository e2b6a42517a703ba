/*
 * Checks the per-account repayment cache: values written under one account id are read back by
 * that id and through a flow, and invalidation events clear entries. An account clear event
 * removes one account and logout removes all of them. Events reach the cache through a shared flow
 * that the test emits into directly.
 */
package com.fenletra.buynowpaylater.data.cache

import com.fenletra.business.dto.Reason
import com.fenletra.business.dto.Result
import com.fenletra.buynowpaylater.data.cache.event.BuyNowPayLaterEvent
import com.fenletra.buynowpaylater.data.service.model.inlife.api.RepaymentsData
import com.fenletra.storage.cache.CacheLifetime
import com.fenletra.storage.cache.InvalidationEvent
import com.fenletra.storage.cache.LogoutEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

class BuyNowPayLaterRepaymentsCacheTest {
    /**
     * Has no replay, so only collectors already subscribed see an emission; the cache subscribes
     * when it is built.
     */
    private val events = MutableSharedFlow<InvalidationEvent>()
    /**
     * The cache collects events on an unconfined scope, so the collector runs as soon as something
     * is emitted, and assertions placed right after emit already see the cleared state.
     */
    private val cache = BuyNowPayLaterRepaymentsCache(CoroutineScope(Dispatchers.Unconfined), object : CacheLifetime {
        override val invalidationEvents = events
    })
    /**
     * Both fixtures are failure results; the tests compare them with assertSame, so what is
     * checked is which object comes back for which account, not its contents.
     */
    private val first: Result<RepaymentsData, Reason.None> = Result.failure()
    private val second: Result<RepaymentsData, Reason.None> = Result.failure()

    @Test
    fun `a flow read before any write receives the later write for its account only`() = runBlocking {
        // The flow is taken before anything is stored for "A", so this checks that a later write
        // still reaches a flow created earlier.
        val flow = cache.getRepaymentFlowByAccount("A")

        cache.setRepaymentByAccount("A", first)

        assertSame(first, flow.value)
        // Account "B" was never written, so reading it gives null.
        assertNull(cache.getRepaymentByAccount("B"))
    }

    @Test
    fun `an account clear event drops only that account`() = runBlocking {
        cache.setRepaymentByAccount("A", first)
        cache.setRepaymentByAccount("B", second)

        // The clear event names account "A", so "B" must survive it.
        events.emit(BuyNowPayLaterEvent.StepPayAccountCacheClearRequired("A"))

        assertNull(cache.getRepaymentByAccount("A"))
        assertSame(second, cache.getRepaymentByAccount("B"))
    }

    @Test
    fun `logout drops every account`() = runBlocking {
        cache.setRepaymentByAccount("A", first)
        cache.setRepaymentByAccount("B", second)

        // Logout carries no account id and clears every entry.
        events.emit(LogoutEvent)

        assertNull(cache.getRepaymentByAccount("A"))
        assertNull(cache.getRepaymentByAccount("B"))
    }
}
