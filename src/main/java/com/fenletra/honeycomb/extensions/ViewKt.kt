package com.fenletra.honeycomb.extensions

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.content.ContextWrapper
import android.content.res.Resources
import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/**
 * Milliseconds constant used to animate fade in/out of views ([fadeIn], [fadeOut]).
 */
private const val ANIMATION_DURATION_FADE = 200L

/**
 * Milliseconds constant used to animate sliding in of views ([slideInLeft]).
 */
private const val ANIMATION_DURATION_SLIDE = 400L

/**
 * Default alpha values for the start/end animations.
 */
private const val ALPHA_0 = 0f

/**
 * Default alpha values for the start/end animations.
 */
private const val ALPHA_1 = 1f

/** Makes the view disappear. */
public fun View.hide(animated: Boolean = false) {
    // When animated, the view stays in layout until the fade ends, then becomes GONE.
    if (animated) {
        animate()
            .alpha(ALPHA_0)
            .setDuration(ANIMATION_DURATION_FADE)
            .setListener(object : AnimatorListenerAdapter() {
                // Setting GONE here relies on this listener staying attached until the animation
                // finishes.
                override fun onAnimationEnd(animation: Animator) {
                    visibility = View.GONE
                }
            })
    } else {
        visibility = View.GONE
    }
}

/**
 * Gets the activity this [View] is living in.
 */
public val View.activity: Activity?
    get() {
        // Views may hold a wrapped context, so the wrappers are unwrapped until an Activity turns
        // up; null when none does.
        var context = context
        while (context is ContextWrapper) {
            if (context is Activity) {
                return context
            }
            context = context.baseContext
        }
        return null
    }

/** Reveals the view. */
public fun View.show(animated: Boolean = false) {
    if (animated) {
        fadeIn()
    } else {
        animate().cancel()
        alpha = ALPHA_1
        visibility = View.VISIBLE
    }
}

/** Animates view fading in. */
public fun View.fadeIn(
    startDelay: Long = 0L,
    listener: AnimatorListenerAdapter? = null,
) {
    // Visibility and alpha are set before animating so the fade starts from fully transparent.
    visibility = View.VISIBLE
    alpha = ALPHA_0
    animate()
        .alpha(ALPHA_1)
        .setDuration(ANIMATION_DURATION_FADE)
        .setStartDelay(startDelay)
        .setListener(listener)
}

/** Animates view fading out. */
public fun View.fadeOut(
    startDelay: Long = 0L,
    listener: AnimatorListenerAdapter? = null,
) {
    // Visibility is forced on and alpha set to 1 first, so the fade always starts fully opaque;
    // the view stays VISIBLE afterwards at alpha 0.
    visibility = View.VISIBLE
    alpha = ALPHA_1
    animate()
        .alpha(ALPHA_0)
        .setDuration(ANIMATION_DURATION_FADE)
        .setStartDelay(startDelay)
        .setListener(listener)
}

/** Animates view sliding in from the right edge of the screen. */
public fun View.slideInLeft(
    startDelay: Long = 0L,
    listener: AnimatorListenerAdapter? = null,
) {
    // Offset so the view starts just past the screen's right edge, then slides to its laid-out
    // position.
    translationX = Resources.getSystem().displayMetrics.widthPixels.toFloat() - left
    animate()
        .translationX(ALPHA_0)
        .setDuration(ANIMATION_DURATION_SLIDE)
        .setStartDelay(startDelay)
        .setListener(listener)
}

/**
 * cornerRadius is a dimension resource id, not a pixel value.
 */
public fun View.setCornerRadius(cornerRadius: Int) {

    val curveRadius = resources.getDimension(cornerRadius)

    // A zero radius removes the outline provider entirely.
    outlineProvider = if (curveRadius == 0f) {
        null
    } else {
        object : ViewOutlineProvider() {
            override fun getOutline(view: View?, outline: Outline?) {
                outline?.setRoundRect(
                    0,
                    0,
                    view?.width ?: 0,
                    view?.height ?: 0,
                    curveRadius
                )
            }
        }
    }
    // Clipping stays on even when the provider is null.
    clipToOutline = true
}
