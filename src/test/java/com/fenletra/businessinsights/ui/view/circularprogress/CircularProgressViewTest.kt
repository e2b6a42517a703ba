/*
 * Under Robolectric, checks that calling setUpView again on a CircularProgressView already
 * attached to an activity invalidates it, so the new progress gets drawn. The main looper is idled
 * and the invalidated flag cleared before the second call, so only that call can set the flag.
 */
package com.fenletra.businessinsights.ui.view.circularprogress

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CircularProgressViewTest {

    @Test
    fun newProgressOnAViewAlreadyOnScreenIsRedrawn() {
        val activity = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        val view = CircularProgressView(activity)
        activity.setContentView(view)
        view.setUpView(CircularProgressView.CircularProgressViewData(0.25))
        shadowOf(activity.mainLooper).idle()
        shadowOf(view).clearWasInvalidated()

        view.setUpView(CircularProgressView.CircularProgressViewData(0.75))

        assertTrue(shadowOf(view).wasInvalidated())
    }
}
