/*
 * Adds alpha fades to any View: a single fade in, a single fade out, and a fade-in, hold, fade-out
 * sequence that then sets the view INVISIBLE. Each call starts a new animation on the view.
 */
package com.fenletra.billsense.ui.common.extensions

import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.AnimationSet

fun View.fadeIn(durationMillis: Long, offset: Long = 0L) {
    val fadeIn = AlphaAnimation(0F, 1F)
    fadeIn.duration = durationMillis
    // fillAfter keeps the final alpha once the animation ends, and the view's visibility is left
    // unchanged.
    fadeIn.fillAfter = true
    fadeIn.startOffset = offset
    this.startAnimation(fadeIn)
}

fun View.fadeOut(durationMillis: Long, offset: Long = 0L) {
    val fadeOut = AlphaAnimation(1F, 0F)
    fadeOut.duration = durationMillis
    fadeOut.fillAfter = true
    fadeOut.startOffset = offset
    this.startAnimation(fadeOut)
}

fun View.fadeInFadeOut(fadeDurationMillis: Long, holdDurationMillis: Long, offset: Long = 0L) {
    val fadeIn = AlphaAnimation(0F, 1F)
    fadeIn.duration = fadeDurationMillis
    fadeIn.fillAfter = true

    val fadeOut = AlphaAnimation(1F, 0F)
    fadeOut.duration = fadeDurationMillis
    // Starts the fade-out only after the fade-in and the hold. With fade 300, hold 1000 and offset
    // 200, it begins at 1500 ms and ends at 1800, when the post below hides the view.
    fadeOut.startOffset = fadeDurationMillis + holdDurationMillis
    fadeOut.fillAfter = true

    val fadeSet = AnimationSet(false)
    fadeSet.addAnimation(fadeIn)
    fadeSet.addAnimation(fadeOut)
    fadeSet.startOffset = offset

    this.startAnimation(fadeSet)
    // Hide the view once both fades and the hold have finished
    this.postDelayed(
        { this.visibility = View.INVISIBLE },
        2 * fadeDurationMillis + holdDurationMillis + offset
    )
}
