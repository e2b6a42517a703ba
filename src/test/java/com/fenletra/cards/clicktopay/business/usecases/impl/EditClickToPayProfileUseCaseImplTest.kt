/*
 * Checks the email-change use case: sending a verification code to an address and then saving the
 * address with that code. The repository fake records each call in calls and delegates the reply
 * to the test's lambda. The CountdownTimer stub reports the fixed timePassed flag and records
 * every period passed to setTimer. Together they show the order: a first request, or a repeat
 * after the wait has passed, calls challengeEmail; only on success is the 10_000 wait started. A
 * repeat before that gives WaitBeforeNextApiCall without any call.
 */
package com.fenletra.cards.clicktopay.business.usecases.impl

import com.fenletra.cards.clicktopay.business.content.ClickToPayContentProvider
import com.fenletra.cards.clicktopay.business.mapper.ClickToPayContentMapper
import com.fenletra.cards.clicktopay.business.model.ClickToPayResult
import com.fenletra.cards.clicktopay.business.model.UpdateEmailResult
import com.fenletra.cards.clicktopay.business.timer.CountdownTimer
import com.fenletra.cards.clicktopay.business.validator.ClickToPayValidator
import com.fenletra.cards.clicktopay.data.model.UpdateEmailRequest
import com.fenletra.cards.clicktopay.data.model.UpdateEmailResponse
import com.fenletra.cards.clicktopay.data.repository.ClickToPayContentRepository
import com.fenletra.cards.clicktopay.data.repository.ClickToPayRepository
import com.fenletra.netbank.core.coroutines.CoroutinesDispatcherProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Response
import java.lang.reflect.Proxy

class EditClickToPayProfileUseCaseImplTest {

    /**
     * Holds the method name for most repository calls, but the request object for
     * updateCustomerEmail, so the update test can check what was sent.
     */
    private val calls = mutableListOf<Any?>()
    /**
     * Collects every period handed to setTimer, in order; it stays empty when a challenge fails.
     */
    private val timersSet = mutableListOf<Long>()

    private inline fun <reified T> fake(noinline answer: (String, Array<Any?>) -> Any? = { name, _ -> error(name) }): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, args ->
            answer(m.name, args ?: emptyArray())
        } as T

    /**
     * timePassed fixes what the timer reports for this use case, and reply decides each repository
     * answer or throws to simulate a failure.
     */
    private fun useCase(timePassed: Boolean = false, reply: (String, Array<Any?>) -> Any?) =
        EditClickToPayProfileUseCaseImpl(
            fake<ClickToPayRepository> { name, args ->
                calls += if (name == "updateCustomerEmail") args[0] else name
                // The call is recorded before reply runs, so even a request that throws shows up
                // in calls.
                reply(name, args)
            },
            CoroutinesDispatcherProvider(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined),
            fake<ClickToPayContentRepository>(),
            fake<ClickToPayValidator>(),
            fake<ClickToPayContentMapper>(),
            fake<ClickToPayContentProvider>(),
            object : CountdownTimer {
                // Constant answer; the stub never counts down, so each test picks the timer's
                // state up front.
                override fun isTimePassed() = timePassed
                // Records the period instead of running a timer, so tests can assert when and how
                // long a wait was requested.
                override fun setTimer(period: Long) {
                    timersSet += period
                }
            }
        )

    @Test
    fun firstChallengeSendsTheEmailCodeAndStartsTheTenSecondWait() = runBlocking {
        // The second argument true marks a first request, which bypasses the timer check entirely.
        val result = useCase { _, _ -> Response.success<Void>(null) }.challengeEmailAddress("a@b.com", true)

        assertEquals(ClickToPayResult.Success, result)
        assertEquals(listOf("challengeEmail"), calls)
        // One wait of 10_000, which the test name reads as ten seconds, is started after the
        // successful challenge.
        assertEquals(listOf(10_000L), timersSet)
    }

    @Test
    fun repeatedChallengeIsHeldBackUntilTheWaitHasPassed() = runBlocking {
        // A repeat request while the timer reports no time passed is held back with
        // WaitBeforeNextApiCall.
        assertEquals(
            ClickToPayResult.WaitBeforeNextApiCall,
            useCase { _, _ -> Response.success<Void>(null) }.challengeEmailAddress("a@b.com", false)
        )
        // No repository call was made for the held-back request.
        assertEquals(emptyList<Any?>(), calls)

        // The same repeat goes through once the timer reports that the wait has passed; calls is
        // shared within this test, so the single entry belongs to this second use case.
        assertEquals(
            ClickToPayResult.Success,
            useCase(timePassed = true) { _, _ -> Response.success<Void>(null) }.challengeEmailAddress("a@b.com", false)
        )
        assertEquals(listOf("challengeEmail"), calls)
    }

    @Test
    fun failedChallengeIsAnErrorAndStartsNoWait() = runBlocking {
        // An HTTP 500 error response and a thrown request both give Error.
        val rejected = useCase { _, _ -> Response.error<Void>(500, "".toResponseBody(null)) }
        assertEquals(ClickToPayResult.Error, rejected.challengeEmailAddress("a@b.com", true))

        val offline = useCase { _, _ -> throw IllegalStateException("offline") }
        assertEquals(ClickToPayResult.Error, offline.challengeEmailAddress("a@b.com", true))

        // Neither failure started a wait, so setTimer runs only after a successful challenge.
        assertEquals(emptyList<Long>(), timersSet)
    }

    @Test
    fun updateEmailSendsEmailWithCodeAndMapsTheReplyStatus() = runBlocking {
        // The reply's status string "InvalidCode" maps to the matching UpdateEmailResult value.
        val result = useCase { _, _ -> UpdateEmailResponse("InvalidCode") }.updateEmailAddress("a@b.com", "123456")

        assertEquals(UpdateEmailResult.InvalidCode, result)
        // The recorded request carries both the email and the code, compared by data-class
        // equality.
        assertEquals(listOf(UpdateEmailRequest(email = "a@b.com", verificationCode = "123456")), calls)
    }

    @Test
    fun updateEmailWithoutAReplyOrWithAFailureIsAnError() = runBlocking {
        // A null reply gives Error, as does a thrown request.
        assertEquals(UpdateEmailResult.Error, useCase { _, _ -> null }.updateEmailAddress("a@b.com", "1"))
        assertEquals(
            UpdateEmailResult.Error,
            useCase { _, _ -> throw IllegalStateException("offline") }.updateEmailAddress("a@b.com", "1")
        )
    }
}
