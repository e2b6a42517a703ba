package com.fenletra.netbank.utils

import android.view.View

object UIUtils {
    /**
     * Sets visibility of variable number of views to given parameter
     *
     * @param views Array of views to set visibility of
     * @param visibility Value to set the views' visibility to. Possible values: [View.VISIBLE], [View.INVISIBLE], [View.GONE]
     */
    @JvmStatic
    fun setVisibility(visibility: Int, vararg views: View?) = views.forEach { view -> view?.visibility = visibility }
}
