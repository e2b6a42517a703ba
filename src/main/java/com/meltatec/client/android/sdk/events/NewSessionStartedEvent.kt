/*
 * Message implementing CollectEventMessage that carries a session identifier string.
 */
package com.meltatec.client.android.sdk.events

import messages.CollectEventMessage

class NewSessionStartedEvent(val sessionID: String) : CollectEventMessage
