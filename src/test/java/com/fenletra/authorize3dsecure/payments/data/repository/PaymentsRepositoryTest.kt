/*
 * Checks PaymentsRepository against two service proxies that record the first argument of every
 * call. Content is requested from its fixed path once and then served from PaymentsContentCache,
 * whose empty invalidation flow never clears it. A payment decision is posted as one request
 * object, and the repository reports only whether the HTTP response succeeded.
 */
package com.fenletra.authorize3dsecure.payments.data.repository

import com.fenletra.authorize3dsecure.payments.data.cache.PaymentsContentCache
import com.fenletra.authorize3dsecure.payments.data.model.AuthorizeOOBPaymentRequest
import com.fenletra.authorize3dsecure.payments.data.service.PaymentsContentService
import com.fenletra.authorize3dsecure.payments.data.service.PaymentsService
import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5CopyRequest
import com.fenletra.storage.cache.CacheLifetime
import com.fenletra.storage.cache.InvalidationEvent
import com.google.gson.JsonObject
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Response

class PaymentsRepositoryTest {

  private val contentRequests = mutableListOf<Any?>()
  private val posted = mutableListOf<Any?>()
  /**
   * Swapped between calls to change what the decision service returns; it is a success by default.
   */
  private var decisionResponse: Response<Unit> = Response.success(Unit)

  private inline fun <reified T> service(crossinline answer: (Array<Any?>) -> Any?): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, args -> answer(args) } as T

  private val repository = PaymentsRepository(
    service<PaymentsContentService> { contentRequests += it[0]; JsonObject() },
    PaymentsContentCache(CoroutineScope(Dispatchers.Unconfined), object : CacheLifetime {
      override val invalidationEvents: Flow<InvalidationEvent> = emptyFlow()
    }),
    service<PaymentsService> { posted += it[0]; decisionResponse },
  )

  @Test
  fun contentIsFetchedOnceFromItsPathThenServedFromTheCache() = runBlocking {
    val first = repository.getPaymentsContent()
    val second = repository.getPaymentsContent()

    // The second call returns the same object and sends no second request, so exactly one content
    // request is recorded.
    assertSame(first, second)
    assertEquals(listOf(CQ5CopyRequest(AUTHORIZE_3D_SECURE_PAYMENTS_CONTENT_PATH)), contentRequests)
  }

  @Test
  fun theDecisionIsPostedAndOnlyItsHttpStatusIsReported() = runBlocking {
    assertTrue(repository.postAuthorizeOOBPayment("session", true, "APPROVE", "d1"))
    // A 500 error with an empty body makes the result false, while the request is still posted and
    // recorded.
    decisionResponse = Response.error(500, "".toResponseBody())
    assertFalse(repository.postAuthorizeOOBPayment("session", false, "DECLINE", "d2"))

    // Each call's four arguments go into the request in the same order they were passed.
    assertEquals(
      listOf(AuthorizeOOBPaymentRequest("session", true, "APPROVE", "d1"), AuthorizeOOBPaymentRequest("session", false, "DECLINE", "d2")),
      posted,
    )
  }
}
