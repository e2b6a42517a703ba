package com.fenletra.honeycomb.transitions

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.transition.Transition
import androidx.transition.TransitionManager
import com.google.android.material.transition.MaterialContainerTransform
import com.google.android.material.transition.MaterialFadeThrough
import com.google.android.material.transition.MaterialSharedAxis
import com.google.android.material.transition.SlideDistanceProvider

private const val SHARED_DURATION = 250L
private const val NON_SHARED_DURATION = 375L

/**
 * Collection of static transitions and transition settings to define a set of transitions
 */

object TransitionsHoneycomb {

    /**
     * The values are matched only in sharedAxisForward and sharedAxisBackward, where any other
     * value falls through to the Z axis.
     */
    const val XAxis = 1
    const val YAxis = 2
    const val ZAxis = 3

    /**
     * These transitions are single shared instances, so any change made to one by a caller affects
     * every other user.
     */
    val sharedElementTransition = MaterialContainerTransform().apply {
        duration = SHARED_DURATION
        fadeMode = MaterialContainerTransform.FADE_MODE_THROUGH
        scrimColor = Color.TRANSPARENT
    }

    val exitFadeTransition = MaterialFadeThrough().apply {
        // Clearing the secondary provider leaves only the fade, without the default scale.
        secondaryAnimatorProvider = null
        duration = NON_SHARED_DURATION
    }

    val enterFadeTransition = MaterialFadeThrough().apply {
        duration = NON_SHARED_DURATION
        secondaryAnimatorProvider = null
    }

    val enterFadeTransitionBottomSheet = MaterialFadeThrough().apply {
        duration = NON_SHARED_DURATION
        // Unlike the other fades, this one slides the content in from the bottom as well as fading
        // it.
        secondaryAnimatorProvider = SlideDistanceProvider(Gravity.BOTTOM)
    }

    /**
     * Adds a bouncing animation to a view in a fragment
     *
     * @param fragment the fragment to apply the listener
     * @param view the id of the view inside the fragment
     */

    fun addEnterTransitionBounce(
        fragment: Fragment,
        @IdRes view: Int
    ) {
        (
            fragment
                .enterTransition as? Transition
            )?.addListener(
            TransitionListeners.makeBounceListener(
                view,
                fragment
            )
        )
    }

    /**
     * Does nothing when the shared element enter transition is unset or is not an androidx
     * Transition.
     */
    fun addSharedElementBounce(
        fragment: Fragment,
        @IdRes view: Int
    ) {
        (
            fragment
                .sharedElementEnterTransition as? Transition
            )?.addListener(
            TransitionListeners.makeBounceListener(
                view,
                fragment
            )
        )
    }

    /**
     * Animates the view on to the material shared axis.
     * Allows for secondary view movement, transitioned between two separated views.
     *
     * @param axis the axis of the transition
     * @param view the root viewgroup of the fragment
     */

    fun onScreenAxisTransitionForward(
        axis: Int,
        view: ViewGroup
    ) = TransitionManager.beginDelayedTransition(
        view,
        sharedAxisForward(
            axis
        )
    )

    /**
     * Passing false makes the axis animation run in the reverse direction, to pair with
     * onScreenAxisTransitionForward.
     */
    fun onScreenAxisTransitionBackward(
        axis: Int,
        view: ViewGroup
    ) = TransitionManager.beginDelayedTransition(
        view,
        sharedAxisBackward(
            axis
        )
    )

    /**
     * Postpones the entering transition of a fragment.
     *
     * @param fragment the fragment to postpone the transition
     */

    fun postponeTransition(
        fragment: Fragment
    ) = fragment
        .postponeEnterTransition()

    /** Starts the postponed transitions of a fragment */

    fun startPostponeEnterTransition(
        fragment: Fragment,
        view: View
    ) = view
        .viewTreeObserver
        .addOnPreDrawListener(
            object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    view.viewTreeObserver.removeOnPreDrawListener(this)
                    fragment
                        .startPostponedEnterTransition()
                    // The listener removes itself, so startPostponedEnterTransition runs once
                    // before the first draw; returning true lets the draw proceed.
                    return true
                }
            }
        )

    /**
     * Sets the transition type according to the screen axis to give it forwards direction.
     *
     * @param axis the axis of the transition
     *
     * @return any of the three MaterialSharedAxis transitions
     * @see MaterialSharedAxis
     */

    fun sharedAxisForward(
        axis: Int
    ) = when (
        axis
    ) {
        // Every axis gets the same 375 ms duration, so only the axis and direction vary between
        // branches.
        XAxis -> MaterialSharedAxis(
            MaterialSharedAxis.X,
            true
        ).apply {
            duration = NON_SHARED_DURATION
        }
        YAxis -> MaterialSharedAxis(
            MaterialSharedAxis.Y,
            true
        ).apply {
            duration = NON_SHARED_DURATION
        }
        else -> MaterialSharedAxis(
            MaterialSharedAxis.Z,
            true
        ).apply {
            duration = NON_SHARED_DURATION
        }
    }

    fun sharedAxisBackward(
        axis: Int
    ) = when (
        axis
    ) {
        XAxis -> MaterialSharedAxis(
            MaterialSharedAxis.X,
            false
        ).apply {
            duration = NON_SHARED_DURATION
        }
        YAxis -> MaterialSharedAxis(
            MaterialSharedAxis.Y,
            false
        ).apply {
            duration = NON_SHARED_DURATION
        }
        else -> MaterialSharedAxis(
            MaterialSharedAxis.Z,
            false
        ).apply {
            duration = NON_SHARED_DURATION
        }
    }
}
