package com.fenletra.honeycomb.transitions

import android.app.Activity
import android.app.ActivityOptions
import android.content.Intent
import android.util.AndroidRuntimeException
import android.view.Window
import com.fenletra.lumen.transitions.Transitions
import timber.log.Timber

/**
 * Implementation of TransitionAnimationManager.
 *
 * This class should not be instantiated directly, instead consumers should inject via DI.
 */
internal class TransitionAnimationManagerImpl(
    private val globalTransitionsSwitch: GlobalTransitionsSwitch
) : TransitionAnimationManager {

    override fun applyTransitionAnimation(
        type: Transitions.Type,
        launchingActivity: LaunchingActivity,
        intent: Intent
    ): TransitionAnimationManager.TransitionInfo? {
        // Will only apply transitions if global transitions are enabled
        if (!globalTransitionsSwitch.isGlobalTransitionsEnabled()) return null

        return when (type) {
            Transitions.Type.OnTop -> {
                Transitions.applyActivityToActivityOnTop(launchingActivity)
                intent.putExtra(TransitionAnimationManager.LAUNCHING_TRANSITION_TYPE_KEY, type.ordinal)
                // The Bundle form of the options is returned because startActivity and
                // startActivityForResult take a Bundle.
                val options = ActivityOptions.makeSceneTransitionAnimation(launchingActivity).toBundle()
                TransitionAnimationManager.TransitionInfo(intent, options)
            }
        }
    }

    /**
     * Handles transitions for the launched Activity.
     *
     * Applies the following rules:
     * - Use the supplied transition animation if bundled along with the Intent
     * - Otherwise, apply the default forward/back transition.
     */
    override fun setUpActivityForTransitions(launchedActivity: Activity) {
        // Will only apply transitions if global transitions are enabled
        if (!globalTransitionsSwitch.isGlobalTransitionsEnabled()) return

        // A missing intent leaves the Activity with no transition at all, not even the default
        // one.
        val intent = launchedActivity.intent ?: return

        // Using -1 as the default means an absent extra yields no type, which selects the default
        // forward/back transition below.
        val transitionValue = intent.getIntExtra(TransitionAnimationManager.LAUNCHING_TRANSITION_TYPE_KEY, -1)

        when (Transitions.Type.findByOrdinal(transitionValue)) {
            null -> {
                Transitions.applyDefaultForwardBackTransitionFromLaunchedActivity(launchedActivity)
            }
            Transitions.Type.OnTop -> {
                try {
                    // requestFeature throws if content was already set, which is why this must run
                    // before super.onCreate().
                    launchedActivity.window.requestFeature(Window.FEATURE_ACTIVITY_TRANSITIONS)
                } catch (e: AndroidRuntimeException) {
                    Timber.e(e, "Unable to apply custom transition animation due to content being set before super.onCreate()")
                    // Returning here skips the OnTop setup, and the default transition is not
                    // applied either.
                    return
                }
                Transitions.applyActivityToActivityOnTopToLaunchedActivity(launchedActivity)
            }
        }
    }
}
