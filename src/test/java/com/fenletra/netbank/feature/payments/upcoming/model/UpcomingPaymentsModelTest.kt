/*
 * Drives UpcomingPaymentsModel.retrieveBill against a proxied BillManagementService that returns a
 * fixed BillsResponse. The first test records the id array passed to retrieveBills and checks the
 * mapped id, display name and amount. The second puts another bill first in the list, showing the
 * model picks the bill by id and not by position. The requested id "abc-1" differs in case from
 * the returned "ABC-1", so the match ignores case while the mapped id keeps the service's
 * spelling.
 */
package com.fenletra.netbank.feature.payments.upcoming.model

import com.fenletra.helix.services.billmanagement.Bill
import com.fenletra.helix.services.billmanagement.BillIdentification
import com.fenletra.helix.services.billmanagement.BillManagementService
import com.fenletra.helix.services.billmanagement.BillsResponse
import com.fenletra.helix.services.billmanagement.PaymentDetails
import com.fenletra.helix.services.billmanagement.UrlDetails
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Test
import java.lang.reflect.Proxy

/**
 * retrieveBill asks the bill-management service for the one bill id and maps the response to the
 * domain bill with that BPAY View id; a blank nickname falls back to the biller name.
 */
class UpcomingPaymentsModelTest {

    /**
     * Fills the identification, URL and payment details, so each field the mapped bill is checked
     * against has a value.
     */
    private fun bpayViewBill(id: String, nickname: String, billerName: String) = Bill().apply {
        billType = "BPayViewBill"
        billIdentification = BillIdentification().apply {
            bPayViewBillId = id
            this.nickname = nickname
            this.billerName = billerName
            billerCode = "1234"
        }
        urlDetails = UrlDetails().apply { url = "https://example.invalid/bill" }
        paymentDetails = PaymentDetails().apply { totalAmountDue = 42.5; dueByDate = "2026-12-31" }
    }

    @Test
    fun `retrieveBill maps the requested BPAY View bill and falls back to the biller name`() {
        val requested = mutableListOf<List<String>>()
        // A nickname of two spaces counts as blank, so the display name falls back to "Water Co".
        val response = BillsResponse().apply { upcomingBills.add(bpayViewBill("ABC-1", "  ", "Water Co")) }
        val service = Proxy.newProxyInstance(
            BillManagementService::class.java.classLoader,
            arrayOf(BillManagementService::class.java)
        ) { _, method, args ->
            when (method.name) {
                "retrieveBills" -> {
                    // The first argument arrives as a String array; it is kept as a list so the
                    // assertion compares contents, not array identity.
                    @Suppress("UNCHECKED_CAST")
                    requested.add((args[0] as Array<String>).toList())
                    Single.just(response)
                }
                else -> throw UnsupportedOperationException(method.name)
            }
        } as BillManagementService

        val model = UpcomingPaymentsModel(service, null, null)
        val bill = model.retrieveBill("abc-1", "notification-1").blockingGet()

        // There is exactly one service call, and the id is sent in the lower case it was requested
        // in.
        assertEquals(listOf(listOf("abc-1")), requested)
        assertEquals("ABC-1", bill.id)
        assertEquals("Water Co", bill.billDisplayName)
        assertEquals(42.5, bill.totalAmountDue, 0.0)
    }

    @Test
    fun `retrieveBill finds the requested bill behind another typed bill`() {
        val response = BillsResponse().apply {
            upcomingBills.add(bpayViewBill("XYZ-9", "Gas", "Gas Co"))
            upcomingBills.add(bpayViewBill("ABC-1", "Water", "Water Co"))
        }
        // This proxy answers every method with the same response and checks nothing about the
        // call.
        val service = Proxy.newProxyInstance(
            BillManagementService::class.java.classLoader,
            arrayOf(BillManagementService::class.java)
        ) { _, _, _ -> Single.just(response) } as BillManagementService

        val bill = UpcomingPaymentsModel(service, null, null).retrieveBill("abc-1", "notification-1").blockingGet()

        assertEquals("ABC-1", bill.id)
        // A non-blank nickname such as "Water" is used as the display name in place of the biller
        // name.
        assertEquals("Water", bill.billDisplayName)
    }
}
