package com.fenletra.honeycomb.transitions

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.core.app.ActivityOptionsCompat
import com.fenletra.lumen.transitions.Transitions

/**
 * The when has no else branch, so adding a Transitions.Type value will not compile until it gets a
 * branch here.
 */
private fun applyTransitionAnimationToResultLauncher(
    type: Transitions.Type,
    launchingActivity: Activity,
    intent: Intent
): Pair<Intent, ActivityOptionsCompat> = when (type) {
    Transitions.Type.OnTop -> {
        Transitions.applyActivityToActivityOnTop(launchingActivity)
        // The ordinal is what the launched Activity reads back under this key, so reordering the
        // enum changes which transition an existing value maps to.
        intent.putExtra(TransitionAnimationManager.LAUNCHING_TRANSITION_TYPE_KEY, type.ordinal)
        val options = ActivityOptionsCompat.makeSceneTransitionAnimation(launchingActivity)

        Pair(intent, options)
    }
}

/**
 * Launches the [intent] with this ActivityResultLauncher, applying a transition animation.
 *
 * @param intent the intent to launch
 * @param activity sending the [intent]
 * @param type the transition animation type
 */
fun ActivityResultLauncher<Intent>.launchWithTransitionAnimation(
    intent: Intent,
    activity: Activity,
    type: Transitions.Type
) {
    // Unlike TransitionAnimationManagerImpl, this path never checks GlobalTransitionsSwitch, so
    // the transition is applied even when global transitions are off.
    val result = applyTransitionAnimationToResultLauncher(type, activity, intent)

    launch(result.first, result.second)
}
