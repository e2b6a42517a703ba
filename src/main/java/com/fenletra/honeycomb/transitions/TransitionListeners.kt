package com.fenletra.honeycomb.transitions

import android.view.View
import androidx.fragment.app.Fragment
import androidx.transition.Transition

/**
 * translationYBy is relative, so these offsets add to whatever translation the view already has.
 */
const val BOUNCE_DOWN_VALUE = 60f
const val BOUNCE_UP_VALUE = -20f
const val BOUNCE_DURATION = 150L

object TransitionListeners {

    /**
     * Adds a bouncing animation to a view in a fragment
     *
     * The bounce runs when the transition ends.
     *
     * @param element the id of the view in the fragment xml
     * @param fragment the fragment to add the listener to
     *
     * @return [Transition.TransitionListener] to add to a transition
     *
     */
    fun makeBounceListener(
        element: Int,
        fragment: Fragment
    ): Transition.TransitionListener =
        object : Transition.TransitionListener {
            // Only onTransitionEnd does anything; the other callbacks are empty because the
            // interface requires them.
            override fun onTransitionStart(transition: Transition) {}

            override fun onTransitionEnd(transition: Transition) {
                // The fragment view can be gone by the time the transition ends, in which case no
                // bounce runs.
                fragment.view?.findViewById<View>(element)?.let { senderView ->
                    senderView
                        .animate()
                        .translationYBy(
                            BOUNCE_DOWN_VALUE
                        )
                        .setDuration(
                            BOUNCE_DURATION
                        )
                        .withEndAction {
                            // The down move of 60 followed by the up move of -20 leaves the view
                            // 40 pixels lower than it started, over 300 ms in total.
                            senderView
                                .animate()
                                .translationYBy(
                                    BOUNCE_UP_VALUE
                                )
                                .setDuration(
                                    BOUNCE_DURATION
                                )
                                .start()
                        }
                        .start()
                }
            }

            override fun onTransitionCancel(transition: Transition) {}

            override fun onTransitionPause(transition: Transition) {}

            override fun onTransitionResume(transition: Transition) {}
        }
}
