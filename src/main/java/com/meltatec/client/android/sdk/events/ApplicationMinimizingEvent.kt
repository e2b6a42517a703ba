/*
 * Message implementing CollectEventMessage with no fields; only its type identifies it.
 */
package com.meltatec.client.android.sdk.events

import messages.CollectEventMessage

class ApplicationMinimizingEvent : CollectEventMessage
