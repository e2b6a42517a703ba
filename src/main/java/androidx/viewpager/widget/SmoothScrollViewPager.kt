package androidx.viewpager.widget

import android.content.Context
import android.util.AttributeSet

/**
 * The app's pager for the loyalty cards' wallet and onboarding carousels, inflated from layouts under
 * this name; it pages as ViewPager does.
 */
class SmoothScrollViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ViewPager(context, attrs)
