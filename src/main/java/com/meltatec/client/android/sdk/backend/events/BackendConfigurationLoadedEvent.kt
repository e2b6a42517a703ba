/*
 * An empty event marker type posted through the collect-event messaging.
 */
package com.meltatec.client.android.sdk.backend.events

import messages.CollectEventMessage

internal class BackendConfigurationLoadedEvent : CollectEventMessage
