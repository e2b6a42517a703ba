package com.fenletra.billsense.business

import com.fenletra.billsense.business.model.AddManualBillInfo
import com.fenletra.billsense.business.model.EligibleAccounts
import com.fenletra.billsense.data.model.Bill
import com.fenletra.billsense.data.model.ManualBillInfo
import com.fenletra.business.dto.Reason
import com.fenletra.business.dto.Result

/**
 * Suspend operations for creating, reading, editing and deleting bills the user enters by hand.
 */
interface ManualBillModel {

    /**
     * Accounts that a manual bill may be linked to.
     */
    suspend fun getRelatedAccounts(): EligibleAccounts

    suspend fun addManualBill(bill: ManualBillInfo): AddManualBillInfo

    /**
     * Looks up one bill instance by its sequence number.
     */
    suspend fun getManualBillInstance(billSequenceNo: String): Result<Bill, Reason.None>

    /**
     * Returns the edited bill on success, with no failure reason beyond Reason.None.
     */
    suspend fun editManualBill(bill: ManualBillInfo): Result<ManualBillInfo, Reason.None>

    /**
     * Deletes the given manual bill.
     */
    suspend fun deleteManualBill(
        bill: ManualBillInfo
    ): Boolean

    /**
     * Deletes only the current instance of a manual bill
     * @param[billSequenceNo] required for identifying manual bill
     */
    suspend fun deleteManualBillCurrentOccurrence(
        billSequenceNo: String
    ): Boolean
}
