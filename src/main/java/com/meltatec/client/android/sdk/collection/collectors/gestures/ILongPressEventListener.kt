/*
 * Callback receiving the motion event of a long-press gesture.
 */
package com.meltatec.client.android.sdk.collection.collectors.gestures

import android.view.MotionEvent

interface ILongPressEventListener {
    fun onLongPress(event: MotionEvent)
}
