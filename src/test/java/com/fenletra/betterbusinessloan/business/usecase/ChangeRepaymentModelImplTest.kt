/*
 * Exercises ChangeRepaymentModelImpl against a reflection proxy of the repository that records
 * each updateRepaymentAmount call and answers with whatever the mutable answer lambda returns, so
 * each test swaps that lambda to pick success, missing data or a thrown error. The request is
 * built from JSON through Gson, so only the account fields are set. getCraReasonDetail is checked
 * on its own with content built in the test.
 */
package com.fenletra.betterbusinessloan.business.usecase

import com.fenletra.betterbusinessloan.business.content.BetterBusinessLoanContentProvider
import com.fenletra.betterbusinessloan.business.mapper.ChangeRepaymentMapper
import com.fenletra.betterbusinessloan.business.model.CraRestrictionCodesSectionContent
import com.fenletra.betterbusinessloan.business.model.CraRestrictionDetailSectionContent
import com.fenletra.betterbusinessloan.data.model.ChangeRepaymentResult
import com.fenletra.betterbusinessloan.data.model.RepaymentAmountSubmitRequest
import com.fenletra.betterbusinessloan.data.model.RepaymentAmountSubmitResponse
import com.fenletra.betterbusinessloan.data.repo.BetterBusinessLoanRepository
import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.google.gson.Gson
import java.io.IOException
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class ChangeRepaymentModelImplTest {
    /**
     * Builds a dynamic proxy for interface T that hands each call's method name and arguments to
     * answer and returns whatever answer gives back.
     */
    private inline fun <reified T> proxy(crossinline answer: (String, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, a -> answer(m.name, a) } as T

    private val request = Gson().fromJson(
        """{"account":{"accountHashNumber":"hash","accountNumber":"123456","bankCode":"06"}}""",
        RepaymentAmountSubmitRequest::class.java,
    )
    private val submitted = RepaymentAmountSubmitResponse("Updated")
    /**
     * Defaults to a successful result carrying submitted; tests reassign it before calling the
     * model, and the repository proxy reads it on each call.
     */
    private var answer: () -> Result<RepaymentAmountSubmitResponse, ReasonStatus> = { Result.success(submitted, ReasonStatus.empty()) }
    private val identifiers = mutableListOf<String>()
    /**
     * check makes any repository method other than updateRepaymentAmount throw
     * IllegalStateException. The first two arguments are joined with a space and stored, so the
     * tests can see exactly what the model sent.
     */
    private val repository = proxy<BetterBusinessLoanRepository> { name, args ->
        check(name == "updateRepaymentAmount")
        identifiers += "${args!![0]} ${args[1]}"
        answer()
    }
    /**
     * The mapper's content provider answers null to every call; the reason-detail test passes its
     * content in directly.
     */
    private val model = ChangeRepaymentModelImpl(repository, ChangeRepaymentMapper(proxy<BetterBusinessLoanContentProvider> { _, _ -> null }))

    @Test
    fun `a submission goes under bank code, account number and AU and succeeds with the response`() = runBlocking {
        assertEquals(ChangeRepaymentResult.Success(submitted), model.updateNewRepaymentAmount("hash", request))
        // The account identifier is bank code, account number and AU joined by hyphens, followed
        // by the hash that was passed to the model.
        assertEquals(listOf("06-123456-AU hash"), identifiers)
    }

    @Test
    fun `a successful response without data is a failure`() = runBlocking {
        // A success whose data is null maps to the Failure object, not to a Success holding null.
        answer = { Result.success(null, ReasonStatus.empty()) }
        assertSame(ChangeRepaymentResult.Failure, model.updateNewRepaymentAmount("hash", request))
    }

    @Test
    fun `a thrown submission is a failure`() = runBlocking {
        answer = { throw IOException("offline") }
        assertSame(ChangeRepaymentResult.Failure, model.updateNewRepaymentAmount("hash", request))
    }

    @Test
    fun `each reason code picks its own detail and any other code throws`() {
        val content = CraRestrictionCodesSectionContent(
            "OK", CraRestrictionDetailSectionContent("Past due", ""), CraRestrictionDetailSectionContent("Due soon", ""),
        )
        assertEquals("Past due", model.getCraReasonDetail("PAST_DUE", content).title)
        assertEquals("Due soon", model.getCraReasonDetail("DUE_SOON", content).title)
        // Reason codes are matched case-sensitively: lower-case due_soon raises
        // NoSuchFieldException instead of returning either detail.
        assertEquals(NoSuchFieldException::class.java, runCatching { model.getCraReasonDetail("due_soon", content) }.exceptionOrNull()?.javaClass)
    }
}
