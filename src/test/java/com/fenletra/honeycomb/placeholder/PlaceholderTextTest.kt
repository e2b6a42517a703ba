/*
 * Checks that a PlaceholderText built in a Robolectric activity holds exactly one child view after
 * setTextStyle with TEXT16.
 */
package com.fenletra.honeycomb.placeholder

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PlaceholderTextTest {

    @Test
    fun settingTheDefaultTextStyleShowsTheDefaultSingleLine() {
        // setup() takes the activity through create, start and resume, so the view gets an
        // activity context.
        val activity = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        val view = PlaceholderText(activity)

        view.setTextStyle(PlaceholderText.PlaceholderStyle.TEXT16)

        assertEquals(1, view.childCount)
    }
}
