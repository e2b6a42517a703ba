/*
 * Checks how ManualBillDataMapper turns a ManualBillInfo into a ManualBillRequest for each action,
 * by comparing with requests built from the same fields where only the id, action and status vary.
 */
package com.fenletra.billsense.business.mapper

import com.fenletra.billsense.data.model.BillStatus
import com.fenletra.billsense.data.model.Frequency
import com.fenletra.billsense.data.model.ManualBillInfo
import com.fenletra.billsense.data.model.ManualBillRequest
import com.fenletra.helix.services.accounts.dto.CurrencyAmount
import org.junit.Assert.assertEquals
import org.junit.Test

class ManualBillDataMapperTest {

  private val mapper = ManualBillDataMapper()
  private val amount = CurrencyAmount("120.00", "AUD")
  private val bill = ManualBillInfo(
    billId = "b1", billName = "Water", frequency = Frequency.QUARTERLY, amount = amount,
    nextDueDate = "2027-01-15", paymentEndDate = null, billAccountNumber = "ACC-9",
  )
  private fun request(billId: String?, action: String, status: BillStatus) = ManualBillRequest(
    billId = billId, name = "Water", frequency = Frequency.QUARTERLY, amount = amount, nextDueDate = "2027-01-15",
    paymentEndDate = null, billAccountNumber = "ACC-9", action = action, status = status,
  )

  @Test
  fun aManualBillIsAddedWithoutItsIdEditedWithItAndRemovedAsAnEdit() {
    // An add drops the bill id and an edit keeps it; removal is sent as an Edit with status
    // REMOVED rather than as a separate action.
    assertEquals(request(null, "Add", BillStatus.CONFIRMED), mapper.mapDomainModelToDataRequest(bill))
    assertEquals(request("b1", "Edit", BillStatus.CONFIRMED), mapper.mapEditManualBillInfoToDataRequest(bill))
    assertEquals(request("b1", "Edit", BillStatus.REMOVED), mapper.mapManualBillInfoToDataRequest(bill))
  }

  @Test(expected = IllegalArgumentException::class)
  fun aBillWithoutItsDueDateIsRefused() {
    // A null next due date makes the add mapping throw IllegalArgumentException.
    mapper.mapDomainModelToDataRequest(bill.copy(nextDueDate = null))
  }
}
