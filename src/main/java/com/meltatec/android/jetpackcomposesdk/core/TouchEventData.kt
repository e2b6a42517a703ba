/*
 * Holds a MotionEvent, along with a hash that it overrides and also passes to CollectorData.
 */
package com.meltatec.android.jetpackcomposesdk.core

import android.view.MotionEvent

internal class TouchEventData(
    override val hash: Int,
    val event: MotionEvent,
) : CollectorData(hash = hash)
