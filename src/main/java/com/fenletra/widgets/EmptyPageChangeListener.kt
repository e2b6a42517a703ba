package com.fenletra.widgets

import androidx.viewpager.widget.ViewPager

/**
 * A [ViewPager.OnPageChangeListener] that does nothing, so a listener overrides only the callbacks it
 * needs.
 */
open class EmptyPageChangeListener : ViewPager.OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) = Unit

    override fun onPageSelected(position: Int) = Unit

    override fun onPageScrollStateChanged(state: Int) = Unit
}
