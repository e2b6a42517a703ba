/*
 * Clears the Gen AI local data store whenever the device is de-registered, doing the work on the
 * shared application scope.
 */
package com.fenletra.assistant.ui

import com.fenletra.assistant.respository.GenAiLocalDataStore
import com.fenletra.registration.DeviceDeRegistrationEventConsumer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

class GenAiDeviceDeRegistrationHandler(
    private val localDataStore: GenAiLocalDataStore,
    private val appScope: CoroutineScope
) : DeviceDeRegistrationEventConsumer {
    override fun onDeviceDeRegistration() {
        // Returns at once; the clear may finish after this callback exits.
        appScope.launch {
            Timber.tag("GenAI").d("Clearing all Gen AI database tables")
            localDataStore.clear()
        }
    }
}
