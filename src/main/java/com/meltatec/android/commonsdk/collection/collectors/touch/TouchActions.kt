package com.meltatec.android.commonsdk.collection.collectors.touch

import android.view.MotionEvent

/**
 * All supported touch actions.
 */
enum class TouchActions {
    /**
     * Notification of the start of a touch event. {@code TOUCH_START} is sent when a touch device
     * makes contact with the surface. The motion event includes the Cartesian coordinates of the
     * touch. Generated for returns to the [MotionEvent.ACTION_DOWN] trigger
     */
    TOUCH_START,

    /**
     * Notification of a change in the position of a touch event. {@code TOUCH_MOVE} is sent when a
     * motion event occurs (a touch device is in contact with the surface). The motion event is
     * reported as a series of points. It includes the intermediate Cartesian coordinates of the
     * touch. Generated for returns to the [MotionEvent.ACTION_MOVE] trigger.
     */
    TOUCH_MOVE,

    /**
     * Notification of a termination of a touch event. {@code TOUCH_END} is sent when a touch device
     * breaks contact with the surface. Generated for returns to the [MotionEvent.ACTION_UP] trigger.
     */
    TOUCH_END,

    /**
     * Notification of a cancellation of a touch event due to some external state. {@code
     * TOUCH_CANCEL} can be sent in response to a gesture recognition, or when the touch area
     * exceeds the bounds of a containing element. Generated for returns to the
     * [MotionEvent.ACTION_CANCEL] trigger.
     */
    TOUCH_CANCEL,

    /**
     * Notification of a generation of a touch event in the multi touch mode. {@code POINTER_DOWN}
     * is sent when another point makes contact with the surface. Generated for returns to
     * the [MotionEvent.ACTION_POINTER_DOWN] trigger.
     */
    POINTER_DOWN,

    /**
     * Notification of a process of a touch event in the multi touch mode. {@code POINTER_UP} is
     * sent when another point breaks contact with the surface. Generated for returns to the
     * [MotionEvent.ACTION_POINTER_UP] trigger.
     */
    POINTER_UP,

    /**
     * Notification of an unsupported touch action.
     */
    UNSUPPORTED;

    /**
     * Maps a platform motion event onto this enum.
     */
    companion object {
        /**
         * Returns the correct [TouchActions] based on the values of the [event].
         */
        fun fromMotionEvent(event: MotionEvent): TouchActions = when (event.actionMasked) {
            // ACTION_DOWN is only the first finger; later fingers arrive as ACTION_POINTER_DOWN
            // below.
            MotionEvent.ACTION_DOWN -> TOUCH_START
            // ACTION_UP is only the last finger leaving; earlier fingers arrive as
            // ACTION_POINTER_UP.
            MotionEvent.ACTION_UP -> TOUCH_END
            MotionEvent.ACTION_MOVE -> TOUCH_MOVE
            MotionEvent.ACTION_CANCEL -> TOUCH_CANCEL
            MotionEvent.ACTION_POINTER_DOWN -> POINTER_DOWN
            MotionEvent.ACTION_POINTER_UP -> POINTER_UP
            else -> UNSUPPORTED
        }
    }
}
