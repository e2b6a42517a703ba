/*
 * Slides a row view left as the user drags and snaps it open or shut on release. onTouch records
 * the start on down, follows only leftward moves, and passes the final position to onActionUp.
 * onActionUp picks the resting place and animates there through slideView. Short taps become
 * clicks.
 */
package com.fenletra.netbank.ui.legacypayments.utils

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateInterpolator

/**
 * [View.OnTouchListener] that slides [layout] horizontally on swipe to open or close it
 */
class SwipeUtils(private val layout: View, private var isOpen: Boolean) : View.OnTouchListener {

    private var offset: Float = 0.toFloat()
    private var startX: Float = 0.toFloat()
    private var currentX: Float = 0.toFloat()
    /**
     * Drag distance in raw pixels below which a gesture counts as a tap.
     */
    private val maxSwipe = 20
    private var minSwipe = 0f

    private fun onActionUp(isCancelled: Boolean) {
        val delta = startX - currentX
        if (delta > maxSwipe) {
            val width = layout.measuredWidth
            // Opening needs a drag of at least an eighth of the width, and the row then rests at
            // minus a quarter of it. For a width of 800, a drag of 100 opens to -200, while a drag
            // of 50 closes.
            isOpen = delta >= width shr 3
            if (isOpen) {
                slideView(layout, -(width shr 2).toFloat())
            } else {
                slideView(layout, minSwipe)
            }
        } else if (isCancelled || Math.abs(delta) > maxSwipe) {
            slideView(layout, minSwipe)
            isOpen = false
        } else {
            // A tap on an open row closes it instead of clicking.
            if (isOpen) {
                slideView(layout, minSwipe)
                isOpen = false
            } else {
                layout.performClick()
            }
        }
    }

    private fun slideView(view: View, vararg amounts: Float) {
        ObjectAnimator.ofPropertyValuesHolder(view, PropertyValuesHolder.ofFloat(View.TRANSLATION_X, *amounts)).apply {
            interpolator = AccelerateInterpolator()
            duration = view.resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
        }.start()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                val x: Float = event.rawX
                // The offset keeps the view's position relative to the finger, so the view does
                // not jump when the drag starts.
                offset = v.x - x
                currentX = x
                startX = x
                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                currentX = event.rawX
                onActionUp(event.action == MotionEvent.ACTION_CANCEL)
            }
            MotionEvent.ACTION_MOVE -> {
                val x = event.rawX
                // Rightward moves are not consumed and leave the view where it is.
                if (x < startX) {
                    layout.translationX = offset + x
                    currentX = x
                    return true
                } else {
                    return false
                }
            }
        }
        return false
    }
}
