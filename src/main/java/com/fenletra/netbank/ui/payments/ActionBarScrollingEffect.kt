/*
 * Hides the action bar title and elevation while a ScrollView sits at or near its top, and shows
 * them once it scrolls past a threshold. init registers this object as an activity lifecycle
 * observer and builds start and stop closures around one scroll listener. ON_START attaches the
 * listener, ON_STOP detaches it, and ON_DESTROY drops both closures.
 */
package com.fenletra.netbank.ui.payments

import android.view.ViewTreeObserver
import android.widget.ScrollView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.fenletra.honeycomb.R

class ActionBarScrollingEffect : LifecycleObserver {

    /**
     * Set only by init; they are null before init and after ON_DESTROY, which makes the lifecycle
     * events no-ops at those times.
     */
    private var start: (() -> Unit)? = null
    private var stop: (() -> Unit)? = null

    fun init(
        activity: AppCompatActivity,
        scrollView: ScrollView,
        actionBarTitleResId: Int,
        showTitleThresholdResId: Int = -1
    ) {
        activity.lifecycle.addObserver(this)

        val actionBarTitle = activity.getString(actionBarTitleResId)
        // A value of -1 means no threshold resource and gives 1 px; otherwise the dimension is
        // truncated, so 48.7 px becomes 48.
        val showTitleThreshold = when (showTitleThresholdResId) {
            -1 -> 1
            else -> activity.resources.getDimension(showTitleThresholdResId).toInt()
        }
        val elevation = activity.resources.getDimension(R.dimen.spacing0_5x)
        val actionBar = activity.supportActionBar

        // Removes action bar title at start of the activity
        actionBar?.setTitle("")

        val listener = ViewTreeObserver.OnScrollChangedListener {
            val nextYScroll = scrollView.scrollY

            // Title disappears when scroll is on top of activity
            actionBar?.setTitle(
                if (nextYScroll <= showTitleThreshold) {
                    ""
                } else {
                    actionBarTitle
                }
            )
            // Elevation is removed when scroll is on top of activity
            actionBar?.setElevation(
                if (nextYScroll <= 1) {
                    0f
                } else {
                    elevation
                }
            )
        }

        start = {
            scrollView.viewTreeObserver.addOnScrollChangedListener(listener)
        }
        stop = {
            scrollView.viewTreeObserver.removeOnScrollChangedListener(listener)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        start = null
        stop = null
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        start?.invoke()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        stop?.invoke()
    }
}
