/*
 * Turns account messages into application events and posts them on an EventBus.
 * getEventFromMessages maps each message through handleMessages and keeps only the first event
 * produced; postEvent is a separate call, so callers decide whether and when to post. The generic
 * error text is read once from the Context at construction.
 */
package com.fenletra.netbank.model

import de.greenrobot.event.EventBus

import android.content.Context
import android.os.Bundle

import com.fenletra.accounts.interfaces.business.usecase.LegacyAccountsEventHandler
import com.fenletra.accounts.interfaces.data.model.Message
import com.fenletra.netbank.events.factory.ApplicationEventFactory
import com.fenletra.netbank.events.factory.Event
import com.fenletra.netbank.events.factory.GetResilienceMessageEvent
import com.fenletra.netbank.ui.base.BaseResources

import org.json.JSONObject

class LegacyAccountsEventHandlerImpl(
    private val applicationEventFactory: ApplicationEventFactory,
    private val eventBus: EventBus,
    context: Context
) : LegacyAccountsEventHandler {
    /**
     * Resolved eagerly so the Context is not kept as a field.
     */
    private val errorMsg = context.getString(BaseResources.string.generic_error_message)

    private fun handleMessages(messages: List<Message>?): List<Event>? {
        return messages?.mapNotNull { message ->
            val msgType = message?.type
            val msgCode = message?.code
            val msgDescription = message?.description
            when {
                // Resilience messages always yield an event, whatever their code; type matching
                // ignores case.
                msgType.equals("Resilience", true) ->
                    GetResilienceMessageEvent(
                        "GetAccounts",
                        JSONObject().put("description", msgDescription),
                        Bundle()
                    )
                else -> {
                    // Warnings with code 009 produce no event
                    val appEventMessage = when {
                        msgType.equals("Error", true) -> "Error: $msgDescription"
                        msgType.equals("Warning", true) && !msgCode.equals("009", true) ->
                            "Warning: $msgDescription"
                        else -> null
                    }
                    // A null text, for example from an unrecognised type such as "Info", makes the
                    // lambda return null so mapNotNull skips that message.
                    appEventMessage?.run {
                        applicationEventFactory.createErrorEvent(
                            "GetAccounts",
                            this
                        )
                    }
                }
            }
        }
    }

    override fun getDefaultErrorMessage(): String = errorMsg

    /**
     * Returns null both for a null list and when no message produced an event.
     */
    override fun getEventFromMessages(messages: List<Message>?): Event? =
        handleMessages(messages)?.firstOrNull()

    override fun postEvent(event: Event) {
        eventBus.post(event)
    }
}
