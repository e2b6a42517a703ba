package com.fenletra.helix.services.billmanagement

import Jg.a_2
import Jg.o

import ad.r_2
import ad.y_2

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
     * Unlike the other calls, this one declares no typed response body.
     */
    @o("/Neon/Apps/ESD.Bills.Management/v1/App/MyBills/MarkBillAsRead")
    fun markBillAsRead(@a_2 billRequest: MarkBillAsReadRequest): ad.a_2

    @o("/Neon/Apps/ESD.Bills.Management/v1/App/MyBills/MarkBillAsPaid")
    fun markBillAsPaid(@a_2 billRequest: MarkBillAsPaidRequest): y_2<MarkBillAsPaidResponse>

    /**
     * This takes no request body and shares its path with retrieveUpcomingPayments. Only the
     * return wrapper differs: r_2 here, y_2 below.
     */
    @o("/Neon/Apps/ESD.Bills.Management/v1/App/MyBills/RetrieveMyBills")
    fun retrieveMyBills(): r_2<BillsResponse>

    @o("/Neon/Apps/ESD.Bills.Management/v1/App/MyBills/RetrieveMyBills")
    fun retrieveUpcomingPayments(): y_2<BillsResponse>

    /**
     * The body is a bare array of strings rather than a request object.
     */
    @o("/Neon/Apps/ESD.Bills.Management/v1/App/MyBills/RetrieveBills")
    fun retrieveBills(@a_2 bills: Array<String>): y_2<BillsResponse>

    /**
     * The result is wrapped in Response, so callers get the status code and headers along with the
     * body.
     */
    @o("/Neon/Apps/ESD.Bills.Management/v1/App/MyBills/ValidateBPayViewBillForPayment")
    fun validateBPayViewBillForPayment(@a_2 request: ValidateBPayViewBillForPaymentRequest): y_2<Response<ValidateBPayViewBillForPaymentResponse>>

    /**
     * Validate and confirm take the same ScheduleDeleteRequest. The suspend pair likewise shares
     * ScheduleSuspendRequest.
     */
    @o("/Neon/Apps/ESD.Payments.Scheduled/v1/App/ScheduledPayments/ValidateDelete")
    fun validateScheduleDelete(@a_2 request: ScheduleDeleteRequest) : y_2<Response<ScheduledPaymentResponse>>

    @o("/Neon/Apps/ESD.Payments.Scheduled/v1/App/ScheduledPayments/ConfirmDelete")
    fun confirmScheduleDelete(@a_2 request: ScheduleDeleteRequest) : y_2<Response<ScheduledPaymentResponse>>

    @o("/Neon/Apps/ESD.Payments.Scheduled/v1/App/ScheduledPayments/ValidateSuspend")
    fun validateScheduleSuspend(@a_2 request: ScheduleSuspendRequest) : y_2<Response<ScheduledPaymentResponse>>

    @o("/Neon/Apps/ESD.Payments.Scheduled/v1/App/ScheduledPayments/ConfirmSuspend")
    fun confirmScheduleSuspend(@a_2 request: ScheduleSuspendRequest) : y_2<Response<ScheduledPaymentResponse>>
}
