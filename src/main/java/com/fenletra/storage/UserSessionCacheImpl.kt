/*
 * Passes session-cache reads and writes to a DataStorage and wipes that storage whenever the
 * logout stream emits true or fails.
 */
package com.fenletra.storage

import io.reactivex.Observable
import timber.log.Timber

class UserSessionCacheImpl(
    logoutObservable: Observable<Boolean>,
    private val dataStorage: DataStorage
) : UserSessionCache {
    /**
     * Subscribing in init means clearing is armed as soon as the object is built.
     */
    init {
        observeLogout(logoutObservable)
    }

    override fun <V> set(key: String, value: V) {
        dataStorage[key] = value
    }

    override fun <V> get(key: String, defaultValue: V): V = dataStorage[key, defaultValue]

    override fun containsKey(key: String): Boolean = dataStorage.contains(key)

    private fun clear() {
        dataStorage.clear()
    }

    /**
     * A false emission leaves the data alone, while an error is logged and also clears it.
     */
    private fun observeLogout(logoutObservable: Observable<Boolean>) =
        logoutObservable.subscribe({ if (it) clear() },
            {
                Timber.e(it)
                clear()
            })
}
