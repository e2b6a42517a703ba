/*
 * Shows an apply-online home-loan panel on a panel background. showApplyOnline makes the layout
 * visible, fills its header and text from the first dynamic action, and puts the home pictogram
 * into the ApplyOnlineImageView child.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.fenletra.honeycomb.R
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.HomeSaverInfoContent
import com.fenletra.netbank.ui.homebuyingcompanion.R as AppResources
import com.fenletra.netbank.ui.homebuyingcompanion.databinding.LayoutApplyOnlineHomeLoanPanelBinding

/**
 * Builds and render apply online home loan view.
 */
class ApplyOnlineHomeLoanView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    private val binding: LayoutApplyOnlineHomeLoanPanelBinding

    init {
        // The background and elevation are set before the layout is inflated into this view.
        background = ContextCompat.getDrawable(context, AppResources.drawable.background_panel)
        elevation = resources.getDimensionPixelOffset(R.dimen.spacing0x).toFloat()
        binding = LayoutApplyOnlineHomeLoanPanelBinding.inflate(LayoutInflater.from(context), this)
    }

    fun showApplyOnline(homeSaverInfoContent: HomeSaverInfoContent) {
        binding.apply {
            applyOnlineLayout.visibility = VISIBLE
            // With the safe calls and getOrNull(0), a missing or empty action list gives null
            // here, so the header and text show nothing instead of throwing.
            applyOnlineHeader.text = homeSaverInfoContent.dynamicActionsContent?.getOrNull(0)?.header
            applyOnlineText.text = homeSaverInfoContent.dynamicActionsContent?.getOrNull(0)?.title
            applyOnlineImage.setApplyOnlineIconImage(R.drawable.pictogram_home40)
        }
    }
}
