/*
 * Callback receiving the motion event of a tap gesture.
 */
package com.meltatec.client.android.sdk.collection.collectors.gestures

import android.view.MotionEvent

interface ITapEventListener {
    fun onTap(event: MotionEvent)
}
