/*
 * Pauses the StateService when an ApplicationMinimizedEvent arrives, but only if its state is
 * STARTED; any other state, such as PAUSED, is just logged. EventBus delivers the event on
 * Android's main thread.
 */
package com.meltatec.client.android.sdk.events

import com.meltatec.android.commonsdk.logging.Log
import com.meltatec.client.android.sdk.contract.State
import com.meltatec.client.android.sdk.core.lifecycle.StateService
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ApplicationMinimizedEventHandler(private val stateService: StateService) : IEventHandler<ApplicationMinimizedEvent> {

    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun handle(event: ApplicationMinimizedEvent) {
        Log.getLogger().info("Application minimized.")

        if (stateService.state != State.STARTED) {
            Log.getLogger().debug("Will not pause the library since its not started. State is " + stateService.state)
            return
        }

        Log.getLogger().info("Pausing library.")

        // Exceptions from pause are logged and swallowed rather than rethrown to EventBus.
        try {
            stateService.pause()
        }
        catch (e: Exception) {
            Log.getLogger().error("Failed pausing the SDK.", e)
        }
    }
}
