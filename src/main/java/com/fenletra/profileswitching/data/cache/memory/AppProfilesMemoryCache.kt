/*
 * Keeps a list of profiles and one selected current profile in memory. Every read and write goes
 * through a single Mutex, so concurrent coroutines never see a half-updated list. Replacing the
 * list re-resolves the current profile by id against the new entries. Clearing, or an invalidation
 * event, empties both the list and the selection.
 */
package com.fenletra.profileswitching.data.cache.memory

import com.fenletra.storage.cache.Cache
import com.fenletra.storage.cache.CacheLifetime
import com.fenletra.storage.cache.InvalidationEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex

class AppProfilesMemoryCache(
    coroutineScope: CoroutineScope,
    lifetime: CacheLifetime
) : Cache(
    coroutineScope = coroutineScope,
    lifetime = lifetime,
) {

    /**
     * Mutex is not reentrant, so helpers run inside withLock, such as resetCurrentProfile, must
     * not take the lock again.
     */
    private val mutex = Mutex()

    private var profiles: MutableList<ProfileMemoryData> = mutableListOf()
    private var currentProfile: ProfileMemoryData? = null

    suspend fun getProfiles(): List<ProfileMemoryData> {
        // Returns a snapshot copy taken under the lock; later writes do not change what callers hold.
        return withLock {
            profiles.toList()
        }
    }

    suspend fun replaceAllProfiles(newProfiles: List<ProfileMemoryData>) {
        withLock {
            profiles.clear()
            profiles.addAll(newProfiles)
            // Runs after the new list is in place: a current id "a" with new ids "b" and "c"
            // leaves currentProfile null.
            resetCurrentProfile()
        }
    }

    suspend fun saveProfile(profile: ProfileMemoryData) {
        withLock {
            // Upsert by id: any entry with the same id is dropped and the new one appended at the
            // end, so list order changes and currentProfile keeps its old object.
            profiles.removeAll { it.id == profile.id }
            profiles.add(profile)
        }
    }

    suspend fun clear() {
        clearAll()
    }

    suspend fun deleteProfile(profile: ProfileMemoryData) {
        withLock {
            // Removes by data-class equality rather than id, so an entry with the same id but
            // other fields differing stays; currentProfile is left as is.
            profiles.remove(profile)
        }
    }

    suspend fun getCurrentProfile(): ProfileMemoryData? {
        return withLock {
            currentProfile
        }
    }

    suspend fun setCurrentProfile(profile: ProfileMemoryData) {
        withLock {
            currentProfile = profile
        }
    }

    suspend fun clearCurrentProfile() {
        withLock {
            currentProfile = null
        }
    }

    private suspend fun clearAll() {
        withLock {
            profiles.clear()
            currentProfile = null
        }
    }

    /**
     * Caller must already hold the lock; a null currentProfile gives a null id, which never
     * matches the non-null String ids, so it stays null.
     */
    private fun resetCurrentProfile() {
        currentProfile = profiles.find { it.id == currentProfile?.id }
    }

    override suspend fun onInvalidationEvent(event: InvalidationEvent) {
        clearAll()
    }

    /**
     * Unlocks in finally, so an action that throws or is cancelled still releases the mutex.
     */
    private suspend fun <T> withLock(action: suspend () -> T): T {
        mutex.lock()
        return try {
            action()
        } finally {
            mutex.unlock()
        }
    }
}
