/*
 * Checks that HomeBuyingTileModelImpl fetches the application through
 * HomeBuyingCompanionRepository and maps it with HomeBuyingApplicationMapper into the tile's
 * model. A reflection proxy returns a fixed V3 response for getHomeBuyingApplicationV3TileContent
 * and null for any other method. The default time zone is forced to UTC only while the fetch runs,
 * because the expiry instant is printed as a calendar date.
 */
package com.fenletra.netbank.business.homebuyingcompanion.data

import com.fenletra.business.dto.CurrencyAmount
import com.fenletra.homebuyingcompanion.data.dto.application.Application
import com.fenletra.homebuyingcompanion.data.dto.application.ApplicationDetails
import com.fenletra.homebuyingcompanion.data.dto.application.Expiry
import com.fenletra.homebuyingcompanion.data.dto.application.HomeBuyingApplicationV3Response
import com.fenletra.homebuyingcompanion.data.repository.HomeBuyingCompanionRepository
import com.fenletra.honeycomb.common.format.DateFormat
import com.fenletra.netbank.business.homebuyingcompanion.dto.ApplicationStatus
import com.fenletra.netbank.business.homebuyingcompanion.mapper.HomeBuyingApplicationMapper
import java.lang.reflect.Proxy
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The dashboard's home buying tile reads the customer's home loan application: a conditional
 * approval that has been confirmed to proceed shows its loan term, with the balance and expiry
 * as the tile prints them.
 */
class HomeBuyingTileModelImplTest {

    @Test
    fun aConditionalApprovalConfirmedToProceedShowsItsLoanTerm() {
        val response = HomeBuyingApplicationV3Response(
            application = Application(
                broker = null,
                details = ApplicationDetails(
                    balance = CurrencyAmount(650000.0), expiry = Expiry("2024-03-05T12:00:00Z", 30),
                    loanTerm = "30 years", status = "ConditionalApproval", number = "A123",
                    documentTypeId = "LOI", isThirdPartyBankingApplication = false, loanType = null,
                    loanTypes = null, buyerType = null, isInTransition = null, isUsingStrategicTracker = null,
                    chlStatus = "Confirmed To Proceed", originatingChannel = null, isSubmitted = null,
                    digitalHomeLoanToken = null
                ),
                lender = null
            ),
            hasFavourites = null, hasPurchaseProperty = true, content = null, applicationsCount = 1
        )
        val repository = Proxy.newProxyInstance(
            HomeBuyingCompanionRepository::class.java.classLoader, arrayOf(HomeBuyingCompanionRepository::class.java)
        ) { _, method, _ -> if (method.name == "getHomeBuyingApplicationV3TileContent") response else null }
            as HomeBuyingCompanionRepository
        val model = HomeBuyingTileModelImpl(
            HomeBuyingApplicationMapper(Locale.US, DateTimeFormatter.ofPattern(DateFormat.d_MMM_yyyy.pattern)),
            repository
        )

        val defaultZone = TimeZone.getDefault()
        // In UTC the expiry falls on 5 Mar. In a zone 12 or more hours ahead of UTC, the same
        // instant is on 6 Mar and the date assertion would fail.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        val tile = try {
            runBlocking { model.getHomeBuyingApplicationV3TileContent("3") }
        } finally {
            // Restored in finally, so a failing fetch does not leave UTC as the default for later
            // tests in the same JVM.
            TimeZone.setDefault(defaultZone)
        }

        val details = tile.application.details
        assertEquals(ApplicationStatus.CONDITIONAL_APPROVAL, details.status)
        assertTrue(details.showLoanTerm)
        assertEquals("30 years", details.loanTerm)
        assertEquals("5 Mar 2024", details.expiry.dateString)
        assertEquals(30, details.expiry.remainingDays)
        // The document's type id comes from documentTypeId in the details.
        assertEquals("LOI", details.document?.documentTypeId)
        assertEquals(false, tile.hasFavourites)
        assertEquals(true, tile.hasPurchaseProperty)
    }
}
