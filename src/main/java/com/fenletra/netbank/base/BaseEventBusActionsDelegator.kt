/*
 * Forwards every event handler of BaseEventBusActionsHandler to a held BaseEventBusActionsImpl, so
 * an implementing class gets the shared behavior without extending a base class. The implementer
 * supplies the impl through the mutable property; while it is null, each forwarded call does
 * nothing. processErrorEvents instead routes through this interface's own handlers, so an
 * implementer that overrides one of them still sees error events passed in as a generic Event.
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
    Use this interface to delegate the handling of events to a class.
 */
interface BaseEventBusActionsDelegator : BaseEventBusActionsHandler {
    /**
     * Must be set before events arrive; it is not created here, and a null value makes each
     * handler below a silent no-op.
     */
    var baseEventBusActionsImpl: BaseEventBusActionsImpl?

    override fun handleCloseAppEvent(event: CloseAppEvent) {
        baseEventBusActionsImpl?.handleCloseAppEvent(event)
    }

    override fun handleErrorEvent(event: ErrorEvent) {
        baseEventBusActionsImpl?.handleErrorEvent(event)
    }

    override fun handleForcedUpdateEvent(event: ForcedUpdateEvent) {
        baseEventBusActionsImpl?.handleForcedUpdateEvent(event)
    }

    override fun handleNoNetworkEvent(event: NoNetworkEvent) {
        baseEventBusActionsImpl?.handleNoNetworkEvent(event)
    }

    override fun handleNoSubscriberEvent(event: NoSubscriberEvent) {
        baseEventBusActionsImpl?.handleNoSubscriberEvent(event)
    }

    override fun handlePushInAppClearEvent(event: PushInAppClearEvent) {
        baseEventBusActionsImpl?.handlePushInAppClearEvent(event)
    }

    override fun handleResilienceMessageEvent(event: GetResilienceMessageEvent) {
        baseEventBusActionsImpl?.handleResilienceMessageEvent(event)
    }

    override fun handleRetrieveInactiveCardsEvent(event: CardEventFactory.RetrieveInactiveCardsEvent) {
        baseEventBusActionsImpl?.handleRetrieveInactiveCardsEvent(event)
    }

    override fun handleSessionTimeoutEvent(event: SessionTimeoutEvent) {
        baseEventBusActionsImpl?.handleSessionTimeoutEvent(event)
    }

    override fun handleSignOutEvent(event: SignOutEvent) {
        baseEventBusActionsImpl?.handleSignOutEvent(event)
    }

    override fun handleSubscriberExceptionEvent(event: SubscriberExceptionEvent) {
        baseEventBusActionsImpl?.handleSubscriberExceptionEvent(event)
    }

    override fun handleUnregisterDeviceEvent(event: UnregisterDeviceEvent) {
        baseEventBusActionsImpl?.handleUnregisterDeviceEvent(event)
    }

    override fun handleUnsafeActionEvent(event: UnsafeActionEvent) {
        baseEventBusActionsImpl?.handleUnsafeActionEvent(event)
    }

    override fun processErrorEvents(event: Event) {
        // Calls go through this interface's methods, not straight to the impl, so overrides apply.
        // Only these four types are handled; any other Event is dropped. The first matching branch
        // wins, so an event that is an instance of two listed types goes to the earlier one.
        when (event) {
            is SessionTimeoutEvent -> handleSessionTimeoutEvent(event)
            is ErrorEvent -> handleErrorEvent(event)
            is UnsafeActionEvent -> handleUnsafeActionEvent(event)
            is GetResilienceMessageEvent -> handleResilienceMessageEvent(event)
        }
    }
}
