package com.fenletra.netbank.ui.inappfeedback.view

import android.view.ViewGroup
import android.view.ViewParent
import androidx.activity.ComponentActivity
import com.fenletra.netbank.business.inappfeedback.model.FeedbackBarConfiguration
import androidx.annotation.CallSuper
import dagger.hilt.EntryPoints
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Feedback card that stays on the bottom of the screen
 */
abstract class FeedbackBar {

    /**
     * Shows this feedback card after [delayInSecs] seconds.
     */
    @CallSuper
    fun showAfter(delayInSecs: Long) = showAfter(delayInSecs.toDuration(DurationUnit.SECONDS))

    /**
     * Shows this feedback card with delay.
     *
     * @param delay the time to delay the show of the feedback bar.
     */
    abstract fun showAfter(delay: Duration)

    abstract fun showNow()

    abstract fun dismiss(animating: Boolean)

    companion object {

        @JvmStatic
        @CallSuper
        fun create(
            activity: ComponentActivity,
            config: FeedbackBarConfiguration,
            container: ViewGroup
        ): FeedbackBar? {

            // The application context is used for entry point lookup, so the resolved builder is
            // not tied to this activity.
            val appContext = activity.applicationContext
            val entryPoint = EntryPoints.get(
                appContext,
                EntryPoint::class.java
            )
            val builder = entryPoint.feedbackBarBuilder
            return builder.build(activity, container, config)
        }

        @JvmStatic
        @CallSuper
        fun create(config: FeedbackBarConfiguration, container: ViewParent?): FeedbackBar {
            // No-op bar used when there is nothing to attach to or nothing to show
            class EmptyImpl : FeedbackBar() {
                override fun showAfter(delay: Duration) = Unit
                override fun showNow() = Unit
                override fun dismiss(animating: Boolean) = Unit
            }

            // A null parent still yields a bar, so callers never have to null-check before calling
            // show or dismiss.
            if (container == null) return EmptyImpl()
            // This cast throws if the parent is not a ViewGroup, and the context cast throws if
            // the view was not inflated by a ComponentActivity.
            val groupView = container as ViewGroup
            // A null from the builder means the bar is already shown or should not show, and it is
            // mapped to the no-op bar.
            return create(
                groupView.context as ComponentActivity,
                config, groupView
            ) ?: EmptyImpl()
        }

        // The entry point is resolved at runtime to supply the builder with its manager and
        // analytics dependencies.
        interface EntryPoint {
            val feedbackBarBuilder: FeedbackBarBuilder
        }
    }
}
