/*
 * Keeps the app's push badge count in the injected push preferences storage, reading and writing
 * it under the badgecount key with 0 as the default.
 */
package com.fenletra.netbank.fcm

import com.fenletra.netbank.dagger.annotations.storage.PushStorePreferencesStorage
import com.fenletra.storage.DataStorage
import javax.inject.Inject

/**
 * @param: DataStorage -> Used for pushPreferences
 */

class NotificationHelper @Inject constructor(@PushStorePreferencesStorage private val pushPreference: DataStorage) {


    var badgeCount: Int
        get() {
            return pushPreference.get("badgecount", 0)
        }
        set(value) {
            pushPreference.set("badgecount", value)
        }

    /**
     * Never lets the stored count go below zero: 3 becomes 2, and 0 stays 0.
     */
    fun decrementBadgeCount() {
        var notificationCount = badgeCount
        if (notificationCount > 0) notificationCount--
        badgeCount = notificationCount
    }
}
