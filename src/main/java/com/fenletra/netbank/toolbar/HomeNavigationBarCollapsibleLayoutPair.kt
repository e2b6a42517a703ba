/*
 * Bundles the inflated host binding with the view its collapsible layout inflated from the
 * fragment's layout.
 */
package com.fenletra.netbank.toolbar

import android.view.View
import com.fenletra.netbank.ui.base.databinding.FragmentHomeNavigationBarCollapsibleBinding

data class HomeNavigationBarCollapsibleLayoutPair(
    val fragmentNavigationBarCollapsible: FragmentHomeNavigationBarCollapsibleBinding,
    val inflatedView: View
)
