package com.fenletra.honeycomb.navigationbar

import android.view.View
import com.fenletra.honeycomb.databinding.FragmentNavigationBarFadeInBinding

/**
 * Pair of data objects relating to an inflated nav bar fade in layout.
 */
data class NavigationBarFadeInLayoutPair(
    val navigationBarFadeInBinding: FragmentNavigationBarFadeInBinding,
    val inflatedView: View
)
