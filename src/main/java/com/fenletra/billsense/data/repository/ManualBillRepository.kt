/*
 * Declares the suspend operations for manual bills: loading eligible accounts, adding, deleting
 * and editing a bill, fetching one bill instance and deleting a single occurrence.
 */
package com.fenletra.billsense.data.repository

import com.fenletra.billsense.data.model.Bill
import com.fenletra.billsense.data.model.EligibleAccountsResponse
import com.fenletra.billsense.data.model.GetManualBillRequest
import com.fenletra.billsense.data.model.ManualBillInfo
import com.fenletra.billsense.data.model.ManualBillInfoResponse
import com.fenletra.billsense.data.model.ManualBillRequest
import com.fenletra.business.dto.Reason
import com.fenletra.business.dto.Result

interface ManualBillRepository {
    suspend fun getRelatedAccounts(): EligibleAccountsResponse

    suspend fun addManualBill(request: ManualBillRequest): ManualBillInfoResponse
    suspend fun deleteManualBill(request: ManualBillRequest): Boolean
    /**
     * Editing and instance lookup report outcomes as a Result with Reason.None, so a failure
     * carries no cause, while both delete calls return only a Boolean.
     */
    suspend fun editManualBill(request: ManualBillRequest): Result<ManualBillInfo, Reason.None>

    suspend fun getManualBillInstance(request: GetManualBillRequest): Result<Bill, Reason.None>
    suspend fun deleteManualBillCurrentOccurrence(billSequenceNo: String): Boolean
}
