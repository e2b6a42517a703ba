/*
 * Checks payAccountExt and validatePayAccountExt, which call TransferManager and turn its Result
 * into either the response or an error. The manager proxy records each call's arguments and
 * replies with the current payResult or validateResult, so each step sets one of them before
 * calling. A payment passes only on success with data and otherwise errors with
 * PayAccountException. In validation, a successful MessageReason with text is a warning error
 * unless ignoreWarning is set, while a failure errors with a non-warning exception even when it
 * is.
 */
package com.fenletra.netbank.business.transfers

import com.fenletra.business.dto.Reason
import com.fenletra.business.dto.Result
import com.fenletra.helix.services.transfers.PayAccountResponse
import com.fenletra.helix.services.transfers.TransferSchedule
import com.fenletra.helix.services.transfers.TransferScheduleType
import com.fenletra.helix.services.transfers.ValidatePayAccountResponse
import com.fenletra.netbank.business.transfers.exceptions.PayAccountException
import com.fenletra.netbank.business.transfers.exceptions.ValidatePayAccountException
import com.fenletra.netbank.business.transfers.reason.MessageReason
import com.fenletra.netbank.business.transfers.reason.NetCodeStepUp
import com.fenletra.netbank.business.transfers.reason.ValidatePayAccountReason
import com.fenletra.netbank.domain.Account
import com.google.gson.Gson
import io.reactivex.Single
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class TransferExtensionsTest {

    /**
     * Gson builds both responses from "{}" with no fields set. The tests only check that these
     * exact instances come back.
     */
    private val paid = Gson().fromJson("{}", PayAccountResponse::class.java)
    private val validated = Gson().fromJson("{}", ValidatePayAccountResponse::class.java)
    private var payResult: Result<PayAccountResponse, Reason.None> = Result.success(paid, Reason.none())
    /**
     * By default, validation succeeds with the NetCodeStepUp reason, which the first validation
     * test expects to pass.
     */
    private var validateResult: Result<ValidatePayAccountResponse, ValidatePayAccountReason> = Result.success(validated, NetCodeStepUp)
    private val sent = mutableListOf<List<Any?>>()

    /**
     * Any TransferManager method other than the two answered throws, so an unexpected call fails
     * the test.
     */
    private val manager = Proxy.newProxyInstance(TransferManager::class.java.classLoader, arrayOf(TransferManager::class.java)) { _, method, args ->
        sent += args.toList()
        when (method.name) {
            "payAccount" -> Single.just(payResult)
            "validatePayAccount" -> Single.just(validateResult)
            else -> throw UnsupportedOperationException(method.name)
        }
    } as TransferManager

    private val from = Account(1, "Everyday", "062000", "06200012345678", "12345678", null, "DDA", "", null, "", "from-hash", null, null)
    private val to = Account(2, "Savings", "062000", "06200087654321", "87654321", null, "DDA", "", null, "", "to-hash", null, null)
    /**
     * The schedule type is simply the enum's first constant; the test only checks that the
     * schedule object is passed through unchanged.
     */
    private val schedule = TransferSchedule("2026-12-16", null, null, null, TransferScheduleType.values().first())

    private fun validate(ignoreWarning: Boolean) = manager.validatePayAccountExt(from, to, "25.00", "Rent", schedule, ignoreWarning)

    @Test
    fun aPaymentSucceedsOnlyWithASuccessfulResultThatHasData() {
        assertSame(paid, manager.payAccountExt(from, to, "25.00", "Rent", schedule, true).blockingGet())
        // payAccount received the accounts, amount, description, schedule and the flag as given,
        // in that order.
        assertEquals(listOf(from, to, "25.00", "Rent", schedule, true), sent.single())

        // A failure fails even though it carries data.
        payResult = Result.failure(paid, Reason.none())
        manager.payAccountExt(from, to, "25.00", "Rent", schedule, false).test().assertError(PayAccountException::class.java)

        // A success without data fails as well.
        payResult = Result.success(null, Reason.none())
        manager.payAccountExt(from, to, "25.00", "Rent", schedule, false).test().assertError(PayAccountException::class.java)
    }

    @Test
    fun aValidationWarningStopsThePaymentUnlessTheUserAcceptedIt() {
        validateResult = Result.success(validated, MessageReason("This payment may take 2 days"))

        // The warning error's message is the MessageReason text, and isWarning is true.
        val warning = validate(ignoreWarning = false).test().errors().single() as ValidatePayAccountException
        assertEquals("This payment may take 2 days", warning.message)
        assertTrue(warning.isWarning)

        // The same warning result passes once ignoreWarning is true, and yields the validated
        // response.
        assertSame(validated, validate(ignoreWarning = true).blockingGet())
    }

    @Test
    fun aValidationWithoutMessageTextPassesAndAFailureIsNotAWarning() {
        // NetCodeStepUp and a MessageReason with empty text both pass without ignoreWarning.
        assertSame(validated, validate(ignoreWarning = false).blockingGet())
        validateResult = Result.success(validated, MessageReason(""))
        assertSame(validated, validate(ignoreWarning = false).blockingGet())

        // A failed result errors even with ignoreWarning set, and its exception is not marked as a
        // warning.
        validateResult = Result.failure(validated, MessageReason("Insufficient funds"))
        val failure = validate(ignoreWarning = true).test().errors().single() as ValidatePayAccountException
        assertEquals("Insufficient funds", failure.message)
        assertFalse(failure.isWarning)
    }
}
