/*
 * Runs PaymentDailyLimitsUseCaseImpl over a real repository, cache and mapper, with a proxy
 * service. On retrievePaymentLimits, the proxy counts the call and returns current limits of 1000
 * for bill, 2000 for international and 3000 for open payments. Any other method is handled as the
 * update: the proxy stores its first two arguments and returns updateAnswer. The tests check what
 * an update sends and what the cached limits read afterwards, both after a success and after a
 * server error.
 */
package com.fenletra.paymentpreferences.paymentdailylimits.business.usecase.impl

import com.fenletra.paymentpreferences.paymentdailylimits.business.mapper.impl.PaymentDailyLimitsMapperImpl
import com.fenletra.paymentpreferences.paymentdailylimits.business.model.PaymentDailyLimitsType
import com.fenletra.paymentpreferences.paymentdailylimits.business.model.UpdatePaymentLimitsRequest
import com.fenletra.paymentpreferences.paymentdailylimits.data.cache.PaymentDailyLimitsCache
import com.fenletra.paymentpreferences.paymentdailylimits.data.model.PaymentDailyLimits
import com.fenletra.paymentpreferences.paymentdailylimits.data.model.PaymentDailyLimitsResponse
import com.fenletra.paymentpreferences.paymentdailylimits.data.model.PaymentDailyLimitsType as PaymentDailyLimitsTypeData
import com.fenletra.paymentpreferences.paymentdailylimits.data.model.UpdatePaymentLimitsRequestBody
import com.fenletra.paymentpreferences.paymentdailylimits.data.repository.impl.PaymentDailyLimitsRepositoryImpl
import com.fenletra.paymentpreferences.paymentdailylimits.data.services.PaymentDailyLimitsService
import com.fenletra.storage.cache.CacheLifetime
import com.fenletra.storage.cache.InvalidationEvent
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Response

class PaymentDailyLimitsUseCaseImplTest {

    private var fetches = 0
    private var sent: List<Any?> = emptyList()
    /**
     * An empty 200 by default. A test may set an error before it calls update.
     */
    private var updateAnswer: Response<Nothing?> = Response.success(null)
    private val service = Proxy.newProxyInstance(
        PaymentDailyLimitsService::class.java.classLoader,
        arrayOf(PaymentDailyLimitsService::class.java)
    ) { _, method, args ->
        if (method.name == "retrievePaymentLimits") {
            // Counted so a test can show that reads after an update came from the cache rather
            // than from a new fetch.
            fetches++
            Response.success(
                PaymentDailyLimitsResponse(
                    PaymentDailyLimitsTypeData(
                        billPayments = PaymentDailyLimits("1000", listOf("1000", "5000")),
                        imtPayments = PaymentDailyLimits("2000", listOf("2000")),
                        openPayments = PaymentDailyLimits("3000", listOf("3000"))
                    )
                )
            )
        } else {
            // The assertions below read these two arguments as the session id and the request
            // body.
            sent = listOf(args[0], args[1])
            updateAnswer
        }
    } as PaymentDailyLimitsService
    /**
     * The cache lifetime emits no invalidation events, so cached limits stay for the whole of a
     * test.
     */
    private val useCase = PaymentDailyLimitsUseCaseImpl(
        PaymentDailyLimitsRepositoryImpl(
            service,
            PaymentDailyLimitsCache(
                CoroutineScope(Dispatchers.Unconfined),
                object : CacheLifetime { override val invalidationEvents = emptyFlow<InvalidationEvent>() }
            )
        ),
        PaymentDailyLimitsMapperImpl()
    )

    @Test
    fun anUpdateSendsTheNewLimitWithTheOthersUnchangedAndPatchesTheCachedLimits() = runBlocking {
        // Raises bill payments from 1000 to 5000, which is one of its allowed values.
        useCase.updatePaymentLimits(UpdatePaymentLimitsRequest(PaymentDailyLimitsType.BillPayments, "session-1", "5000"))

        assertEquals("session-1", sent[0])
        val limits = (sent[1] as UpdatePaymentLimitsRequestBody).paymentLimits
        // The body carries all three limits as Long values, in the order open, bill,
        // international. Only bill changes, from 1000 to 5000; open 3000 and international 2000
        // come from the fetched limits.
        assertEquals(listOf(3000L, 5000L, 2000L), listOf(limits.openPayment.limit, limits.billPayment.limit, limits.imtPayment.limit))
        assertEquals("5000", useCase.retrievePaymentLimitByPaymentType(PaymentDailyLimitsType.BillPayments).first().currentLimit)
        assertEquals("3000", useCase.retrievePaymentLimitByPaymentType(PaymentDailyLimitsType.OpenPayments).first().currentLimit)
        // One fetch in all: the update needed the fetched limits, and both later reads were served
        // from the patched cache.
        assertEquals(1, fetches)
    }

    @Test
    fun aRefusedUpdateLeavesTheCachedLimitsAsTheyWere() = runBlocking {
        // A 500 with an empty body and no media type.
        updateAnswer = Response.error(500, "".toResponseBody())
        useCase.updatePaymentLimits(UpdatePaymentLimitsRequest(PaymentDailyLimitsType.ImtPayments, "session-1", "9000"))

        // The international limit still reads 2000, not the 9000 that was sent.
        assertEquals("2000", useCase.retrievePaymentLimitByPaymentType(PaymentDailyLimitsType.ImtPayments).first().currentLimit)
    }
}
