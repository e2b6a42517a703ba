/*
 * Declares one handler per event type that the base event bus listener forwards, plus
 * processErrorEvents for routing an untyped Event. BaseEventBusActionsListener calls these from
 * its onEventMainThread methods, and BaseEventBusActionsDelegator gives default bodies that pass
 * them on to BaseEventBusActionsImpl.
 */
package com.fenletra.netbank.base

import de.greenrobot.event.NoSubscriberEvent
import de.greenrobot.event.SubscriberExceptionEvent

import com.fenletra.netbank.events.CloseAppEvent
import com.fenletra.netbank.events.ErrorEvent
import com.fenletra.netbank.events.ForcedUpdateEvent
import com.fenletra.netbank.events.NoNetworkEvent
import com.fenletra.netbank.events.PushInAppClearEvent
import com.fenletra.netbank.events.SessionTimeoutEvent
import com.fenletra.netbank.events.SignOutEvent
import com.fenletra.netbank.events.factory.CardEventFactory
import com.fenletra.netbank.events.factory.Event
import com.fenletra.netbank.events.factory.GetResilienceMessageEvent
import com.fenletra.netbank.feature.settings.events.UnregisterDeviceEvent
import com.fenletra.netbank.feature.stepup.event.UnsafeActionEvent

/*
    Use this interface to create a baseEventBusActionsListener for your subscriberClass. See
    [BaseEventBusActionsListener] for more detail.
 */
interface BaseEventBusActionsHandler {
    fun handleCloseAppEvent(event: CloseAppEvent)
    fun handleErrorEvent(event: ErrorEvent)
    fun handleForcedUpdateEvent(event: ForcedUpdateEvent)
    fun handleNoNetworkEvent(event: NoNetworkEvent)
    fun handleNoSubscriberEvent(event: NoSubscriberEvent)
    fun handlePushInAppClearEvent(event: PushInAppClearEvent)
    fun handleResilienceMessageEvent(event: GetResilienceMessageEvent)
    fun handleRetrieveInactiveCardsEvent(event: CardEventFactory.RetrieveInactiveCardsEvent)
    fun handleSessionTimeoutEvent(event: SessionTimeoutEvent)
    fun handleSignOutEvent(event: SignOutEvent)
    fun handleSubscriberExceptionEvent(event: SubscriberExceptionEvent)
    fun handleUnregisterDeviceEvent(event: UnregisterDeviceEvent)
    fun handleUnsafeActionEvent(event: UnsafeActionEvent)
    /**
     * Takes the common Event supertype so a caller holding an unspecific event can still reach the
     * matching typed handler; each implementation decides which subtypes it treats as errors.
     */
    fun processErrorEvents(event: Event)
}
