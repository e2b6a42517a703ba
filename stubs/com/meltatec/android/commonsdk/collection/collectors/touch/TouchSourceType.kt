// Stand-in for the MeltaTec behavioural SDK (vendor code no registry serves): what made a touch, from the motion
// event's tool type.
package com.meltatec.android.commonsdk.collection.collectors.touch

import android.view.MotionEvent

enum class TouchSourceType {
    UNKNOWN,
    FINGER,
    STYLUS,
    MOUSE;

    companion object {
        fun fromMotionEvent(event: MotionEvent): TouchSourceType = when (event.getToolType(0)) {
            MotionEvent.TOOL_TYPE_FINGER -> FINGER
            MotionEvent.TOOL_TYPE_STYLUS -> STYLUS
            MotionEvent.TOOL_TYPE_MOUSE -> MOUSE
            else -> UNKNOWN
        }
    }
}
