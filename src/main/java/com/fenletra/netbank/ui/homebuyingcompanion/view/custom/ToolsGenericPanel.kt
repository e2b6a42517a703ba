/*
 * Draws a padded, elevated panel card with a title, a description and an image. The constructor
 * applies the panel background, equal spacing3x padding on all sides and a minimum height before
 * inflating the layout. setPanelInfo then fills the three fields and can be called again to
 * replace them.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.fenletra.honeycomb.R
import com.fenletra.netbank.ui.homebuyingcompanion.R as AppResources
import com.fenletra.netbank.ui.homebuyingcompanion.databinding.HomeBuyingCompanionLayoutGenericPanelBinding

class ToolsGenericPanel @JvmOverloads constructor(
        context: Context,
        attributeSet: AttributeSet? = null,
        defStyleAttr: Int = 0) :
    ConstraintLayout(context, attributeSet, defStyleAttr) {
    private val binding: HomeBuyingCompanionLayoutGenericPanelBinding

    init {

        background = ContextCompat.getDrawable(context, AppResources.drawable.background_panel)
        val spacing3X = context.resources.
                getDimensionPixelSize(R.dimen.spacing3x)
        setPadding(spacing3X, spacing3X, spacing3X, spacing3X)
        minHeight = context.resources.getDimensionPixelSize(AppResources.dimen.height_property_panel)
        elevation = resources.getDimensionPixelOffset(R.dimen.spacing0x).toFloat()

        binding = HomeBuyingCompanionLayoutGenericPanelBinding.inflate(LayoutInflater.from(context), this)

    }

    /**
     * panelImage must be a drawable resource id, since it goes straight to setImageResource. All
     * three values are replaced on every call.
     */
    fun setPanelInfo(
      header: String, description: String, panelImage : Int
    ) {
        binding.propertyPanelTitle.text = header
        binding.propertyPanelDescription.text = description
        binding.sharesImage.setImageResource(panelImage)
    }

}
