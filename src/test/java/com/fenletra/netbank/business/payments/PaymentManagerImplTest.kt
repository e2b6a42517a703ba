/*
 * Checks PaymentManagerImpl's PayID calls. A payment request carries each argument in its own
 * field, and a successful response body becomes the result data. An HTTP error's JSON message
 * becomes the failure reason, and alias registration keeps its five fields apart. The service
 * proxy records the single argument of each call in sent and replies with whatever Response reply
 * holds at that moment, so each test sets reply before it calls the manager.
 */
package com.fenletra.netbank.business.payments

import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.dpservice.DpRetrofitResultHandler
import com.fenletra.netbank.data.services.payments.PayIdPaymentsService
import com.fenletra.netbank.data.services.payments.dto.PayIdPaymentRequest
import com.fenletra.netbank.data.services.payments.dto.PayIdPaymentResponse
import com.fenletra.netbank.data.services.payments.dto.PayIdRegisterAliasRequest
import com.google.gson.Gson
import io.reactivex.Single
import java.lang.reflect.Proxy
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Response

class PaymentManagerImplTest {

    /**
     * JUnit 4 creates a new instance for each test, so sent starts empty and reply starts as a
     * success with no body in every test.
     */
    private val sent = mutableListOf<Any?>()
    private var reply: Response<*> = Response.success(null)

    /**
     * With the default answer, every method returns null. This is enough for the two collaborators
     * that these paths never need.
     */
    private inline fun <reified T> fake(noinline answer: (String, Array<out Any?>?) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args -> answer(method.name, args) } as T

    /**
     * reply is read when the service is called, not when the manager is built. args?.single()
     * throws if a service method takes anything but exactly one argument.
     */
    private val manager = PaymentManagerImpl(
        fake<PayIdPaymentsService> { _, args -> sent += args?.single(); Single.just(reply) },
        DpRetrofitResultHandler(Gson()),
        fake(),
        fake()
    )

    @Test
    fun payIdPaymentSendsEachFieldInItsPlaceAndReturnsTheReceipt() {
        val receipt = PayIdPaymentResponse("R123", "ok", "2024-03-01", "Jo", "jo@mail.com", 25.5, "AUD", "rent", "ref", "m1", "x")
        reply = Response.success(receipt)

        // The nine arguments are positional, and the reference is null.
        val result = manager.payIdPay("25.50", "06200012345678", "DDA", "jo@mail.com", "EMAL", "m1", "AUD", "rent", null).blockingGet()

        assertTrue(result.isSuccessful)
        assertSame(receipt, result.data)
        val request = sent.single() as PayIdPaymentRequest
        // Every field gets a distinct value, so two swapped parameters would fail this comparison.
        assertEquals(
            listOf("25.50", "06200012345678", "DDA", "jo@mail.com", "EMAL", "m1", "AUD", "rent", null),
            with(request) { listOf(amount, debitAccountNumber, ProductSystemCode, aliasId, aliasType, messageId, currencyCode, description, reference) }
        )
    }

    @Test
    fun rejectedPaymentGivesTheServersReason() {
        // A 400 response whose JSON error body has code P01 and message "Limit exceeded". Through
        // DpRetrofitResultHandler, the message ends up in reason.errorData with status ERROR.
        reply = Response.error<PayIdPaymentResponse>(400, """{"code":"P01","message":"Limit exceeded"}""".toResponseBody("application/json".toMediaType()))

        val result = manager.payIdPay("9000", "1", "DDA", "a", "EMAL", "m", "AUD", "d", "r").blockingGet()

        assertFalse(result.isSuccessful)
        assertEquals(ReasonStatus.Status.ERROR, result.reason.status)
        assertEquals("Limit exceeded", result.reason.errorData.message)
    }

    @Test
    fun aliasRegistrationKeepsTheAliasFieldsApart() {
        // Registration answers with no body, and the result must still count as successful.
        reply = Response.success<Void>(null)

        assertTrue(manager.validateAndRegisterAlias("0412345678", "TELI", "Jo Citizen", 7, "123456").blockingGet().isSuccessful)

        val request = sent.single() as PayIdRegisterAliasRequest
        assertEquals(listOf<Any>("0412345678", "TELI", "Jo Citizen", 7, "123456"),
            with(request) { listOf(aliasId, aliasType, aliasName, accountId, netCode) })
    }
}
