/*
 * Renders a terms block on a secondary background in this order: an optional level-two heading
 * section, optional emphasised text, optional secondary paragraphs, then an optional divider.
 */
package com.fenletra.productcatalogue.commonui.module.text

import android.content.Context
import android.util.AttributeSet
import com.fenletra.honeycomb.R

class TermsAndConditionsModule @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseTextModule(context, attrs, defStyle) {

    init {
        setBackgroundColor(
            resources.getColor(
                R.color.backgroundSecondary,
                null
            )
        )

        val padding = resources.getDimensionPixelSize(R.dimen.spacing3x)

        // Only the top padding becomes spacing3x; left, right and bottom keep their current
        // values.
        setPadding(paddingLeft, padding, paddingRight, paddingBottom)
    }

    fun populateTermsAndConditionsModule(
        termsAndConditionsModuleData: TermsAndConditionsModuleData,
        showDivider: Boolean
    ) {
        // Cleared first so a second call replaces the content instead of appending to it.
        removeAllViews()

        termsAndConditionsModuleData.headingSection?.let {
            addHeaderSection(headingSection = it, isHeading2Section = true)
        }

        termsAndConditionsModuleData.emphasisText?.let {
            addEmphasisBodyText(bodyText = it)
        }

        termsAndConditionsModuleData.bottomParagraphs?.let {
            addSecondaryParagraphs(it)
        }

        if (showDivider) {
            addDivider()
        }
    }
}
