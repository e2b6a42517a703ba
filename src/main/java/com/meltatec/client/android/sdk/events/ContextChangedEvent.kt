/*
 * Message implementing CollectEventMessage that carries a class name and a context name.
 */
package com.meltatec.client.android.sdk.events

import messages.CollectEventMessage

class ContextChangedEvent(val className: String,
                          val contextName: String) : CollectEventMessage
