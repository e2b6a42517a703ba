/*
 * Checks GoalTrackerCache over real Robolectric shared preferences. The plain store's
 * lastUpdatedTimestamp entry dates the eligible accounts, and the Rx store keeps those accounts
 * under storableAccounts. Invalidation events are an empty flow, so nothing clears the cache
 * during a test except the three-day age check.
 */
package com.fenletra.netbank.feature.goaltracker

import android.content.Context
import org.robolectric.RuntimeEnvironment
import com.fenletra.digitalplatform.services.goaltracker.dto.EligibleAccountsResponse
import com.fenletra.storage.GsonDataStorageSerializer
import com.fenletra.storage.RxSharedPreferenceStorage
import com.fenletra.storage.SharedPreferenceStorage
import com.fenletra.storage.cache.CacheLifetime
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.emptyFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Goal tracker's stored state: which accounts are emergency funds, and the eligible accounts for three days. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GoalTrackerCacheTest {

    private val context = RuntimeEnvironment.getApplication()
    private val prefs = SharedPreferenceStorage(context.getSharedPreferences("app", Context.MODE_PRIVATE))
    /**
     * A separate preferences file, so the test can see what the Rx store removes.
     */
    private val rxPrefs = context.getSharedPreferences("rx", Context.MODE_PRIVATE)
    private val cache = GoalTrackerCache(
        prefs, RxSharedPreferenceStorage(rxPrefs, GsonDataStorageSerializer(Gson())),
        CoroutineScope(Dispatchers.Unconfined), object : CacheLifetime { override val invalidationEvents = emptyFlow<Nothing>() }
    )
    /**
     * Empty lists are enough, since the tests only compare what is read back with what was stored.
     */
    private val accounts = EligibleAccountsResponse(accounts = emptyList(), productRules = null)

    @Test
    fun `a fund id marks the account as an emergency fund and asks for a reorder`() {
        // The fund id comes first and the account number second.
        cache.updateEmergencyFund("GOAL-9", "123")
        assertTrue(cache.isAccountEmergencyFund("123"))
        assertTrue(cache.isAccountsReorderRequired())
    }

    @Test
    fun `an account checked without a fund is remembered as not a fund and asks for no reorder`() {
        cache.updateEmergencyFund(null, "123")
        // The account still gets a non-empty stored id, which records that it was checked, yet it
        // does not count as a fund.
        assertFalse(cache.getEmergencyFundId("123").isNullOrEmpty())
        assertFalse(cache.isAccountEmergencyFund("123"))
        assertFalse(cache.isAccountsReorderRequired())
    }

    @Test
    fun `eligible accounts stored now are read back`() {
        cache.updateEligibleAccounts(accounts)
        assertEquals(accounts, cache.getEligibleAccounts().blockingGet())
    }

    @Test
    fun `eligible accounts older than three days are dropped and cleared`() {
        cache.updateEligibleAccounts(accounts)
        // Backdates the stored time by 4 × 24 × 60 × 60 × 1000 = 345,600,000 ms, which is four
        // days and past the three-day limit.
        prefs["lastUpdatedTimestamp"] = System.currentTimeMillis() - 4L * 24 * 60 * 60 * 1000
        assertEquals(null, cache.getEligibleAccounts().blockingGet())
        // Reading stale accounts also removes them from the Rx store.
        assertFalse(rxPrefs.contains("storableAccounts"))
    }
}
