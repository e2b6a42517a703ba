/*
 * Drives CorporateCardFacilityMaintenanceUseCase against a reflective proxy of its repository. The
 * proxy records the first two arguments of each call and answers with one fixed facility response.
 * The test checks that a single repository call feeds both the overview and manage tabs, and that
 * lower-case usd reads as USD while an unrecognised code falls back to AUD. It also checks that a
 * year-month-day start date is reformatted, while another shape gives an empty string.
 */
package com.fenletra.corporatecardfacilitymaintenance.business.domain

import com.fenletra.business.dto.Currency
import com.fenletra.corporatecardfacilitymaintenance.business.model.Money
import com.fenletra.corporatecardfacilitymaintenance.data.repository.CorporateCardFacilityMaintenanceRepository
import com.fenletra.corporatecardfacilitymaintenance.data.service.response.DirectDebitAccountResponse
import com.fenletra.corporatecardfacilitymaintenance.data.service.response.FacilityDetailsResponse
import com.fenletra.corporatecardfacilitymaintenance.data.service.response.MoneyResponse
import com.fenletra.corporatecardfacilitymaintenance.data.service.response.StatementResponse
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class CorporateCardFacilityMaintenanceUseCaseTest {

    /**
     * Each entry holds the first two arguments of one repository call: here the account hash and
     * the cache flag.
     */
    private val requests = mutableListOf<List<Any?>>()
    /**
     * Kept as a var because the proxy reads it on every call, so changing it before the second
     * call changes the response.
     */
    private var startDate = "2024-03-05"
    /**
     * The proxy answers any repository method, whatever its name, with the same response, and
     * reads args[0] and args[1], so it expects each called method to take at least two arguments.
     */
    private val repository = Proxy.newProxyInstance(
        CorporateCardFacilityMaintenanceRepository::class.java.classLoader,
        arrayOf(CorporateCardFacilityMaintenanceRepository::class.java)
    ) { _, _, args ->
        requests += listOf(args[0], args[1])
        FacilityDetailsResponse(
            "Travel cards", "CORPORATE", "Acme Pty Ltd", startDate,
            MoneyResponse(4000.0, "AUD"), MoneyResponse(10000.0, "usd"), MoneyResponse(6000.0, "XYZ"),
            StatementResponse("2024-04-01", MoneyResponse(250.0, "AUD")),
            DirectDebitAccountResponse("12345678", "062000", "Business account"),
            listOf("4111")
        )
    } as CorporateCardFacilityMaintenanceRepository
    private val useCase = CorporateCardFacilityMaintenanceUseCase(repository)

    @Test
    fun bothTabsComeFromOneFetchWithTheStartDateShownAndUnknownCurrenciesAsDollars() = runBlocking {
        val details = useCase(CorporateCardFacilityMaintenanceUseCase.Params("1234", getFromCache = true))

        assertEquals(listOf(listOf<Any?>("1234", true)), requests)
        assertEquals(Money(4000.0, Currency.AUD), details.overviewTabDetails.available)
        assertEquals(Money(6000.0, Currency.AUD), details.overviewTabDetails.balance)
        assertEquals(Money(10000.0, Currency.USD), details.manageTabDetails.limit)
        assertEquals("05 Mar 2024", details.manageTabDetails.startDate)

        // A day/month/year string is not the shape the date formatting accepts, so the manage tab
        // shows an empty start date rather than throwing.
        startDate = "5/3/2024"
        assertEquals("", useCase(CorporateCardFacilityMaintenanceUseCase.Params("1234", getFromCache = false)).manageTabDetails.startDate)
    }
}
