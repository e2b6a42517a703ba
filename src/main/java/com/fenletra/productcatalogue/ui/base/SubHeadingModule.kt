/*
 * A text module with a secondary background that shows one heading section, built through
 * BaseTextModule.
 */
package com.fenletra.productcatalogue.ui.base

import android.content.Context
import android.util.AttributeSet
import com.fenletra.honeycomb.R
import com.fenletra.productcatalogue.commonui.module.text.BaseTextModule
import com.fenletra.productcatalogue.commonui.module.text.HeadingSection

class SubHeadingModule(context: Context, attrs: AttributeSet? = null) : BaseTextModule(context, attrs) {

    init {
        setBackgroundColor(resources.getColor(R.color.backgroundSecondary, null))
    }

    fun populateView(headingSection: HeadingSection) {
        // Clearing first means repeated calls replace the section instead of adding more.
        removeAllViews()
        addHeaderSection(headingSection = headingSection, isHeading2Section = false)
    }
}
