/*
 * Pairs each navigation icon choice with its accessibility label and drawable, and NONE has an
 * empty label and a null drawable.
 */
package com.fenletra.honeycombposables.honeycomb.navigationbars.collapsiblenavbar.base

import com.fenletra.honeycomb.R

enum class NavIcon(val contentDescription: String, val icon: Int?) {
    BACK("Back", R.drawable.icon_control_arrow_left24),
    CLOSE("Close", R.drawable.icon_control_close24),
    NONE("", null)
}
