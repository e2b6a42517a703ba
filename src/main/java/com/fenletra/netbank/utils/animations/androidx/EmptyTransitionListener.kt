/*
 * Gives every androidx transition listener callback an empty body, so a subclass overrides only
 * the events it needs. It is abstract, so callers extend it or create an anonymous object from it.
 */
package com.fenletra.netbank.utils.animations.androidx

import androidx.transition.Transition

abstract class EmptyTransitionListener : Transition.TransitionListener {
    override fun onTransitionEnd(transition: Transition) {
    }

    override fun onTransitionStart(transition: Transition) {
    }

    override fun onTransitionCancel(transition: Transition) {
    }

    override fun onTransitionPause(transition: Transition) {
    }

    override fun onTransitionResume(transition: Transition) {
    }
}
