/*
 * Checks that WebTrackerRepositoryImpl takes its first id from storage under "webTrackerId",
 * writes new ids back to storage and emits them, and ignores null. JUnit creates a new instance
 * for each test, so each one starts with an empty InMemoryCacheDataStore.
 */
package com.fenletra.netbank.core.webtracker

import com.fenletra.storage.InMemoryCacheDataStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class WebTrackerRepositoryImplTest {

    private val storage = InMemoryCacheDataStore()

    @Test
    fun theStoredIdSeedsTheRepositoryAndNoStoredIdReadsAsNull() {
        // With nothing stored, the getter returns null.
        assertNull(WebTrackerRepositoryImpl(storage).getWebTrackerId())

        storage["webTrackerId"] = "wt-1"

        assertEquals("wt-1", WebTrackerRepositoryImpl(storage).getWebTrackerId())
    }

    @Test
    fun aNewIdIsStoredAndEmittedOnce() {
        val repository = WebTrackerRepositoryImpl(storage)
        val observer = repository.observeWebTrackerId().test()

        repository.setWebTrackerId("wt-2")
        repository.setWebTrackerId("wt-2")

        assertEquals("wt-2", storage["webTrackerId", ""])
        assertEquals("wt-2", repository.getWebTrackerId())
        // The stream first gives "" before any id is set. Setting "wt-2" twice emits it only once.
        observer.assertValues("", "wt-2")
    }

    @Test
    fun aNullIdIsIgnored() {
        val repository = WebTrackerRepositoryImpl(storage)
        repository.setWebTrackerId("wt-3")

        // null leaves both the repository's id and the stored value at "wt-3".
        repository.setWebTrackerId(null)

        assertEquals("wt-3", repository.getWebTrackerId())
        assertEquals("wt-3", storage["webTrackerId", ""])
    }
}
