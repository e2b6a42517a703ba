/*
 * Wraps the bill management service calls, either turning each response into a Result or passing
 * the service stream through unchanged. The validate and confirm methods build a request from the
 * bill id. They map a successful HTTP response's body to Result.success and any other status to
 * Result.failure with no reason. Three of them also tell the shared BillsCacheLifetime to clear
 * the bills cache once the server reports success, so later bill reads fetch fresh data. Transport
 * errors are not caught here and reach subscribers as Single errors.
 */
package com.fenletra.billsense.business

import io.reactivex.Completable
import io.reactivex.Single
import com.fenletra.billsense.data.cache.BillsCacheLifetime
import com.fenletra.billsense.data.cache.BillsCacheLifetime.ClearBillsCache
import com.fenletra.business.dto.Reason
import com.fenletra.business.dto.Result
import com.fenletra.helix.services.billmanagement.BillManagementService
import com.fenletra.helix.services.billmanagement.MarkBillAsReadRequest
import com.fenletra.helix.services.billmanagement.dto.MarkBillAsPaidRequest
import com.fenletra.helix.services.billmanagement.dto.MarkBillAsPaidResponse
import com.fenletra.helix.services.billmanagement.dto.ScheduleDeleteRequest
import com.fenletra.helix.services.billmanagement.dto.ScheduleSuspendRequest
import com.fenletra.helix.services.billmanagement.dto.ValidateBPayViewBillForPaymentRequest
import com.fenletra.helix.services.billmanagement.dto.ValidateBPayViewBillForPaymentResponse
import com.fenletra.helix.services.scheduledpayments.ScheduledPaymentResponse
import javax.inject.Inject

/**
 * cacheLifeTime is used only to publish ClearBillsCache events.
 */
class BbxBillManagementModel @Inject constructor(
    private val service: BillManagementService,
    private val cacheLifeTime: BillsCacheLifetime
) {

    /**
     * A read-only check, so it leaves the bills cache alone; a non-2xx status becomes
     * Result.failure rather than an error.
     */
    fun validateBPayViewBillForPayment(billId: String): Single<Result<ValidateBPayViewBillForPaymentResponse, Reason.None>> {
        return service.validateBPayViewBillForPayment(ValidateBPayViewBillForPaymentRequest(billId)).map {
            if (it.isSuccessful) {
                it.body()?.let { body -> Result.success(body) }
            } else {
                Result.failure()
            }
        }
    }

    /**
     * Passed straight through with no Result wrapping and no cache invalidation, so failures
     * surface as Completable errors.
     */
    fun markBillAsRead(billId: String): Completable {
        return service.markBillAsRead(MarkBillAsReadRequest(billId))
    }

    /**
     * Also a direct pass-through, so an unsuccessful call arrives as a Single error instead of
     * Result.failure.
     */
    fun markBillAsPaid(billId: String): Single<MarkBillAsPaidResponse> {
        return service.markBillAsPaid(MarkBillAsPaidRequest(billId))
    }

    /**
     * numberOfTransactions and untilDate may be null and go into the request as given; untilDate
     * defaults to null only here.
     */
    fun confirmScheduleSuspend(
        billId: String,
        isBPay: Boolean,
        numberOfTransactions: Int?,
        untilDate: String? = null
    ): Single<Result<ScheduledPaymentResponse, Reason.None>> {
        return service.confirmScheduleSuspend(
            ScheduleSuspendRequest(
                billId,
                isBPay,
                numberOfTransactions,
                untilDate
            )
        ).map {
            if (it.isSuccessful) {
                // Invalidation runs inside map, before the subscriber receives the result, so a
                // bill list reloaded on success misses the old cached schedule.
                cacheLifeTime.notifyInvalidationEvent(ClearBillsCache)
                it.body()?.let { body -> Result.success(body) }
            } else {
                Result.failure()
            }
        }
    }

    /**
     * Unlike confirmScheduleSuspend, this check never clears the bills cache.
     */
    fun validateScheduleSuspend(
        billId: String,
        isBPay: Boolean,
        numberOfTransactions: Int?,
        untilDate: String?
    ): Single<Result<ScheduledPaymentResponse, Reason.None>> {
        return service.validateScheduleSuspend(
            ScheduleSuspendRequest(
                billId,
                isBPay,
                numberOfTransactions,
                untilDate
            )
        ).map {
            if (it.isSuccessful) {
                it.body()?.let { body -> Result.success(body) }
            } else {
                Result.failure()
            }
        }
    }

    fun validateScheduleDelete(billId: String, isBPay: Boolean): Single<Result<ScheduledPaymentResponse, Reason.None>> {
        return service.validateScheduleDelete(ScheduleDeleteRequest(billId, isBPay)).map {
            if (it.isSuccessful) {
                // The cache is cleared on a successful validation as well as on confirmation.
                cacheLifeTime.notifyInvalidationEvent(ClearBillsCache)
                it.body()?.let { body -> Result.success(body) }
            } else {
                Result.failure()
            }
        }
    }

    fun confirmScheduleDelete(billId: String, isBPay: Boolean): Single<Result<ScheduledPaymentResponse, Reason.None>> {
        return service.confirmScheduleDelete(ScheduleDeleteRequest(billId, isBPay)).map {
            if (it.isSuccessful) {
                cacheLifeTime.notifyInvalidationEvent(ClearBillsCache)
                it.body()?.let { body -> Result.success(body) }
            } else {
                Result.failure()
            }
        }
    }
}
