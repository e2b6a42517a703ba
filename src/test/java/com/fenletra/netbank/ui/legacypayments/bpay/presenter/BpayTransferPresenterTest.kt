/*
 * Tests the BPAY presenter's validate-then-submit flow through a real BpayTransferModel and
 * BpayCache, a fake repository, a proxy BpayUtils and coroutine support on Dispatchers.Unconfined.
 * With unconfined dispatchers and fakes that never suspend, each presenter call finishes before it
 * returns, so assertions follow straight after. FakeRepository answers with whichever validation
 * or submission lambda a test has set and records every process request. A pay-now validation with
 * no warnings or fee is expected to be submitted at once; any other success goes to the view with
 * a request id that processBpayPayment later uses, and failures reach onBpayError.
 */
package com.fenletra.netbank.ui.legacypayments.bpay.presenter

import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.netbank.business.featureflagging.PaymentsSwitch
import com.fenletra.netbank.business.meltatec.MeltaTecSessionManager
import com.fenletra.netbank.core.coroutines.CoroutineSupportImpl
import com.fenletra.netbank.core.coroutines.CoroutinesDispatcherProvider
import com.fenletra.netbank.data.services.payments.dto.Fee
import com.fenletra.netbank.data.services.payments.dto.Schedule
import com.fenletra.netbank.data.services.payments.dto.ScheduleType
import com.fenletra.netbank.data.services.payments.dto.bpay.BpayProcessPaymentRequest
import com.fenletra.netbank.data.services.payments.dto.bpay.BpayValidatePaymentRequest
import com.fenletra.netbank.data.services.payments.dto.bpay.BpayValidatePaymentResponse
import com.fenletra.netbank.feature.payments.bpay.BpayCache
import com.fenletra.netbank.ui.legacypayments.bpay.view.BPayFragment
import com.fenletra.netbank.ui.legacypayments.model.BpayTransferModel
import com.fenletra.netbank.ui.legacypayments.utils.BpayUtils
import com.fenletra.repository.payments.BpayPaymentsRepository
import com.fenletra.repository.payments.BpayPaymentsRepositoryImpl.BpaySubmission
import com.fenletra.repository.payments.BpayPaymentsRepositoryImpl.BpayValidation
import com.fenletra.storage.cache.CacheLifetime
import com.fenletra.storage.cache.InvalidationEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy
import java.net.SocketTimeoutException

@RunWith(RobolectricTestRunner::class)
class BpayTransferPresenterTest {

    /**
     * Arguments reach answer as a list, empty when the method takes none.
     */
    private inline fun <reified T> proxy(crossinline answer: (String, List<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args?.toList() ?: emptyList())
        } as T

    /**
     * Both default lambdas throw, so a path the test did not prepare for meets an exception rather
     * than a made-up answer.
     */
    private class FakeRepository : BpayPaymentsRepository {
        var validation: () -> BpayValidation = { throw IllegalStateException("no validation") }
        var submission: () -> BpaySubmission = { throw IllegalStateException("no submission") }
        val processed = mutableListOf<BpayProcessPaymentRequest>()
        override suspend fun processBpayPayment(request: BpayProcessPaymentRequest): BpaySubmission {
            // The request is recorded before submission runs, so it is kept even when the
            // submission lambda throws.
            processed.add(request)
            return submission()
        }
        override suspend fun validateBpayPayment(request: BpayValidatePaymentRequest, interactionId: String) =
            validation()
    }

    /**
     * Only the cache uses this scope; Unconfined runs its work on the calling thread.
     */
    private val scope = CoroutineScope(Dispatchers.Unconfined)
    private val repository = FakeRepository()
    private val viewCalls = mutableListOf<Pair<String, List<Any?>>>()
    /**
     * Read by the utils proxy at call time; the empty string stands for no warnings.
     */
    private var warnings = ""
    /**
     * When set, building the validate request throws it.
     */
    private var buildError: RuntimeException? = null
    /**
     * The utils proxy returns this same object for every validation, so assertSame can prove the
     * submitted request is the one built here.
     */
    private val processRequest = BpayProcessPaymentRequest("signature", null, "hash", null, null, "bill", null)

    /**
     * Any method not listed answers null, including the validate request builder when buildError
     * is unset; FakeRepository ignores the request it gets.
     */
    private val utils = proxy<BpayUtils> { name, _ ->
        when (name) {
            "buildBpayWarningInfoMessages" -> warnings
            "buildBpayProcessPaymentRequestFromValidationData" -> processRequest
            "getLastPaymentDate" -> "last"
            "buildBpayValidatePaymentRequestFromLegacyData" -> buildError?.let { throw it }
            else -> null
        }
    }
    /**
     * Supplies no invalidation events, so nothing the test does invalidates the cache.
     */
    private val lifetime = object : CacheLifetime {
        override val invalidationEvents: Flow<InvalidationEvent> = emptyFlow()
    }
    /**
     * Every PaymentsSwitch call answers false, and the session manager answers "session" for
     * getSessionId only.
     */
    private val presenter = BpayTransferPresenter(
        BpayTransferModel(
            repository,
            proxy<PaymentsSwitch> { _, _ -> false },
            BpayCache(scope, lifetime),
            proxy<MeltaTecSessionManager> { name, _ -> if (name == "getSessionId") "session" else null }
        ),
        utils,
        CoroutineSupportImpl(
            CoroutinesDispatcherProvider(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined)
        )
    ).apply {
        attachView(proxy<BPayFragment.BpayInterface> { name, args -> viewCalls.add(name to args); null })
    }

    /**
     * The echoed request carries only the schedule type, and the fee is null unless given.
     */
    private fun validated(type: ScheduleType, fee: Fee? = null) = BpayValidatePaymentResponse(
        "signature", fee, BpayValidatePaymentRequest(null, null, null, null, null, Schedule(null, null, null, null, type)),
        null
    )

    /**
     * Sets a successful validation before calling, since the default lambda throws.
     */
    private fun validate(response: BpayValidatePaymentResponse) {
        repository.validation = { BpayValidation.Success(response) }
        presenter.validateBpayPayment(null, null, "10.00", "bill", null, false, false, false, null)
    }

    @Test
    fun payNowWithoutWarningsOrFeeIsSubmittedWithoutConfirmation() {
        // A timeout on submission is expected to reach the view as onBpayProcessTimeout.
        repository.submission = { throw SocketTimeoutException("read") }

        validate(validated(ScheduleType.PAY_NOW))

        // The request went to the service with no confirmation call in between.
        assertEquals(listOf(processRequest), repository.processed)
        assertEquals(listOf("onBpayProcessTimeout"), viewCalls.map { it.first })
    }

    @Test
    fun laterPaymentsWarningsOrFeesAskForConfirmationAndKeepTheRequestForIt() {
        // Three validations that each need confirmation: a once-only schedule, a pay-now with
        // warning text, and a pay-now with a fee.
        validate(validated(ScheduleType.ONCE_ONLY))
        // Changed between calls because the utils proxy reads the field when asked.
        warnings = "Check the biller"
        validate(validated(ScheduleType.PAY_NOW))
        warnings = ""
        validate(validated(ScheduleType.PAY_NOW, Fee(null, null, null, null, null)))

        assertEquals(emptyList<BpayProcessPaymentRequest>(), repository.processed)
        assertEquals(List(3) { "onScheduledBpayPaymentValidated" }, viewCalls.map { it.first })
        // Argument positions on the view call: index 1 holds the schedule type, index 3 the
        // warning text, index 4 the request id.
        assertEquals(ScheduleType.ONCE_ONLY, viewCalls[0].second[1])
        assertEquals("Check the biller", viewCalls[1].second[3])
        // The third validation's id is used to fetch its stored request for submission.
        val requestId = viewCalls[2].second[4] as Int

        repository.submission = { BpaySubmission.Failure(ReasonStatus(ReasonStatus.Status.ERROR, ReasonStatus.ErrorData("E1", "Declined"))) }
        presenter.processBpayPayment(requestId)

        // Exactly one request was sent, and it is the object the utils proxy built.
        assertSame(processRequest, repository.processed.single())
        // The failure's code and message reach the view in that order.
        assertEquals("onBpayError" to listOf("E1", "Declined"), viewCalls.last())
    }

    @Test
    fun failuresReachTheViewAsErrors() {
        // A validation failure passes its code and message on, while a thrown exception below
        // arrives with both null.
        repository.validation = { BpayValidation.Failure(ReasonStatus(ReasonStatus.Status.ERROR, ReasonStatus.ErrorData("V1", "Bad biller"))) }
        presenter.validateBpayPayment(null, null, "10.00", "bill", null, false, false, false, null)
        repository.validation = { throw IllegalStateException("offline") }
        presenter.validateBpayPayment(null, null, "10.00", "bill", null, false, false, false, null)
        // nothing cached under this id: the model answers with an empty failure, no service call
        presenter.processBpayPayment(42)

        assertEquals(
            listOf(
                "onBpayError" to listOf("V1", "Bad biller"),
                "onBpayError" to listOf(null, null),
                "onBpayError" to listOf("", "")
            ),
            viewCalls
        )
        assertEquals(emptyList<BpayProcessPaymentRequest>(), repository.processed)
    }

    @Test
    fun aRequestThatCannotBeBuiltReachesTheViewAsAnError() {
        // The exception is raised while the validate request is being built, before the repository
        // is called.
        buildError = NumberFormatException("Character , is neither a decimal digit number")

        presenter.validateBpayPayment(null, null, "10,00", "bill", null, false, false, false, null)

        // A build failure reaches the view the same way as a thrown validation error, with null
        // code and message.
        assertEquals(listOf("onBpayError" to listOf<Any?>(null, null)), viewCalls)
    }
}
