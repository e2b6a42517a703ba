/*
 * Decides whether to show the bill check tile. It adds a check interval, taken from the response
 * or a default, to the stored last bill review date and compares the result with today.
 */
package com.fenletra.savings.smartsavings.business.providers

import com.fenletra.netbank.core.device.datetime.DateProvider
import com.fenletra.savings.smartsavings.business.models.tiles.BillCheckTile
import com.fenletra.savings.smartsavings.data.repositories.IntelligentSavingsRepository
import com.fenletra.savings.smartsavings.data.services.DashboardResponse
import java.time.LocalDate

internal class BillCheckTileProvider(
    private val repository: IntelligentSavingsRepository,
    private val dateProvider: DateProvider
) : DashboardProvider<BillCheckTile> {

    override suspend fun getTileData(response: DashboardResponse): BillCheckTile? {
        if (!response.status.isActiveOrOnHold()) return null
        // If no review has ever been recorded, the tile shows right away and the interval check is
        // skipped.
        val lastReviewedDate = repository.getLastBillReviewed() ?: return BillCheckTile
        val checkIntervalInDays = getCheckBillsFrequencyInDays(response)
        val nextBillCheckDate = getNextReviewDate(lastReviewedDate, checkIntervalInDays)
        // Example: a review on day 0 with a 30-day interval gives a next date of day 30. isAfter
        // is strict, so the tile first appears on day 31.
        return if (isReviewRequired(nextBillCheckDate)) BillCheckTile else null
    }

    private fun getNextReviewDate(lastReviewedDate: LocalDate, checkBillFrequencyInDays: Int): LocalDate =
        lastReviewedDate.plusDays(checkBillFrequencyInDays.toLong())

    private fun isReviewRequired(nextReviewDate: LocalDate) =
        dateProvider.getCurrentDate().isAfter(nextReviewDate)

    private fun getCheckBillsFrequencyInDays(response: DashboardResponse) =
        response.checkBillsFrequencyInDays ?: DEFAULT_BILL_CHECK_FREQ
}
