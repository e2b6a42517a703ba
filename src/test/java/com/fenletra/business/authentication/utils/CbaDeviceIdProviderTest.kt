/*
 * These tests check that CbaDeviceIdProvider makes a 12-character id, keeps it in an
 * InMemoryCacheDataStore, and returns the same id later. The id survives even a
 * restoreIdAfterExecution block that empties that storage.
 */
package com.fenletra.business.authentication.utils

import android.app.Application
import org.robolectric.RuntimeEnvironment
import com.fenletra.business.authentication.dto.ApplicationIdDefault
import com.fenletra.storage.InMemoryCacheDataStore
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CbaDeviceIdProviderTest {

    /**
     * Kept as a field so that the test can clear the same store the provider uses.
     */
    private val storage = InMemoryCacheDataStore()
    private val provider = CbaDeviceIdProvider(
        storage,
        AndroidInfoResolver(RuntimeEnvironment.getApplication()),
        ApplicationIdDefault.FENLETRA
    )

    @Test
    fun theFirstIdIsStoredAndEveryLaterCallReturnsIt() {
        val first = provider.getDeviceId()

        // Only the length of the id is checked, not its characters.
        assertEquals(12, first.length)
        assertEquals(first, provider.getDeviceId())
    }

    @Test
    fun aStoredIdSurvivesTheClearingCallback() {
        val id = provider.getDeviceId()

        // The block wipes everything in the store. The id must be written back afterwards, or the
        // next call would make a new id.
        provider.restoreIdAfterExecution { storage.clear() }

        assertEquals(id, provider.getDeviceId())
    }
}
