/*
 * Checks the stored description history of PaymentDetailsModel and how it sorts validation and
 * submission failures by error code. Storage is an in-memory map, and the payments service and
 * customer info are proxies that throw on any call. Every test here therefore passes only if the
 * model stays off them. Failure messages are expected without the text up to the first colon,
 * which is how PaymentUtils.getErrorMessage cuts it.
 */
package com.fenletra.netbank.ui.payments.paymentdetails

import com.fenletra.accounts.interfaces.data.AccountsBalanceChangeLifetime
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.dpservice.DpRetrofitResultHandler
import com.fenletra.netbank.business.customers.model.CustomerInfoContract
import com.fenletra.netbank.core.coroutines.CoroutinesDispatcherProvider
import com.fenletra.netbank.data.services.payments.PaymentsService
import com.fenletra.netbank.feature.PaymentsCache
import com.fenletra.netbank.ui.payments.PaymentUtils
import com.fenletra.netbank.ui.payments.paymentdetails.model.PaymentSubmissionParsedResponse
import com.fenletra.netbank.ui.payments.paymentdetails.model.PaymentValidationResponse
import com.fenletra.repository.payments.PaymentSubmission
import com.fenletra.repository.payments.PaymentValidation
import com.fenletra.repository.payments.PaymentsRemoteDataSource
import com.fenletra.repository.payments.PaymentsRepository
import com.fenletra.storage.DataStorage
import com.fenletra.storage.cache.UserLoginSessionLifetime
import com.google.gson.Gson
import io.reactivex.rxjava3.subjects.PublishSubject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class PaymentDetailsModelTest {

    /**
     * A HashMap-backed DataStorage. The generic get returns the default for a missing key or a
     * stored null. The typed overloads also return the default when the stored value has another
     * type.
     */
    private class MapStorage : DataStorage {
        val values = HashMap<String, Any?>()
        /**
         * The cast is unchecked under erasure, so a wrong type fails only where the caller uses
         * the value.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T> get(key: String, defaultValue: T): T = (values[key] ?: defaultValue) as T
        override fun get(key: String, defaultValue: Boolean): Boolean = values[key] as? Boolean ?: defaultValue
        override fun get(key: String, defaultValue: Long): Long = values[key] as? Long ?: defaultValue
        override fun get(key: String, defaultValue: Int): Int = values[key] as? Int ?: defaultValue
        override fun clear() = values.clear()
        override fun remove(vararg key: String) { key.forEach { values.remove(it) } }
        override fun contains(key: String): Boolean = values.containsKey(key)
        /**
         * A null value is stored too, and contains then reports the key as present.
         */
        override fun <T> set(key: String, value: T?) { values[key] = value }
    }

    /**
     * Any call throws UnsupportedOperationException, so a service or customer info call shows up
     * as a test failure or as a different error.
     */
    private inline fun <reified T> unused(): T = Proxy.newProxyInstance(
        T::class.java.classLoader, arrayOf(T::class.java)
    ) { _, _, _ -> throw UnsupportedOperationException() } as T

    private val storage = MapStorage()
    private val scope = CoroutineScope(Dispatchers.Unconfined)
    private val lifetime = AccountsBalanceChangeLifetime(
        UserLoginSessionLifetime(PublishSubject.create<Boolean>(), scope, Dispatchers.Unconfined), scope,
        CoroutinesDispatcherProvider(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined)
    )
    private val model = PaymentDetailsModel(
        PaymentsRepository(PaymentsRemoteDataSource(unused<PaymentsService>(), DpRetrofitResultHandler(Gson()))),
        PaymentUtils(),
        unused<CustomerInfoContract>(),
        storage,
        Gson(),
        lifetime,
        PaymentsCache(scope, lifetime)
    )

    /**
     * The status defaults to ERROR, and the step-up cases pass FORBIDDEN.
     */
    private fun reason(code: String, status: ReasonStatus.Status = ReasonStatus.Status.ERROR) =
        ReasonStatus(status, ReasonStatus.ErrorData(code, "Error: Something went wrong"))

    @Test
    fun descriptionsAreKeptMostRecentFirstUpToNineWithoutDuplicates() {
        (1..9).forEach { model.saveNewDirectEntryDescription("rent $it") }
        // Saving rent 1 to rent 9 left rent 9 first and rent 1 last. Saving rent 5 again moves it
        // to the front instead of adding a copy.
        model.saveNewDirectEntryDescription("rent 5")
        // rent 10 goes first, and the list, capped at nine, drops its oldest entry rent 1. That
        // leaves rent 10, rent 5, rent 9 down to rent 6, then rent 4, rent 3 and rent 2.
        model.saveNewDirectEntryDescription("rent 10")

        val saved = model.getSavedDirectEntryDescriptions()
        assertEquals(9, saved.size)
        assertEquals("rent 10", saved.first())
        assertEquals("rent 2", saved.last())
        assertEquals(1, saved.count { it == "rent 5" })
        // every direct entry description also lands in the NPP list, not the other way round
        model.saveNewNppDescription("npp only")
        // An NPP save also goes to the front, ahead of the earlier direct entry descriptions.
        assertEquals("npp only", model.getSavedNppDescriptions().first())
        assertEquals("rent 10", model.getSavedNppDescriptions()[1])
        assertEquals(false, model.getSavedDirectEntryDescriptions().contains("npp only"))
    }

    @Test
    fun validationFailuresAreClassifiedByTheirErrorCode() {
        fun validate(reasonStatus: ReasonStatus) =
            model.mapValidationResponseToViewData(PaymentValidation.Failure(reasonStatus))

        assertEquals(PaymentValidationResponse.FailureInDoubt, validate(reason("PaymentStatusUnknown")))
        assertEquals(
            PaymentValidationResponse.FailureNetCodeStepUp,
            validate(reason("NetCodeStepUpRequired", ReasonStatus.Status.FORBIDDEN))
        )
        assertEquals(
            PaymentValidationResponse.FailurePinPasswordStepUp,
            validate(reason("PinOrPasswordStepUpRequired", ReasonStatus.Status.FORBIDDEN))
        )
        // LimitBreached and AbusiveDescription get their own types, each carrying the cut message.
        // Any other code gives a plain Failure.
        assertEquals(
            PaymentValidationResponse.FailurePaymentLimit("Something went wrong"),
            validate(reason("LimitBreached"))
        )
        assertEquals(
            PaymentValidationResponse.FailureAbusiveDescription("Something went wrong"),
            validate(reason("AbusiveDescription"))
        )
        assertEquals(PaymentValidationResponse.Failure("Something went wrong"), validate(reason("Other")))
    }

    @Test
    fun submissionFailuresAreClassifiedAndLimitErrorsStayPlainFailures() {
        fun submit(reasonStatus: ReasonStatus) =
            model.mapProcessResponseToViewData(PaymentSubmission.Failure(reasonStatus))

        assertEquals(PaymentSubmissionParsedResponse.FailureInDoubt, submit(reason("PaymentStatusUnknown")))
        assertEquals(
            PaymentSubmissionParsedResponse.FailureNetCodeStepUp,
            submit(reason("NetCodeStepUpRequired", ReasonStatus.Status.FORBIDDEN))
        )
        assertEquals(
            PaymentSubmissionParsedResponse.FailurePinPasswordStepUp,
            submit(reason("PinOrPasswordStepUpRequired", ReasonStatus.Status.FORBIDDEN))
        )
        // Unlike validation, a LimitBreached submission has no limit type and is a plain Failure
        // with the cut message.
        assertEquals(
            PaymentSubmissionParsedResponse.Failure("Something went wrong"),
            submit(reason("LimitBreached"))
        )
    }

    @Test
    fun processingAnUnknownRequestFailsWithoutCallingTheService() {
        // A fresh model holds no request for id 12345, so the Single errors with "Request not
        // found". A service call would raise UnsupportedOperationException instead, whose message
        // is null, and the predicate would fail.
        model.processPayment(12345).test().assertError { it.message == "Request not found" }
    }
}
