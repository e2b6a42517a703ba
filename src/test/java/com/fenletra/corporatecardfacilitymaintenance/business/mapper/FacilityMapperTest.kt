/*
 * Checks how FacilityMapper splits a FacilityDetailsResponse into overview and manage tab details.
 * The response builder varies only the start date. Available, balance and the statement's
 * outstanding amount land on the overview tab. The limit, the direct-debit account and the
 * formatted start date land on the manage tab.
 */
package com.fenletra.corporatecardfacilitymaintenance.business.mapper

import com.fenletra.business.dto.Currency
import com.fenletra.corporatecardfacilitymaintenance.data.service.response.DirectDebitAccountResponse
import com.fenletra.corporatecardfacilitymaintenance.data.service.response.FacilityDetailsResponse
import com.fenletra.corporatecardfacilitymaintenance.data.service.response.MoneyResponse
import com.fenletra.corporatecardfacilitymaintenance.data.service.response.StatementResponse
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FacilityMapperTest {

    /**
     * The currency differs by field: AUD for available and limit, USD for balance and XYZ for the
     * statement. This lets each assertion show which source field fed which tab value.
     */
    private fun response(startDate: String = "2024-03-05") = FacilityDetailsResponse(
        name = "Corporate Card", type = "CCF", businessName = "Acme Pty Ltd", startDate = startDate,
        available = MoneyResponse(7000.0, "AUD"),
        limit = MoneyResponse(10000.0, "AUD"),
        balance = MoneyResponse(3000.0, "USD"),
        statement = StatementResponse("2024-04-01", MoneyResponse(1200.0, "XYZ")),
        directDebitAccount = DirectDebitAccountResponse("12345678", "062000", "Operating"),
        cardNumbers = listOf("1111")
    )

    @Test
    fun facilityMapsAvailableBalanceAndLimitToTheirOwnTabs() {
        val details = FacilityMapper.mapToCorporateCardFacilityMaintenanceDetails(response())

        with(details.overviewTabDetails) {
            assertEquals(7000.0, available.amount, 0.0)
            assertEquals(3000.0, balance.amount, 0.0)
            // Balance keeps its own USD code, so each amount's currency is mapped separately
            // rather than one currency being used for the whole facility.
            assertEquals(Currency.USD, balance.currency)
            assertEquals(1200.0, statement.totalOutstanding.amount, 0.0)
        }
        with(details.manageTabDetails) {
            assertEquals(10000.0, limit.amount, 0.0)
            assertEquals("062000", directDebitAccount.bsb)
            assertEquals("12345678", directDebitAccount.number)
            // The response's 2024-03-05 is expected as 05 Mar 2024: a two-digit day, a short month
            // name and a four-digit year.
            assertEquals("05 Mar 2024", startDate)
        }
    }

    @Test
    fun unknownCurrencyFallsBackToAudAndBadStartDateToEmpty() {
        // 05/03/2024 is not year-month-day, so the start date comes out empty. The same response's
        // XYZ statement currency shows the fallback to AUD.
        val details = FacilityMapper.mapToCorporateCardFacilityMaintenanceDetails(response(startDate = "05/03/2024"))
        assertEquals(Currency.AUD, details.overviewTabDetails.statement.totalOutstanding.currency)
        assertEquals("", details.manageTabDetails.startDate)
    }
}
