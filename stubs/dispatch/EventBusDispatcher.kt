// Stand-in for the MeltaTec behavioural SDK (vendor code no registry serves): hands the SDK's messages to an own
// greenrobot EventBus, whose @Subscribe methods receive them.
package dispatch

import org.greenrobot.eventbus.EventBus

class EventBusDispatcher {
    private val bus: EventBus = EventBus.builder().logNoSubscriberMessages(false).sendNoSubscriberEvent(false).build()

    fun post(event: Any) = bus.post(event)

    fun register(subscriber: Any) {
        if (!bus.isRegistered(subscriber)) bus.register(subscriber)
    }

    fun unregister(subscriber: Any) = bus.unregister(subscriber)
}
