package com.fenletra.honeycomb.transitions

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.fenletra.lumen.transitions.Transitions
import javax.annotation.CheckReturnValue

/**
 * Alias only documents the role of the caller; it is the plain Activity type.
 */
typealias LaunchingActivity = Activity

/**
 * Interface for Activity launched as with
 * [android.app.Activity.startActivityForResult] / [android.app.Activity.startActivity].
 *
 * [TransitionAnimationManager] is responsible for storing the data
 * (as extras in the [android.content.Intent]) that's needed to link the launching Activity transition animation to the
 * launched one.
 *
 */
interface TransitionAnimationManager {
    /**
     * Contains data needed to start an activity with transition.
     */
    data class TransitionInfo(val updatedIntent: Intent, val options: Bundle?)

    /**
     * Configures any animation that needs to be performed on the current activity
     * and stores necessary data into the given [Intent] to be used by the launched activity.
     *
     * Should be called when setting up [ActivityOptions], either in [LaunchingActivity.startActivityForResult] or
     * [LaunchingActivity.startActivity].
     *
     * Specifically:
     * - [ActivityOptions] is needed by the LaunchingActivity, with the [type] determining what animation needs to be set
     * - the type is serialised into the [intent] for the launched Activity to read.
     *
     * @param type determined from the Type enum.
     * @param launchingActivity the Activity starting another Activity.
     *
     * @see [Transitions].
     */
    @CheckReturnValue
    fun applyTransitionAnimation(
        type: Transitions.Type,
        launchingActivity: LaunchingActivity,
        intent: Intent
    ): TransitionInfo?

    /**
     * Needs to be invoked in onCreate() of the Activity, before super.onCreate() is hit.
     */
    fun setUpActivityForTransitions(launchedActivity: Activity)

    /**
     * @see TransitionAnimationManager
     */
    companion object {
        /**
         * Intent extra key shared by the launching and launched sides; renaming it on one side
         * only makes the launched Activity fall back to the default transition.
         */
        const val LAUNCHING_TRANSITION_TYPE_KEY = "launchingActivityTransitionType"
    }
}
