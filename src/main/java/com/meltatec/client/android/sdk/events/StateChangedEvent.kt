/*
 * Message implementing CollectEventMessage that carries a single State value.
 */
package com.meltatec.client.android.sdk.events

import messages.CollectEventMessage
import com.meltatec.client.android.sdk.contract.State

class StateChangedEvent(val state: State) : CollectEventMessage
