/*
 * Builds network request objects from ManualBillInfo and turns network responses into
 * business-layer models. The three request builders differ only in billId, action and status: add
 * sends "Add" and CONFIRMED without an id, edit sends "Edit" and CONFIRMED with the id, and
 * removal sends "Edit" and REMOVED with the id. Required fields go through requireNotNull, so a
 * missing one throws IllegalArgumentException instead of producing a partial request.
 */
package com.fenletra.billsense.business.mapper

import com.fenletra.billsense.business.model.AddManualBillInfo
import com.fenletra.billsense.business.model.EligibleAccounts
import com.fenletra.billsense.data.model.BillStatus
import com.fenletra.billsense.data.model.EligibleAccount
import com.fenletra.billsense.data.model.EligibleAccountsResponse
import com.fenletra.billsense.data.model.ManualBillInfo
import com.fenletra.billsense.data.model.ManualBillInfoResponse
import com.fenletra.billsense.data.model.ManualBillRequest
import javax.inject.Inject

/**
 * Maps between the network data model and domain model of bill data
 */

class ManualBillDataMapper @Inject constructor() {

    /**
     * Omits billId, so the request falls back to its default; paymentEndDate and billAccountNumber
     * are optional and pass through even when null.
     */
    fun mapDomainModelToDataRequest(bill: ManualBillInfo): ManualBillRequest =
        ManualBillRequest(
            name = requireNotNull(bill.billName),
            frequency = requireNotNull(bill.frequency),
            amount = requireNotNull(bill.amount),
            nextDueDate = requireNotNull(bill.nextDueDate),
            paymentEndDate = bill.paymentEndDate,
            billAccountNumber = bill.billAccountNumber,
            action = "Add",
            status = BillStatus.CONFIRMED,
        )

    /**
     * Same checks as the add mapping, but carries billId so the edit targets an existing bill; a
     * null billId is not rejected here.
     */
    fun mapEditManualBillInfoToDataRequest(bill: ManualBillInfo): ManualBillRequest =
        ManualBillRequest(
            billId = bill.billId,
            name = requireNotNull(bill.billName),
            frequency = requireNotNull(bill.frequency),
            amount = requireNotNull(bill.amount),
            nextDueDate = requireNotNull(bill.nextDueDate),
            paymentEndDate = bill.paymentEndDate,
            billAccountNumber = bill.billAccountNumber,
            action = "Edit",
            status = BillStatus.CONFIRMED,
        )


    /**
     * Removal is expressed as an Edit action with status REMOVED, so name, frequency, amount and
     * next due date must still be present even though the bill is being dropped.
     */
    fun mapManualBillInfoToDataRequest(bill: ManualBillInfo): ManualBillRequest =
        ManualBillRequest(
            billId = bill.billId,
            name = requireNotNull(bill.billName),
            frequency = requireNotNull(bill.frequency),
            amount = requireNotNull(bill.amount),
            nextDueDate = requireNotNull(bill.nextDueDate),
            paymentEndDate = bill.paymentEndDate,
            billAccountNumber = bill.billAccountNumber,
            action = "Edit",
            status = BillStatus.REMOVED,
        )


    /**
     * Throws IllegalArgumentException if the account list is null; an empty list maps to an
     * EligibleAccounts with no entries.
     */
    fun mapRelatedAccounts(response: EligibleAccountsResponse): EligibleAccounts =
        EligibleAccounts(
            eligibleAccounts = requireNotNull(response.eligibleAccounts).map {
                // Builds one EligibleAccount per response entry, keeping the response's order.
                EligibleAccount(
                    accountNumber = it.accountNumber ,
                    accountTitle = it.accountTitle ,
                    it.availableFunds,
                    it.availableFunds,
                    productCode = it.productCode,
                    productName = it.productName,
                    productSubCode = it.productSubCode,
                    isChecked = it.isChecked,
                )
            }
        )

    /**
     * No null checks here: code, message and bill data are copied as they are, so callers must
     * handle any of them being null.
     */
    fun mapAddManualBillInfo(response: ManualBillInfoResponse): AddManualBillInfo =
        AddManualBillInfo(
                response.code,
                response.message,
                response.manualBillInfo,
        )
}
