/*
 * Creates a SwitchbladeAppLifecycleObserver from the injected preferences storage, switchblade
 * manager and device registration handler, and registers it for app backgrounding events. It can
 * optionally fire the observer's foreground handler straight away. removeAll unregisters every
 * listener of that observer class, including ones registered elsewhere, so the two methods act as
 * setup and teardown.
 */
package com.fenletra.netbank.application

import com.fenletra.business.authentication.utils.DeviceRegistrationHandler
import com.fenletra.business.switchblade.SwitchbladeManager
import com.fenletra.netbank.application.lifecycle.SwitchbladeAppLifecycleObserver
import com.fenletra.netbank.dagger.annotations.storage.AppPreferencesStorage
import com.fenletra.netbank.utils.AppBackgroundingObserver
import com.fenletra.storage.DataStorage
import javax.inject.Inject

class SwitchbladeAppLifecycleObserverHelper @Inject constructor(private val appBackgroundingObserver: AppBackgroundingObserver,
                                            @AppPreferencesStorage
                                            private val appPreferences: DataStorage,
                                            private val switchbladeManager: SwitchbladeManager,
                                            private val deviceRegistrationHandler: DeviceRegistrationHandler) {

    /**
     * Each call builds and registers a new observer, so repeated calls without removeAll leave
     * several registered at once.
     */
    fun add(shouldRefreshImmediately: Boolean): SwitchbladeAppLifecycleObserver {
        val observer = SwitchbladeAppLifecycleObserver(
                appPreferences,
                switchbladeManager,
                deviceRegistrationHandler
        )
        appBackgroundingObserver.addAppBackgroundingListener(observer)

        // Calls the foreground hook by hand, because registration alone waits for the next real
        // foreground event.
        if (shouldRefreshImmediately) {
            observer.onAppEnterForeground()
        }

        return observer
    }

    fun removeAll() {
        appBackgroundingObserver.removeAllListenersOfType(SwitchbladeAppLifecycleObserver::class.java)
    }
}
