/*
 * Bundles a root View, a collection of Views, Resources and an optional Activity into one
 * CollectEventMessage; activity may be null.
 */
package com.meltatec.client.android.sdk.events

import messages.CollectEventMessage
import android.app.Activity
import android.content.res.Resources
import android.view.View

class ViewsDetectedEvent(val activity: Activity?,
                         val rootView: View,
                         val views: Collection<View>,
                         val resources: Resources) : CollectEventMessage {
}
