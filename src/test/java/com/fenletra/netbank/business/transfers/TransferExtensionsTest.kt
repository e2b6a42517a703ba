package com.fenletra.netbank.business.transfers

import com.fenletra.business.dto.Reason
import com.fenletra.business.dto.Result
import com.fenletra.helix.services.transfers.TransferSchedule
import com.fenletra.helix.services.transfers.TransferScheduleType
import com.fenletra.helix.services.transfers.ValidatePayAccountResponse
import com.fenletra.netbank.business.transfers.exceptions.PayAccountException
import com.fenletra.netbank.business.transfers.exceptions.ValidatePayAccountException
import com.fenletra.netbank.business.transfers.reason.MessageReason
import com.fenletra.netbank.business.transfers.reason.None
import com.fenletra.netbank.domain.Account
import io.reactivex.Single
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class TransferExtensionsTest {

    private val schedule = TransferSchedule(null, null, null, null, TransferScheduleType.PAY_NOW)
    private val response = ValidatePayAccountResponse(schedule, "R1", "sig", true, emptyList(), false, emptyList(), false, false)
    private val from = account(1)
    private val to = account(2)

    private fun account(id: Int) =
        Account(id, "Acc $id", "062000", "0620001234$id", "1234$id", null, "DDA", "01", null, "06 2000 1234$id", "h$id", null, null)

    private fun manager(result: Result<*, *>): TransferManager =
        Proxy.newProxyInstance(TransferManager::class.java.classLoader, arrayOf(TransferManager::class.java)) { _, method, _ ->
            when (method.name) {
                "payAccount", "validatePayAccount" -> Single.just(result)
                else -> throw UnsupportedOperationException(method.name)
            }
        } as TransferManager

    private fun validate(result: Result<*, *>, ignoreWarning: Boolean) =
        manager(result).validatePayAccountExt(from, to, "10.00", "rent", schedule, ignoreWarning).test()

    @Test
    fun validationWarningStopsThePaymentUnlessTheUserIgnoresIt() {
        val warned = Result.success(response, MessageReason("Same amount paid today"))
        val error = validate(warned, ignoreWarning = false).errors().single() as ValidatePayAccountException
        assertTrue(error.isWarning)
        assertEquals("Same amount paid today", error.message)

        validate(warned, ignoreWarning = true).assertValue(response)
        validate(Result.success(response, None), ignoreWarning = false).assertValue(response)
        validate(Result.success(response, MessageReason("")), ignoreWarning = false).assertValue(response)
    }

    @Test
    fun failedValidationIsAHardErrorWithTheReasonText() {
        val failed = validate(Result.failure<ValidatePayAccountResponse, MessageReason>(MessageReason("Insufficient funds")), false)
            .errors().single() as ValidatePayAccountException
        assertFalse(failed.isWarning)
        assertEquals("Insufficient funds", failed.message)

        val noData = validate(Result.success<ValidatePayAccountResponse?, Reason>(null, None), false)
            .errors().single() as ValidatePayAccountException
        assertFalse(noData.isWarning)
        assertEquals("", noData.message)
    }

    @Test
    fun paymentFailsWhenTheResultFailedOrHasNoReceipt() {
        manager(Result.failure<Any>()).payAccountExt(from, to, "10.00", "rent", schedule, false)
            .test().assertError(PayAccountException::class.java)
        manager(Result.success<Any?>(null)).payAccountExt(from, to, "10.00", "rent", schedule, true)
            .test().assertError(PayAccountException::class.java)
    }
}
