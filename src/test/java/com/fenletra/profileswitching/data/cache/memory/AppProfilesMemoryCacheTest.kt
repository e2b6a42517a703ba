/*
 * Tests the in-memory profile cache, which holds a profile list and a current profile together.
 * Replacing the list looks up the current profile again by id. Saving a profile replaces the entry
 * with the same id and moves it to the end. An invalidation event from the lifetime empties both.
 * An Unconfined scope makes the invalidation handling run inline, before the assertions.
 */
package com.fenletra.profileswitching.data.cache.memory

import com.fenletra.storage.cache.LogoutEvent
import com.fenletra.storage.cache.TestLifetime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class AppProfilesMemoryCacheTest {

    /**
     * A test lifetime that lets the test fire invalidation events by hand.
     */
    private val lifetime = TestLifetime()
    private val cache = AppProfilesMemoryCache(CoroutineScope(Dispatchers.Unconfined), lifetime)

    /**
     * The name defaults to "P" plus the id, so two profiles with one id but different names are
     * unequal.
     */
    private fun profile(id: String, name: String = "P$id") =
        ProfileMemoryData(id, ProfileTypeMemoryData.BUSINESS, name, null, emptyList())

    @Test
    fun replacingAllProfilesRepointsTheCurrentProfileAtTheNewEntryWithItsId() = runBlocking {
        // The current profile is "1" named "Old", and the new list holds "1" named "Renamed"; the
        // current profile must become the renamed entry.
        cache.setCurrentProfile(profile("1", "Old"))
        cache.replaceAllProfiles(listOf(profile("2"), profile("1", "Renamed")))

        assertEquals(profile("1", "Renamed"), cache.getCurrentProfile())
    }

    @Test
    fun replacingAllProfilesWithoutTheCurrentIdClearsTheCurrentProfile() = runBlocking {
        cache.setCurrentProfile(profile("1"))
        // Id "1" is missing from the new list, so no current profile is left.
        cache.replaceAllProfiles(listOf(profile("2")))

        assertNull(cache.getCurrentProfile())
    }

    @Test
    fun savingAProfileReplacesTheEntryWithTheSameIdAndMovesItLast() = runBlocking {
        cache.replaceAllProfiles(listOf(profile("1"), profile("2")))
        // From [1, 2], saving "1" as "New" gives [2, "1 New"].
        cache.saveProfile(profile("1", "New"))

        assertEquals(listOf(profile("2"), profile("1", "New")), cache.getProfiles().toList())
    }

    @Test
    fun invalidationDropsProfilesAndCurrentProfile() = runBlocking {
        cache.replaceAllProfiles(listOf(profile("1")))
        cache.setCurrentProfile(profile("1"))

        // A logout event clears the list and the current profile at once.
        lifetime.notifyInvalidationEvent(LogoutEvent)

        assertTrue(cache.getProfiles().isEmpty())
        assertNull(cache.getCurrentProfile())
    }
}
