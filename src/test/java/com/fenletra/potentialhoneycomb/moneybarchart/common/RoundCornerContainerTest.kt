/*
 * Checks, under Robolectric's native graphics, that a RoundCornerContainer clips its child to
 * rounded corners even when the radii are set only after a first layout. A red child fills the 100
 * by 100 container, so any unclipped corner pixel would read red.
 */
package com.fenletra.potentialhoneycomb.moneybarchart.common

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/**
 * NATIVE mode makes draw really rasterise into the bitmap, so getPixel reflects what was drawn.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RoundCornerContainerTest {

    @Test
    fun radiiSetAfterLayoutClipTheCornersAtTheSameSize() {
        val context = RuntimeEnvironment.getApplication()
        val container = RoundCornerContainer(context)
        container.addView(View(context).also { it.setBackgroundColor(Color.RED) }, FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT))
        val spec = View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY)
        container.measure(spec, spec)
        container.layout(0, 0, 100, 100)

        // The radii arrive after the container has already been laid out. The second measure and
        // layout pass is where they must take effect at the same size.
        container.setRadii(40, 40, 40, 40)
        container.measure(spec, spec)
        container.layout(0, 0, 100, 100)
        val bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)
        container.draw(Canvas(bitmap))

        // Pixel (0, 0) lies outside a 40 pixel corner arc, so it stays transparent only if the
        // corner is clipped.
        assertEquals(Color.TRANSPARENT, bitmap.getPixel(0, 0))
    }
}
