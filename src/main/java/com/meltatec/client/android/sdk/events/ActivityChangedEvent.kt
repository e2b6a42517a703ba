/*
 * Message implementing CollectEventMessage that carries a single Activity reference.
 */
package com.meltatec.client.android.sdk.events

import messages.CollectEventMessage
import android.app.Activity

class ActivityChangedEvent(val activity: Activity) : CollectEventMessage
