/*
 * Resumes the StateService when an ApplicationMaximizingEvent arrives, but only if its state is
 * PAUSED; any other state is just logged. EventBus calls handle on Android's main thread once the
 * handler is registered.
 */
package com.meltatec.client.android.sdk.events

import com.meltatec.android.commonsdk.logging.Log
import com.meltatec.client.android.sdk.contract.State
import com.meltatec.client.android.sdk.core.lifecycle.StateService
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ApplicationMaximizingEventHandler(private val stateService: StateService) : IEventHandler<ApplicationMaximizingEvent> {

    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun handle(event: ApplicationMaximizingEvent) {
        Log.getLogger().info("Application is maximizing.")

        if (stateService.state != State.PAUSED) {
            Log.getLogger().debug("Will not resume the library since its not paused. State is " + stateService.state)
            return
        }

        Log.getLogger().info("Resuming library.")

        // Exceptions from resume are logged and swallowed, so they never reach EventBus.
        try {
            stateService.resume()
        }
        catch (e: Exception) {
            Log.getLogger().error("Failed resuming the SDK.", e)
        }
    }
}
