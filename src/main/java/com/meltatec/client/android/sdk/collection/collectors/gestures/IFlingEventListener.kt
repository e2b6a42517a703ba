/*
 * Callback receiving a fling's motion event with its horizontal and vertical velocities.
 */
package com.meltatec.client.android.sdk.collection.collectors.gestures

import android.view.MotionEvent

interface IFlingEventListener {
    fun onFling(event: MotionEvent, velocityX: Float, velocityY: Float)
}
