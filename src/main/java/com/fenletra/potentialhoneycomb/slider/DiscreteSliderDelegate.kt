/*
 * Exposes one Slider to accessibility services as a single virtual view of its host, using
 * ExploreByTouchHelper. Hit testing and node population both fill the shared rect from the
 * slider's bounds. The node is presented as a SeekBar with float range info and actions to scroll
 * or set progress. Those actions arrive at onPerformActionForVirtualView, which moves the slider
 * by one step or to a snapped value. Step moves first interrupt pending speech, then announce the
 * new value through text providers that the setters can replace at any time.
 */
package com.fenletra.potentialhoneycomb.slider

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityManager
import android.widget.SeekBar
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.customview.widget.ExploreByTouchHelper
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.slider.Slider

class DiscreteSliderDelegate(
    private val host: View,
    private val slider: Slider
) : ExploreByTouchHelper(host) {

    companion object {
        /**
         * The only virtual child id, reported by getVisibleVirtualViews and returned from hit
         * tests on the slider.
         */
        private const val VIRTUAL_VIEW_ID = 1
    }

    /**
     * Reused scratch rectangle shared by hit testing and node population, so neither call
     * allocates; it holds the slider's left/top/right/bottom.
     */
    private val rect = Rect()

    /**
     * Builds the node's content description from the current value; the default formats the value
     * into a string resource.
     */
    private var contentDescriptionLambda: ((Float) -> String) = {
        host.context.getString(R.string.slider_accessibility, it.toString())
    }

    /**
     * Text announced after a forward step; receives the value already updated by the step.
     */
    private var increaseAnnouncementProvider: ((Float) -> String) = { it.toString() }

    private var decreaseAnnouncementProvider: ((Float) -> String) = { it.toString() }

    /**
     * @return [VIRTUAL_VIEW_ID] if the point lies on the slider, [HOST_ID] otherwise
     */
    override fun getVirtualViewAt(x: Float, y: Float): Int {
        // Slider coordinates are relative to its parent, so this test assumes x and y arrive in
        // the host's coordinate space with the slider as a direct child.
        rect.set(slider.left, slider.top, slider.right, slider.bottom)
        return if (rect.contains(x.toInt(), y.toInt())) VIRTUAL_VIEW_ID else HOST_ID
    }

    override fun getVisibleVirtualViews(virtualViewIds: MutableList<Int>?) {
        // A null list is ignored; otherwise exactly one virtual view is reported.
        virtualViewIds?.add(VIRTUAL_VIEW_ID)
    }

    override fun onPerformActionForVirtualView(
        virtualViewId: Int,
        action: Int,
        arguments: Bundle?
    ): Boolean {
        // A disabled slider rejects every action, so the helper reports the action as not handled.
        if (!slider.isEnabled) {
            return false
        }
        return when (action) {
            AccessibilityNodeInfoCompat.ACTION_SCROLL_FORWARD -> {
                accessibilityActionScrollForward()
                true
            }
            AccessibilityNodeInfoCompat.ACTION_SCROLL_BACKWARD -> {
                accessibilityActionScrollBackward()
                true
            }
            AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_SET_PROGRESS.id -> {
                if (arguments == null ||
                    !arguments.containsKey(AccessibilityNodeInfoCompat.ACTION_ARGUMENT_PROGRESS_VALUE)
                ) {
                    false
                } else {
                    // Slider throws on a value off its range or steps, so the request is clamped
                    // and snapped to the nearest step.
                    val wanted = arguments.getFloat(
                        AccessibilityNodeInfoCompat.ACTION_ARGUMENT_PROGRESS_VALUE
                    ).coerceIn(slider.valueFrom, slider.valueTo)
                    val step = slider.stepSize
                    // Example: from 0 to 10 with step 2.5, a request of 6.2 gives round(6.2 / 2.5)
                    // = round(2.48) = 2, so the value becomes 0 + 2 * 2.5 = 5.0. A step of 0 or
                    // less means continuous, so the clamped value is used as is.
                    slider.value = if (step > 0) {
                        slider.valueFrom + Math.round((wanted - slider.valueFrom) / step) * step
                    } else {
                        wanted
                    }
                    true
                }
            }
            else -> false
        }
    }

    override fun onPopulateNodeForVirtualView(
        virtualViewId: Int,
        node: AccessibilityNodeInfoCompat
    ) {
        // Reporting the SeekBar class lets services treat the node as an adjustable control.
        node.setClassName(SeekBar::class.java.name)
        node.setContentDescription(contentDescriptionLambda(slider.value))
        rect.set(slider.left, slider.top, slider.right, slider.bottom)
        node.setBoundsInParent(rect)
        node.setScrollable(true)

        node.addAction(AccessibilityNodeInfoCompat.ACTION_SCROLL_BACKWARD)
        node.addAction(AccessibilityNodeInfoCompat.ACTION_SCROLL_FORWARD)
        node.addAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_SET_PROGRESS)
        // Range type 1 is the float range type, matching the Slider's float values.
        node.setRangeInfo(
            AccessibilityNodeInfoCompat.RangeInfoCompat.obtain(
                1,
                slider.valueFrom,
                slider.valueTo,
                slider.value
            )
        )
    }

    /**
     * Takes effect on the next node population; nothing is invalidated here.
     */
    fun setContentDescriptionProvider(function: ((Float) -> String)) {
        contentDescriptionLambda = function
    }

    fun setIncreaseAnnouncementProvider(function: ((Float) -> String)) {
        increaseAnnouncementProvider = function
    }

    fun setDecreaseAnnouncementProvider(function: ((Float) -> String)) {
        decreaseAnnouncementProvider = function
    }

    private fun accessibilityActionScrollForward() {
        // A step that would pass valueTo is skipped entirely, so at the top end nothing changes
        // and nothing is announced.
        if ((slider.value + slider.stepSize) <= slider.valueTo) {
            slider.value = slider.value + slider.stepSize
            // Cuts off speech still queued from an earlier step so rapid steps don't stack
            // announcements.
            interruptPreviousAnnouncement()
            host.announceForAccessibility(increaseAnnouncementProvider(slider.value))
        }
    }

    private fun accessibilityActionScrollBackward() {
        // Mirror of the forward check: a step below valueFrom does nothing and stays silent.
        if ((slider.value - slider.stepSize) >= slider.valueFrom) {
            slider.value = slider.value - slider.stepSize
            interruptPreviousAnnouncement()
            host.announceForAccessibility(decreaseAnnouncementProvider(slider.value))
        }
    }

    private fun interruptPreviousAnnouncement() {
        // The cast assumes the system always provides the accessibility service.
        val am = host.context.getSystemService(Context.ACCESSIBILITY_SERVICE)
                as AccessibilityManager
        am.interrupt()
    }
}
