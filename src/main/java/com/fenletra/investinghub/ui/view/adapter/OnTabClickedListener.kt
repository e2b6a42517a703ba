/*
 * Notified with the index of each newly selected tab.
 */
package com.fenletra.investinghub.ui.view.adapter

interface OnTabClickedListener {
    fun onPageSelected(position: Int)
}
