package com.fenletra.netbank.utils.animations

import android.animation.Animator

/**
 * An [Animator.AnimatorListener] that does nothing, so a listener overrides only the callbacks it needs.
 */
open class EmptyAnimatorListener : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) = Unit

    override fun onAnimationEnd(animation: Animator) = Unit

    override fun onAnimationCancel(animation: Animator) = Unit

    override fun onAnimationRepeat(animation: Animator) = Unit
}
