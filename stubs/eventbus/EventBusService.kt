// Stand-in for the MeltaTec behavioural SDK (vendor code no registry serves): its event bus, over a dispatcher.
package eventbus

import dispatch.EventBusDispatcher
import messages.CollectEventMessage

class EventBusService(private val dispatcher: EventBusDispatcher = EventBusDispatcher()) {
    fun publish(event: CollectEventMessage) = dispatcher.post(event)

    fun register(obj: Any) = dispatcher.register(obj)

    fun unregister(obj: Any) = dispatcher.unregister(obj)
}
