/*
 * Wraps a BackendModel together with a CollectorID as a CollectEventMessage, which is the type
 * EventBusWrapper.publish accepts.
 */
package com.meltatec.android.jetpackcomposesdk.events

import messages.CollectEventMessage
import com.meltatec.android.commonsdk.backend.BackendModel
import com.meltatec.android.commonsdk.collection.CollectorID

class CollectEvent(
    val collectorID: CollectorID,
    val data: BackendModel,
) : CollectEventMessage
