/*
 * Holds the most recently set Activity through a weak reference, so get returns null once it is
 * garbage collected.
 */
package com.meltatec.client.android.sdk.core

import android.app.Activity
import java.lang.ref.WeakReference

class ActivityCache {
    private var activity: WeakReference<Activity>? = null

    fun get(): Activity? {
        return activity?.get()
    }

    fun set(activity: Activity) {
        this.activity = WeakReference(activity)
    }
}
