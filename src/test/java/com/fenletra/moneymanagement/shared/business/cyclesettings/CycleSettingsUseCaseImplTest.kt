/*
 * Tests CycleSettingsUseCaseImpl over an in-memory repository and two cache invalidators that
 * record their names. Reading a predicted cycle clears both caches only when the response is
 * flagged as predicted. Read and update calls convert between the business CycleFrequency and the
 * data-layer Frequency.
 */
package com.fenletra.moneymanagement.shared.business.cyclesettings

import com.fenletra.moneymanagement.shared.business.api.cyclesettings.CycleAlignedDataCacheInvalidator
import com.fenletra.moneymanagement.shared.business.api.cyclesettings.model.CycleDetails
import com.fenletra.moneymanagement.shared.business.api.cyclesettings.model.CycleFrequency
import com.fenletra.moneymanagement.shared.data.api.cyclesettings.Frequency
import com.fenletra.moneymanagement.shared.data.cyclesettings.CycleSettingsRepository
import com.fenletra.moneymanagement.shared.data.cyclesettings.model.CycleSettingsResponse
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class CycleSettingsUseCaseImplTest {

  /**
   * Each test sets this before calling getPredictedCycleSettings, and the repository returns
   * whatever it holds.
   */
  private var predicted: CycleSettingsResponse? = null
  private val updates = mutableListOf<Pair<Frequency, String>>()
  private val cleared = mutableListOf<String>()

  private val repository = object : CycleSettingsRepository {
    override suspend fun getCycleSettings() = CycleSettingsResponse(Frequency.FORTNIGHTLY, cycleResetDate = "2026-12-01", isPredicted = false)
    override fun getCycleSettingsFromCache(): CycleSettingsResponse? = null
    override suspend fun getPredictedCycleSettings() = predicted
    // Records the frequency and start date and returns null, so this test does not check the
    // update's result.
    override suspend fun updateCycleSettings(frequency: Frequency, cycleStartDate: String): CycleSettingsResponse? {
      updates += frequency to cycleStartDate
      return null
    }
  }
  private fun invalidator(name: String) = object : CycleAlignedDataCacheInvalidator {
    override fun clearCache() { cleared += name }
  }
  /**
   * The invalidators are passed as budget then cash flow, and the expected clear order follows
   * that order.
   */
  private val useCase = CycleSettingsUseCaseImpl(repository, invalidator("budget"), invalidator("cash flow"))

  @Test
  fun aPredictedCycleClearsBothCycleAlignedCachesAndAStoredOneNone() = runBlocking {
    predicted = CycleSettingsResponse(Frequency.MONTHLY, cycleResetDate = "2026-12-15", isPredicted = false)
    assertEquals(CycleDetails(CycleFrequency.MONTHLY, "2026-12-15", false), useCase.getPredictedCycleSettings())
    assertEquals(emptyList<String>(), cleared)

    // The same data, now flagged as predicted, makes each invalidator clear once, in constructor
    // order.
    predicted = predicted!!.copy(isPredicted = true)
    useCase.getPredictedCycleSettings()
    assertEquals(listOf("budget", "cash flow"), cleared)
  }

  @Test
  fun settingsAreReadAndUpdatedInTheDataLayersTerms() = runBlocking {
    assertEquals(CycleDetails(CycleFrequency.FORTNIGHTLY, "2026-12-01", false), useCase.getCycleSettings())
    // The repository's cache read returns null, and the use case hands back null as well.
    assertEquals(null, useCase.getCycleSettingsFromCache())

    useCase.updateCycleSettings(CycleFrequency.WEEKLY, "2026-12-14")
    assertEquals(listOf(Frequency.WEEKLY to "2026-12-14"), updates)
  }
}
