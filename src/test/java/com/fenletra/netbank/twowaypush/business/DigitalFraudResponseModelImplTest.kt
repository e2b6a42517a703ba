/*
 * Checks that the fraud response model serves content per content node path from the session cache
 * and otherwise fetches it, keeping a fetched response in the cache only when it carries no
 * errors. A map-backed session cache and a content service that returns the mutable answer and
 * logs each requested path let the tests see what was cached and how many fetches happened. The
 * fraud response service passed in is a dynamic proxy that returns null for any call.
 */
package com.fenletra.netbank.twowaypush.business

import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5CopyRequest
import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5Error
import com.fenletra.netbank.twowaypush.data.service.DigitalFraudResponseService
import com.fenletra.netbank.twowaypush.data.service.TwoWayPushContentService
import com.fenletra.netbank.twowaypush.data.service.model.content.FraudDetailResponseContentPageTemplate
import com.fenletra.netbank.twowaypush.data.service.model.content.FraudResponseContentDocument
import com.fenletra.netbank.twowaypush.data.service.model.content.FraudResponseContentPageTemplate
import com.fenletra.netbank.twowaypush.data.service.model.content.FraudResponseContentResponse
import com.fenletra.storage.UserSessionCache
import io.reactivex.Single
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test

/** Fraud response content is served from the session cache, else fetched and cached only when clean. */
class DigitalFraudResponseModelImplTest {

    private val page = FraudResponseContentPageTemplate("t", "b", emptyList())
    /**
     * Both tests compare by identity, so this one instance must come back unchanged from the fetch
     * and from the cache.
     */
    private val document = FraudResponseContentDocument(
        FraudDetailResponseContentPageTemplate("t", "b", buttons = emptyList()), page, page, null, null, null
    )
    private val stored = mutableMapOf<String, Any?>()
    private val session = object : UserSessionCache {
        override fun <V> set(key: String, value: V) { stored[key] = value }
        @Suppress("UNCHECKED_CAST")
        override fun <V> get(key: String, defaultValue: V): V = if (key in stored) stored[key] as V else defaultValue
        override fun containsKey(key: String) = key in stored
    }
    private val requested = mutableListOf<String?>()
    /**
     * Mutable so a test can swap in a response with errors before its first call; the default has
     * a null error list.
     */
    private var answer = FraudResponseContentResponse(null, document)
    private val content = object : TwoWayPushContentService {
        override fun getDigitalFraudResponseOffshoreContent(payload: CQ5CopyRequest): Single<FraudResponseContentResponse> =
            Single.just(answer).also { requested += payload.contentNodePath }
    }
    private val model = DigitalFraudResponseModelImpl(
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(DigitalFraudResponseService::class.java)) { _, _, _ -> null } as DigitalFraudResponseService,
        content, session
    )

    @Test
    fun `a fetched clean document is cached under its path and served from there next time`() {
        assertSame(document, model.retrieveFraudResponseContent("/fraud").blockingGet().fraudResponseContentDocument)
        assertSame(document, stored["/fraud"])
        assertSame(document, model.retrieveFraudResponseContent("/fraud").blockingGet().fraudResponseContentDocument)
        // One logged path for two calls shows that the second call was served from the cache.
        assertEquals(listOf<String?>("/fraud"), requested)
    }

    @Test
    fun `a response carrying errors is still returned but not cached`() {
        answer = FraudResponseContentResponse(listOf(CQ5Error()), document)
        assertSame(answer, model.retrieveFraudResponseContent("/fraud").blockingGet())
        // The check goes through the cache's own containsKey rather than reading the backing map.
        assertFalse(session.containsKey("/fraud"))
        model.retrieveFraudResponseContent("/fraud").blockingGet()
        // Two fetches for two calls show that the error response was never cached.
        assertEquals(2, requested.size)
    }
}
