package com.fenletra.honeycomb.navigationbar

import android.view.View
import com.fenletra.honeycomb.databinding.FragmentNavigationBarCollapsibleBinding

/**
 * Pair of data objects relating to an inflated nav bar collapsible layout.
 */
data class NavigationBarCollapsibleLayoutPair(
    val fragmentNavigationBarCollapsible: FragmentNavigationBarCollapsibleBinding,
    val inflatedView: View
)
