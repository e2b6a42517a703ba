/*
 * Field-less CollectEventMessage; ApplicationMinimizedEventHandler receives it and may pause the
 * StateService.
 */
package com.meltatec.client.android.sdk.events

import messages.CollectEventMessage

class ApplicationMinimizedEvent : CollectEventMessage
