/*
 * Forwards each new-session event from EventBus to the backend event service, passing only its
 * session ID.
 */
package com.meltatec.client.android.sdk.backend.events

import com.meltatec.client.android.sdk.backend.BackendEventService
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

internal class BackendNewSessionStartedEventHandler(private val backendEventService: BackendEventService) {

    /**
     * POSTING mode runs handle synchronously on the thread that posted the event.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun handle(backendNewSessionStartedEvent: BackendNewSessionStartedEvent) {
        this.backendEventService.publishNewSessionStarted(backendNewSessionStartedEvent.sessionID)
    }
}
