/*
 * Classifies a throwable from a service call into a ServiceRequestResult and can post a matching
 * event on the EventBus, the only state the handler holds. handleException runs three single-item
 * checks for IO errors, outage status codes and 401 security faults, merges them and keeps the
 * first result that is not NoFailure, falling back to NoFailure. postExceptionEventIfRequired
 * blocks on that result, posts the event chosen by translateToEvent and reports whether the fault
 * was handled. handleResultFailures applies the same steps inside a Maybe chain, turning
 * unclassified errors into GenericFailure and dropping handled faults once their event is posted.
 */
package com.fenletra.netbank.services

import de.greenrobot.event.EventBus

import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.MaybeTransformer
import io.reactivex.Single

import com.fenletra.helix.Helix
import com.fenletra.netbank.events.NoNetworkEvent
import com.fenletra.netbank.events.OutageErrorEvent
import com.fenletra.netbank.events.SessionTimeoutEvent
import com.fenletra.netbank.events.factory.Event
import com.fenletra.netbank.services.dto.EmptyEvent
import com.fenletra.netbank.services.dto.GenericFailure
import com.fenletra.netbank.services.dto.IoFailure
import com.fenletra.netbank.services.dto.NoFailure
import com.fenletra.netbank.services.dto.OutageFailure
import com.fenletra.netbank.services.dto.SecurityFailure
import com.fenletra.netbank.services.dto.ServiceRequestResult

import java.io.IOException
import java.net.HttpURLConnection.HTTP_INTERNAL_ERROR
import java.net.HttpURLConnection.HTTP_UNAUTHORIZED

import org.json.JSONObject

import retrofit2.adapter.rxjava2.HttpException

/**
 * Checked alongside HTTP_INTERNAL_ERROR (500) as a status that may carry outage information.
 */
const val HTTP_CODE_UNAVAILABLE_FOR_LEGAL_REASONS: Int = 451

class HelixServiceExceptionHandler(private val eventBus: EventBus) {

    @JvmOverloads
    fun handleException(
        throwable: Throwable,
        requestName: String? = null
    ): Single<ServiceRequestResult> {

        return Flowable
            .merge(
                handleIoException(throwable, requestName),
                handleOutageHttpException(throwable, requestName),
                handleSecurityFaultHttpException(throwable, requestName)
            )
            .filter { it !is NoFailure }
            .take(1)
            .defaultIfEmpty(NoFailure(requestName))
            .singleOrError()
    }

    @JvmOverloads
    fun postExceptionEventIfRequired(
        throwable: Throwable,
        requestName: String? = null,
        failQuietly: Boolean = false
    ): Boolean {
        // No scheduler is applied, so blockingGet returns on the calling thread. Returns true for
        // a handled fault even when no event is posted, e.g. an OutageFailure with failQuietly
        // true maps to EmptyEvent but still yields true.
        return handleException(throwable, requestName)
            .doOnSuccess(emitEventIfRequired(failQuietly))
            .map { it !is NoFailure && isHandledFault(it) }
            .blockingGet()
    }

    // Posts a NoNetworkEvent, OutageErrorEvent or SessionTimeoutEvent for a handled fault,
    // or nothing when the fault translates to an EmptyEvent.
    private fun emitEventIfRequired(failQuietly: Boolean): (ServiceRequestResult) -> Unit {
        return { reason ->
            if (reason !is NoFailure && isHandledFault(reason)) {
                translateToEvent(reason, failQuietly)
                    .takeUnless { it is EmptyEvent }
                    ?.let { eventBus.post(it) }
            }
        }
    }

    private fun handleIoException(
        throwable: Throwable,
        requestName: String?
    ): Flowable<ServiceRequestResult> {
        // Emits one IoFailure for an IOException and nothing otherwise.
        return Flowable.just(throwable)
            .filter { it is IOException }
            .map { IoFailure(requestName) }
    }

    private fun handleOutageHttpException(
        throwable: Throwable,
        requestName: String?
    ): Flowable<ServiceRequestResult> {
        return Flowable.just(throwable)
            // Test for outage error codes
            .filter { it is HttpException && (
                    it.code() == HTTP_INTERNAL_ERROR ||
                    it.code() == HTTP_CODE_UNAVAILABLE_FOR_LEGAL_REASONS)
            }
            .ofType(HttpException::class.java)
            .map { httpException ->
                try {
                    // Rebuilds the raw response with the error body attached so Helix.getOutage
                    // can read it; a missing response or null outage yields NoFailure, which
                    // handleException discards.
                    httpException
                        .response()
                        ?.let {
                            Helix.getOutage(
                                it.raw()
                                    .newBuilder()
                                    .body(it.errorBody())
                                    .build()
                            )?.let {
                                return@map OutageFailure(requestName, it)
                            }
                        }

                    return@map NoFailure(requestName)
                } catch (ioException: IOException) {
                    // An IOException while reading the outage information is treated as a connection failure.
                    return@map IoFailure(requestName)
                }
            }
    }

    private fun handleSecurityFaultHttpException(
        throwable: Throwable,
        requestName: String?
    ): Flowable<ServiceRequestResult> {
        return Flowable.just(throwable)
            // 401 - Unauthorised indicates a session timeout
            .filter { it is HttpException && it.code() == HTTP_UNAUTHORIZED }
            .ofType(HttpException::class.java)
            .map {
                // A missing response or null security fault yields NoFailure, so a 401 without one
                // is treated as unclassified.
                it.response()?.let { response -> Helix.getSecurityFault(response.headers()) }?.let { securityFault ->
                    SecurityFailure(requestName, securityFault) } ?: NoFailure(requestName)
            }
    }

    fun handleResultFailures(
        serviceRequestName: String,
        failQuietly: Boolean,
        errorMessagesIfRequired: JSONObject
    ): MaybeTransformer<ServiceRequestResult, ServiceRequestResult> {
        // Upstream errors are classified, and unclassified ones become GenericFailure carrying the
        // supplied messages. Successful upstream values also pass through doOnSuccess and the
        // filter below.
        return MaybeTransformer {
            it.onErrorResumeNext { throwable: Throwable ->
                handleException(throwable, serviceRequestName)
                    .map { result ->
                        if (result is NoFailure)
                            GenericFailure(serviceRequestName, errorMessagesIfRequired)
                        else
                            result
                    }
                    .toMaybe()
            }
                .doOnSuccess(emitEventIfRequired(failQuietly))
                .flatMap { result ->
                    if (result is NoFailure || !isHandledFault(result)) {
                        // Handled faults complete empty after their event is posted, so downstream
                        // sees only NoFailure, GenericFailure or other unhandled results.
                        Maybe.just(result)
                    } else {
                        Maybe.empty()
                    }
                }
        }
    }

    /**
     * GenericFailure and NoFailure are not handled, so they never produce an event.
     */
    fun isHandledFault(reason: ServiceRequestResult): Boolean {
        return reason is IoFailure || reason is SecurityFailure || reason is OutageFailure
    }

    // Translates the failure into the event to post; failures without an event map to EmptyEvent.
    fun translateToEvent(reason: ServiceRequestResult, failQuietly: Boolean): Event {
        // Branches are tried in order; failQuietly only suppresses the outage event, while
        // IoFailure and SecurityFailure still map to events.
        return when {
            reason is IoFailure ->
                NoNetworkEvent(reason.requestName)
            reason is OutageFailure && !failQuietly ->
                OutageErrorEvent.create(reason.outageInformation)
            reason is SecurityFailure ->
                SessionTimeoutEvent.create(reason.securityFault, reason.requestName)
            else -> EmptyEvent()
        }
    }
}
