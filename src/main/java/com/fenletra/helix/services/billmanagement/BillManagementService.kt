/*
 * Declares Retrofit POST endpoints for bills and for changes to scheduled payments, each returning
 * an RxJava type that makes the call when subscribed. Endpoints typed with a plain body emit the
 * parsed body and signal an HttpException on a non-2xx status. Those wrapped in Response emit the
 * status and error body instead, so the caller must check success itself. Delete and suspend each
 * have a validate and a confirm endpoint that take the same request type.
 */
package com.fenletra.helix.services.billmanagement

import retrofit2.http.Body
import retrofit2.http.POST

import io.reactivex.Observable
import io.reactivex.Single

import com.fenletra.helix.services.billmanagement.dto.MarkBillAsPaidRequest
import com.fenletra.helix.services.billmanagement.dto.MarkBillAsPaidResponse
import com.fenletra.helix.services.billmanagement.dto.ScheduleDeleteRequest
import com.fenletra.helix.services.billmanagement.dto.ScheduleSuspendRequest
import com.fenletra.helix.services.billmanagement.dto.ValidateBPayViewBillForPaymentRequest
import com.fenletra.helix.services.billmanagement.dto.ValidateBPayViewBillForPaymentResponse
import com.fenletra.helix.services.scheduledpayments.ScheduledPaymentResponse

import retrofit2.Response

interface BillManagementService {
    /**
     * Completable only reports completion or failure, and any response body is discarded.
     */
    @POST("/Neon/Apps/ESD.Bills.Management/v1/App/MyBills/MarkBillAsRead")
    fun markBillAsRead(@Body billRequest: MarkBillAsReadRequest): io.reactivex.Completable

    @POST("/Neon/Apps/ESD.Bills.Management/v1/App/MyBills/MarkBillAsPaid")
    fun markBillAsPaid(@Body billRequest: MarkBillAsPaidRequest): Single<MarkBillAsPaidResponse>

    /**
     * Emits one BillsResponse and then completes.
     */
    @POST("/Neon/Apps/ESD.Bills.Management/v1/App/MyBills/RetrieveMyBills")
    fun retrieveMyBills(): Observable<BillsResponse>

    /**
     * Same URL and empty body as retrieveMyBills, exposed as a Single instead.
     */
    @POST("/Neon/Apps/ESD.Bills.Management/v1/App/MyBills/RetrieveMyBills")
    fun retrieveUpcomingPayments(): Single<BillsResponse>

    /**
     * The array is sent as a JSON array of strings.
     */
    @POST("/Neon/Apps/ESD.Bills.Management/v1/App/MyBills/RetrieveBills")
    fun retrieveBills(@Body bills: Array<String>): Single<BillsResponse>

    @POST("/Neon/Apps/ESD.Bills.Management/v1/App/MyBills/ValidateBPayViewBillForPayment")
    fun validateBPayViewBillForPayment(@Body request: ValidateBPayViewBillForPaymentRequest): Single<Response<ValidateBPayViewBillForPaymentResponse>>

    /**
     * Uses the same request type as confirmScheduleDelete, so one object can serve both calls.
     */
    @POST("/Neon/Apps/ESD.Payments.Scheduled/v1/App/ScheduledPayments/ValidateDelete")
    fun validateScheduleDelete(@Body request: ScheduleDeleteRequest) : Single<Response<ScheduledPaymentResponse>>

    @POST("/Neon/Apps/ESD.Payments.Scheduled/v1/App/ScheduledPayments/ConfirmDelete")
    fun confirmScheduleDelete(@Body request: ScheduleDeleteRequest) : Single<Response<ScheduledPaymentResponse>>

    /**
     * Uses the same request type as confirmScheduleSuspend, so one object can serve both calls.
     */
    @POST("/Neon/Apps/ESD.Payments.Scheduled/v1/App/ScheduledPayments/ValidateSuspend")
    fun validateScheduleSuspend(@Body request: ScheduleSuspendRequest) : Single<Response<ScheduledPaymentResponse>>

    @POST("/Neon/Apps/ESD.Payments.Scheduled/v1/App/ScheduledPayments/ConfirmSuspend")
    fun confirmScheduleSuspend(@Body request: ScheduleSuspendRequest) : Single<Response<ScheduledPaymentResponse>>
}
