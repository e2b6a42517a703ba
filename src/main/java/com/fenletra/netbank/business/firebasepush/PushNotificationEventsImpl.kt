/*
 * Publishes a stream of Unit signals whose mutable side is internal, so only code in this module
 * can emit.
 */
package com.fenletra.netbank.business.firebasepush

import com.fenletra.pushnotifications.data.api.PushNotificationEvents
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

class PushNotificationEventsImpl @Inject constructor() : PushNotificationEvents {

    /**
     * With the default settings there is no replay and no buffer, so a signal emitted with no
     * collector is lost and emit waits for slow collectors.
     */
    internal val pushNotificationReceivedEventsInternal = MutableSharedFlow<Unit>()
    override val pushNotificationReceivedEvents: SharedFlow<Unit> = pushNotificationReceivedEventsInternal
}
