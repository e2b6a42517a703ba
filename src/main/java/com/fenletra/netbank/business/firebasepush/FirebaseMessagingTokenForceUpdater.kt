package com.fenletra.netbank.business.firebasepush

import com.fenletra.storage.DataStorage
import timber.log.Timber

/**
 * Clears the CBA push token from local storage exactly once.
 */
class FirebaseMessagingTokenForceUpdater(
	private val firebasePushTokenModel: FirebasePushTokenModel,
	private val dataStorage: DataStorage,
) {

	/**
	 * Clears the stored CBA push token unless it has been cleared before.
	 */
	fun execute() {
		// The flag is written only after clearing, so an interrupted run clears again on the next
		// call.
		if (dataStorage.get(key = KEY_HAS_CLEARED_CBA_TOKEN, defaultValue = false) == true) {
			return
		}

		Timber.tag(FirebaseMessagingTokenForceUpdater::class.java.simpleName).w(
			"Clearing CBA push token from local storage",
		)
		firebasePushTokenModel.clearEPToken()
		// Once true, later calls return early, keeping the clear to a single time per stored data.
		dataStorage.set(key = KEY_HAS_CLEARED_CBA_TOKEN, value = true)
	}

	companion object {
		private const val KEY_HAS_CLEARED_CBA_TOKEN = "CBAPushNotificationHasBeenCleared"
	}
}
