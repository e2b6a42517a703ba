package com.fenletra.netbank.ui.legacywidgets

/**
 * A pager adapter that gives each tab a spoken label of its own, read instead of the tab title.
 */
interface ITabAccessibility {

    fun getPageTitleAccessibility(position: Int): CharSequence
}
