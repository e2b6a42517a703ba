/*
 * Keeps the saved profiles in secure storage as one Gson JSON list, and the current profile's id
 * and type under separate keys. The replace, save, delete, clear and current-profile lookups run
 * under one mutex, so their read-modify-write steps cannot interleave. Most storage work runs on
 * the injected dispatcher as NonCancellable. Read and write errors are logged and swallowed, so a
 * failed read gives an empty list. An invalidation event from the lifetime wipes everything.
 */
package com.fenletra.profileswitching.data.cache.disk

import com.fenletra.storage.DataStorage
import com.fenletra.storage.cache.Cache
import com.fenletra.storage.cache.CacheLifetime
import com.fenletra.storage.cache.InvalidationEvent
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import timber.log.Timber

/**
 * These hold the same key strings as the private companion constants below, but are visible across
 * the module.
 */
internal const val DATA_KEY_CURRENT_PROFILE_TYPE = "current_profile_type"
internal const val DATA_KEY_CURRENT_PROFILE_ID = "current_profile_id"
internal const val DATA_KEY_PROFILES = "app_profiles"

class AppProfilesDiskCache(
    coroutineScope: CoroutineScope,
    lifetime: CacheLifetime,
    private val secureStorage: DataStorage,
    private val gson: Gson,
    private val ioDispatcher: CoroutineDispatcher
) : Cache(coroutineScope, lifetime) {

    /**
     * The Mutex is not reentrant, so a locked block must not call another locked method or it
     * suspends forever.
     */
    private val mutex = Mutex()

    suspend fun clear() = clearAll()

    /**
     * Reads the raw string without the mutex or a dispatcher switch; an unknown string maps to
     * null through ProfileTypeDiskData.from.
     */
    fun getCurrentProfileType(): ProfileTypeDiskData? = secureStorage
        .get<String?>(CURRENT_PROFILE_TYPE, null)
        ?.let(ProfileTypeDiskData::from)

    suspend fun getSavedProfiles(): List<ProfileDiskData> {
        return try {
            withContext(ioDispatcher + NonCancellable) {
                // A missing key gives a null json, which Gson parses to null, so the result
                // becomes an empty list.
                val json: String? = secureStorage.get(APP_PROFILES, null)
                val type = object : TypeToken<List<ProfileDiskData>>() {}.type
                gson.fromJson<List<ProfileDiskData>>(json, type)?.toList() ?: emptyList()
            }
        } catch (throwable: Throwable) {
            Timber.e(throwable, "Could not get profile from disk cache")
            emptyList()
        }
    }

    suspend fun replaceAllProfiles(newProfiles: List<ProfileDiskData>) {
        withLock {
            withContext(ioDispatcher + NonCancellable) {
                // The current id is read before the list is replaced so it can be matched against
                // the new profiles afterwards.
                val currentProfileId = getCurrentProfileId()
                // If the following save fails, the error is only logged and the key stays removed,
                // so the next read returns an empty list.
                secureStorage.remove(APP_PROFILES)
                saveToStorage(newProfiles)
                resetCurrentProfile(newProfiles, currentProfileId)
            }
        }
    }

    /**
     * Guarded by the mutex, so a concurrent replace or delete cannot interleave with this
     * read-modify-write. The profile is moved to the end of the list, replacing any entry with the
     * same id.
     */
    suspend fun saveProfile(profile: ProfileDiskData) {
        withLock {
            val savedProfiles = getSavedProfiles().toMutableList()
            // For example, with saved [A, B, C] and a new B, the stored list becomes [A, C, B].
            savedProfiles.removeAll { it.id == profile.id }
            savedProfiles.add(profile)
            saveToStorage(savedProfiles)
        }
    }

    suspend fun getCurrentProfile(): ProfileDiskData? {
        return withLock {
            withContext(ioDispatcher) {
                // getCurrentProfileId is read for each compared element; when no id is stored, no
                // non-null id matches and the result is null.
                getSavedProfiles().find { it.id == getCurrentProfileId() }
            }
        }
    }

    fun setCurrentProfile(profile: ProfileDiskData) {
        secureStorage[CURRENT_PROFILE_ID] = profile.id
        secureStorage[CURRENT_PROFILE_TYPE] = profile.type
    }

    suspend fun deleteProfile(profile: ProfileDiskData) {
        withLock {
            val savedProfiles = getSavedProfiles().toMutableList()
            val removed = savedProfiles.removeAll { it.id == profile.id }
            // Storage is rewritten only when an entry was removed, so deleting an unknown id
            // writes nothing.
            if (removed) saveToStorage(savedProfiles)
        }
    }

    fun clearCurrentProfile() {
        secureStorage.remove(CURRENT_PROFILE_ID)
        secureStorage.remove(CURRENT_PROFILE_TYPE)
    }

    private suspend fun clearAll() = withLock {
        withContext(ioDispatcher + NonCancellable) {
            secureStorage.remove(APP_PROFILES)
            clearCurrentProfile()
        }
    }

    /**
     * Errors are logged and not rethrown, so callers cannot tell a failed write from a successful
     * one.
     */
    private suspend fun saveToStorage(savedProfiles: List<ProfileDiskData>) {
        try {
            withContext(ioDispatcher + NonCancellable) {
                secureStorage[APP_PROFILES] = gson.toJson(savedProfiles)
            }
        } catch (throwable: Throwable) {
            Timber.e(throwable, "Could not save profiles to disk cache")
        }
    }

    // Runs the given action while holding the cache mutex.
    private suspend fun <T> withLock(action: suspend () -> T): T = mutex.withLock { action() }

    private fun getCurrentProfileId(): String? = secureStorage[CURRENT_PROFILE_ID, null]

    /**
     * For example, a previous id "2" with new ids ["1", "3"] clears both current keys, while "3"
     * re-stores that profile's id and type.
     */
    private fun resetCurrentProfile(profiles: List<ProfileDiskData>, currentProfileId: String?) =
        profiles.find { it.id == currentProfileId }?.let(::setCurrentProfile) ?: clearCurrentProfile()

    /**
     * Every invalidation event wipes the profile list and the current selection, under the mutex.
     */
    override suspend fun onInvalidationEvent(event: InvalidationEvent) = clearAll()

    private companion object {
        const val APP_PROFILES = "app_profiles"
        const val CURRENT_PROFILE_ID = "current_profile_id"
        const val CURRENT_PROFILE_TYPE = "current_profile_type"
    }
}
