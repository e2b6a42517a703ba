/*
 * Field-less CollectEventMessage; ApplicationMaximizingEventHandler receives it and may resume the
 * StateService.
 */
package com.meltatec.client.android.sdk.events

import messages.CollectEventMessage

class ApplicationMaximizingEvent : CollectEventMessage
