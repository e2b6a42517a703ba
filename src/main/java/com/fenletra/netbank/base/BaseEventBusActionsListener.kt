/*
 * Subscribes to the greenrobot EventBus for the lifetime of one activity and passes each received
 * base event to a BaseEventBusActionsHandler. init attaches it as a lifecycle observer; ON_CREATE
 * then registers it with EVENT_BUS_ACTIVITY_PRIORITY and ON_DESTROY unregisters it, so without
 * init no events arrive. EventBus finds the handlers by the onEventMainThread name and delivers
 * them on the main thread, so renaming them stops delivery.
 */
package com.fenletra.netbank.base

import de.greenrobot.event.EventBus
import de.greenrobot.event.NoSubscriberEvent
import de.greenrobot.event.SubscriberExceptionEvent

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.fenletra.netbank.events.CachedContentUpdatedEvent
import com.fenletra.netbank.events.CloseAppEvent
import com.fenletra.netbank.events.ErrorEvent
import com.fenletra.netbank.events.ForcedUpdateEvent
import com.fenletra.netbank.events.NoNetworkEvent
import com.fenletra.netbank.events.PushInAppClearEvent
import com.fenletra.netbank.events.SessionTimeoutEvent
import com.fenletra.netbank.events.SignOutEvent
import com.fenletra.netbank.events.factory.CardEventFactory
import com.fenletra.netbank.events.factory.GetResilienceMessageEvent
import com.fenletra.netbank.feature.settings.events.UnregisterDeviceEvent
import com.fenletra.netbank.feature.stepup.event.UnsafeActionEvent

/*
    Handles BaseEventBusActions.
 */
class BaseEventBusActionsListener(
    private val baseEventBusActionsHandler: BaseEventBusActionsHandler,
    private val eventBus: EventBus,
    private val fragmentActivity: FragmentActivity
) : LifecycleObserver {

    /**
     * Kept empty so this event has a subscriber and the bus does not post a NoSubscriberEvent for
     * it.
     */
    fun onEventMainThread(@Suppress("UNUSED_PARAMETER") event: CachedContentUpdatedEvent) {
        // do not handle
    }

    fun onEventMainThread(event: NoNetworkEvent) {
        baseEventBusActionsHandler.handleNoNetworkEvent(event)
    }

    fun onEventMainThread(event: ErrorEvent) {
        baseEventBusActionsHandler.handleErrorEvent(event)
    }

    fun onEventMainThread(event: UnsafeActionEvent) {
        baseEventBusActionsHandler.handleUnsafeActionEvent(event)
    }

    fun onEventMainThread(event: CloseAppEvent) {
        baseEventBusActionsHandler.handleCloseAppEvent(event)
    }

    fun onEventMainThread(event: SessionTimeoutEvent) {
        baseEventBusActionsHandler.handleSessionTimeoutEvent(event)
    }

    fun onEventMainThread(event: SignOutEvent) {
        baseEventBusActionsHandler.handleSignOutEvent(event)
    }

    fun onEventMainThread(event: GetResilienceMessageEvent) {
        baseEventBusActionsHandler.handleResilienceMessageEvent(event)
    }

    fun onEventMainThread(event: CardEventFactory.RetrieveInactiveCardsEvent) {
        baseEventBusActionsHandler.handleRetrieveInactiveCardsEvent(event)
    }

    fun onEventMainThread(event: ForcedUpdateEvent) {
        baseEventBusActionsHandler.handleForcedUpdateEvent(event)
    }

    /**
     * These two are posted by EventBus itself, for an event without subscribers and for an
     * exception thrown in a subscriber.
     */
    fun onEventMainThread(event: NoSubscriberEvent) {
        baseEventBusActionsHandler.handleNoSubscriberEvent(event)
    }

    fun onEventMainThread(event: SubscriberExceptionEvent) {
        baseEventBusActionsHandler.handleSubscriberExceptionEvent(event)
    }

    fun onEventMainThread(event: UnregisterDeviceEvent) {
        baseEventBusActionsHandler.handleUnregisterDeviceEvent(event)
    }

    fun onEventMainThread(event: PushInAppClearEvent) {
        baseEventBusActionsHandler.handlePushInAppClearEvent(event)
    }

    /**
     * A lifecycle observer added after ON_CREATE still receives it, so calling this late still
     * registers the bus.
     */
    fun init() {
        fragmentActivity.lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun registerEventBus() {
        // Subscribers with a higher priority receive an event before lower ones.
        eventBus.register(this, EVENT_BUS_ACTIVITY_PRIORITY)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun unregisterEventBus() {
        // Pairs with the ON_CREATE registration so the destroyed activity is no longer referenced
        // by the bus.
        eventBus.unregister(this)
    }
}
