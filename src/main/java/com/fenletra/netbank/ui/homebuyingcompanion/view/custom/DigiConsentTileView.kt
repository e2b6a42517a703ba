/*
 * Shows a consent tile built from DigitalConsentTileContent. The constructor gives it the panel
 * background and a minimum height. setPrivacyConsentTile fills the title, description and action
 * label, sets a fixed alert icon, and passes taps on the action to the caller.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.fenletra.netbank.business.digiconsent.model.DigitalConsentTileContent
import com.fenletra.netbank.ui.homebuyingcompanion.R as AppResources
import com.fenletra.netbank.ui.homebuyingcompanion.databinding.DigiConsentTileBinding
import com.fenletra.honeycomb.R

class DigiConsentTileView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    init {
        background = ContextCompat.getDrawable(context, AppResources.drawable.background_panel)
        minHeight = context.resources.getDimensionPixelSize(AppResources.dimen.height_lender_panel)
    }

    /**
     * Lazy, so the layout is inflated and attached the first time setPrivacyConsentTile runs. The
     * init block sets only the tile's own background and height.
     */
    private val digiConsentTileBinding by lazy {
        DigiConsentTileBinding.inflate(LayoutInflater.from(context), this)
    }

    fun setPrivacyConsentTile(
        digiConsentTile: DigitalConsentTileContent,
        onClicked: () -> Unit
    ) {
        digiConsentTileBinding.privacyConsentTitle.text = digiConsentTile.title
        digiConsentTileBinding.privacyConsentDesc.text = digiConsentTile.description
        digiConsentTileBinding.readAndAcceptAction.text = digiConsentTile.digitalConsentTileCta.label
        // The status icon is always the alert pictogram, whatever the content holds.
        digiConsentTileBinding.consentStatusIcon.setImageResource(R.drawable.icon_message_alert16)

        // Only the action view reacts to taps. The lambda gets no arguments, so the caller must
        // keep any content it needs.
        digiConsentTileBinding.readAndAcceptAction.setOnClickListener { onClicked() }

    }

}
