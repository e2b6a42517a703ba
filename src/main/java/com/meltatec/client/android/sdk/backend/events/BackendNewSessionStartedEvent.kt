package com.meltatec.client.android.sdk.backend.events

import messages.CollectEventMessage

/**
 * Fires when the backend service has acquired a fresh session.
 *
 * @property sessionID the ID of the new session
 */
internal class BackendNewSessionStartedEvent(val sessionID: String) : CollectEventMessage
