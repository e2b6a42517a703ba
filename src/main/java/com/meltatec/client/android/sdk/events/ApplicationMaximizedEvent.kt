/*
 * Message implementing CollectEventMessage with no fields, so only its type carries meaning.
 */
package com.meltatec.client.android.sdk.events

import messages.CollectEventMessage

class ApplicationMaximizedEvent : CollectEventMessage
