/*
 * Shows a badge image with a circular progress bar laid over it, both inflated from one layout
 * into this FrameLayout. setWeeklyAmount picks the badge and hides the bar once the goal is
 * achieved or not yet started. startAnimation then resets the bar and fills it to the given
 * percentage after a delay, but only if the bar is still visible.
 */
package com.fenletra.savings.goaltracker.ui.widget

import android.animation.ObjectAnimator
import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.isVisible
import com.fenletra.netbank.utils.LooperProvider
import com.fenletra.savings.goaltracker.ui.R
import kotlin.math.roundToInt

class EmergencyAchievementProgressView : FrameLayout {

    private var imageBadge: ImageView? = null
    private lateinit var progressBar: ProgressBar

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init()
    }

    /**
     * Every constructor calls this, so both views are bound before any public method can run.
     */
    private fun init() {
        val view = inflate(context, R.layout.emergency_achievement_progress_view, this)
        imageBadge = view.findViewById<View>(R.id.imageBadge) as ImageView
        progressBar = view.findViewById<View>(R.id.circularProgressbar) as ProgressBar
    }

    fun setWeeklyAmount(isStarted: Boolean, isAchieved: Boolean, image: Int) {
        imageBadge?.setImageResource(image)
        // The bar is only ever hidden here and never shown again. Call this before startAnimation
        // so that the fill is skipped for a hidden bar.
        if (isAchieved || isStarted.not()) {
            progressBar.visibility = View.INVISIBLE
        }
    }

    fun startAnimation(percentageDone: Double) {
        progressBar.progress = 0
        progressBar.secondaryProgress = 100
        progressBar.max = 100
        progressBar.progressDrawable = AppCompatResources.getDrawable(
            context,
            R.drawable.circular_progress
        )
        // The fill starts 800 ms later and runs for 700 ms from 0 to the rounded percentage. For
        // example, 42.6 becomes 43 out of a max of 100.
        if (progressBar.isVisible) {
            Handler(LooperProvider.getCurrentOrMainLooper()).postDelayed({
                val animation: ObjectAnimator =
                    ObjectAnimator.ofInt(progressBar, "progress", 0, percentageDone.roundToInt())
                animation.setDuration(700L)
                animation.start()
            }, 800L)
        }
    }
}
