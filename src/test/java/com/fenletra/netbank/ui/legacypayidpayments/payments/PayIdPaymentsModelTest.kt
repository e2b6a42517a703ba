/*
 * Checks the PayId payment model against a proxy PaymentManager that records every call's name and
 * arguments and answers each with one fixed Single. Email PayIds are sent lowercased with AUD,
 * while other types keep their value. A submit that times out fails with a SocketTimeoutException
 * carrying SUBMIT_PAYMENT, and any other submit error reaches the subscriber unchanged. The submit
 * request carries the BSBs, the payee name and the schedule type.
 */
package com.fenletra.netbank.ui.legacypayidpayments.payments

import com.fenletra.netbank.business.payments.PaymentManager
import com.fenletra.netbank.data.services.payments.dto.ScheduleType
import com.fenletra.netbank.data.services.payments.dto.SubmitPaymentRequest
import com.fenletra.netbank.domain.Account
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import java.lang.reflect.Proxy
import java.net.SocketTimeoutException

class PayIdPaymentsModelTest {

    /** Records the arguments of each PaymentManager call and answers with [answer]. */
    private class FakeManager(val answer: Single<*>) {
        val calls = mutableListOf<Pair<String, List<Any?>>>()
        val manager = Proxy.newProxyInstance(
            PaymentManager::class.java.classLoader, arrayOf(PaymentManager::class.java)
        ) { _, method, args ->
            calls.add(method.name to (args?.toList() ?: emptyList()))
            answer
        } as PaymentManager
    }

    private val from = Account.Builder().setAccountNumber("06200012345678").setProductCode("DDA")
        .setBsb("062000").build()
    private val to = Account.Builder().setAccountNumber("06300087654321").setProductCode("SAV")
        .setBsb("063000").setAccountName("Saver").build()

    private fun pay(fake: FakeManager, type: String, value: String) {
        PayIdPaymentsModel(fake.manager, null)
            .payIdPay("cust", from, value, type, "ref", "10.00", "NPP")
            .test()
    }

    @Test
    fun emailPayIdsAreSentLowercaseInAudAndOtherTypesUnchanged() {
        // Single.never leaves each payment pending, so the test looks only at the arguments the
        // manager received.
        val fake = FakeManager(Single.never<Any>())

        pay(fake, "EMAIL", "Jane.Doe@Example.COM")
        pay(fake, PayIdPaymentsModel.PAYID_PHONE, "+61-4Ab")

        val (emailName, emailArgs) = fake.calls[0]
        assertEquals("payIdPay", emailName)
        // Positions 0 to 4 hold the customer, source account number, product code, lowercased
        // PayId value and type. Position 5 is not checked, and position 6 is the currency.
        assertEquals(listOf("cust", "06200012345678", "DDA", "jane.doe@example.com", "EMAIL"), emailArgs.take(5))
        assertEquals("AUD", emailArgs[6])
        // The phone value reaches the manager untouched, letters and case included.
        assertEquals("+61-4Ab", fake.calls[1].second[3])
    }

    @Test
    fun submitTimeoutIsReportedAsSubmitPaymentTimeoutOtherErrorsPassThrough() {
        val timeout = PayIdPaymentsModel(FakeManager(Single.error<Any>(SocketTimeoutException("read"))).manager, null)
            .submitPayment(from, to, "src", "dst", ScheduleType.PAY_NOW, true, "0400", "NPP")
            .test()
        // The exception's original message "read" is replaced by SUBMIT_PAYMENT while its type
        // stays the same.
        timeout.assertError { it is SocketTimeoutException && it.message == PayIdPaymentsModel.SUBMIT_PAYMENT }

        val other = IllegalStateException("boom")
        val fake = FakeManager(Single.error<Any>(other))
        PayIdPaymentsModel(fake.manager, null)
            .submitPayment(from, to, "src", "dst", ScheduleType.PAY_NOW, true, "0400", "NPP")
            .test()
            .assertError { it === other }

        // single() fails unless the submit made exactly one manager call with exactly one
        // argument, the built request.
        val request = fake.calls.single().second.single() as SubmitPaymentRequest
        assertEquals("062000", request.fromBsb)
        assertEquals("Saver", request.toAccountName)
        assertEquals("063000", request.toBsb)
        assertSame(ScheduleType.PAY_NOW, request.schedule.paymentScheduleType)
    }
}
