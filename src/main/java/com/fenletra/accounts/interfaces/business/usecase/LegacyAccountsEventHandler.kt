package com.fenletra.accounts.interfaces.business.usecase

import com.fenletra.accounts.interfaces.data.model.Message
import com.fenletra.netbank.events.factory.Event

/**
 * Builds events from legacy account messages and posts them.
 */
interface LegacyAccountsEventHandler {
    fun postEvent(event: Event)

    /**
     * Combines a list of messages into one event for postEvent.
     */
    fun getEventFromMessages(messages: List<Message>?): Event?

    fun getDefaultErrorMessage(): String
}
