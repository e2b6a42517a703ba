/*
 * Pan callback given the initial down event, the current event and the distances.
 */
package com.meltatec.client.android.sdk.collection.collectors.gestures

import android.view.MotionEvent

interface IPanEventListener {

    fun onPan(downEvent: MotionEvent, triggerEvent: MotionEvent, distanceX: Float, distanceY: Float)
}
