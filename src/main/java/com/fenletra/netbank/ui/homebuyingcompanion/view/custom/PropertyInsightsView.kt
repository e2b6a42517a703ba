/*
 * Property insights tile that sets its stage-panel background at construction. In
 * setPropertyInsightsContent it chooses between a shrunk and an expanded layout. Both branches
 * inflate the chosen binding into this view and copy the title, description and search
 * call-to-action from the content. Each branch also pairs the search button and the whole tile
 * with lambdas that pass the same content to onClicked. No binding is stored, so new content can
 * only be set by calling setPropertyInsightsContent again, which inflates another layout into this
 * view.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.appdynamics.eumagent.runtime.c
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.PropertyInsightsTileContent
import com.fenletra.netbank.ui.homebuyingcompanion.R
import com.fenletra.netbank.ui.homebuyingcompanion.databinding.PropertyInsightsShrunkViewBinding
import com.fenletra.netbank.ui.homebuyingcompanion.databinding.PropertyInsightsViewBinding

class PropertyInsightsView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    init {
        background = ContextCompat.getDrawable(context, R.drawable.background_stage_panel)
    }

    private fun inflateExpandedView(
        propertyInsightsTileContent: PropertyInsightsTileContent,
        onClicked: (PropertyInsightsTileContent) -> Unit
    ) {
        val binding =
            PropertyInsightsViewBinding.inflate(LayoutInflater.from(context), this)
        with(binding) {
            propertyInsightsTitle.text = propertyInsightsTileContent.title
            propertyInsightsDescription.text = propertyInsightsTileContent.description
            searchButtonPropertyInsight.text = propertyInsightsTileContent.searchBarCTA

            // Both lambdas report identical content to onClicked, so the caller cannot tell which
            // of the two views triggered it.
            c.C(searchButtonPropertyInsight) {
                onClicked(propertyInsightsTileContent)
            }
            c.C(this@PropertyInsightsView) {
                onClicked(propertyInsightsTileContent)
            }
        }
    }

    private fun inflateShrunkView(
        propertyInsightsTileContent: PropertyInsightsTileContent,
        onClicked: (PropertyInsightsTileContent) -> Unit
    ) {
        // The shrunk layout names its button propertySearchButton rather than
        // searchButtonPropertyInsight; otherwise the wiring matches the expanded variant.
        val binding =
            PropertyInsightsShrunkViewBinding.inflate(LayoutInflater.from(context), this)
        with(binding) {
            propertyInsightsTitle.text = propertyInsightsTileContent.title
            propertyInsightsDescription.text = propertyInsightsTileContent.description
            propertySearchButton.text = propertyInsightsTileContent.searchBarCTA

            c.C(propertySearchButton) {
                onClicked(propertyInsightsTileContent)
            }
            c.C(this@PropertyInsightsView) {
                onClicked(propertyInsightsTileContent)
            }
        }
    }

    fun setPropertyInsightsContent(
        showShrunkView: Boolean,
        propertyInsightsTileContent: PropertyInsightsTileContent,
        onClicked: (PropertyInsightsTileContent) -> Unit
    ) {
        // Only true selects the shrunk layout; false falls through to the expanded one.
        when (showShrunkView) {
            true -> inflateShrunkView(propertyInsightsTileContent, onClicked)
            else -> inflateExpandedView(propertyInsightsTileContent, onClicked)
        }
    }
}
