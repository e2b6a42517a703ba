/*
 * Hosts the privacy-consent tile in the second next-step card and switches it between four states:
 * loading placeholder, consent content, error tile and fully hidden. The placeholder, privacy
 * panel and error children sit inside the digiConsentReordered layout, and each public method
 * hides the siblings it does not need so only one of them shows at a time. Only
 * showDigitalConsentPlaceholderUi makes the card itself visible again. The content and error
 * methods change child views only, so after hidePrivacyConsentTile the card stays hidden until the
 * placeholder call runs.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.extensions.hide
import com.fenletra.honeycomb.extensions.show
import com.fenletra.netbank.business.digiconsent.model.DigitalConsentTileContent
import com.fenletra.netbank.ui.homebuyingcompanion.R as AppResources
import com.fenletra.netbank.ui.homebuyingcompanion.databinding.SecondNextStepCardViewBinding

class SecondNextStepCardView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {
    private val binding: SecondNextStepCardViewBinding

    init {
        minHeight = context.resources.getDimensionPixelSize(AppResources.dimen.height_lender_panel)
        elevation = resources.getDimensionPixelOffset(R.dimen.spacing0x).toFloat()

        binding = SecondNextStepCardViewBinding.inflate(LayoutInflater.from(context), this)
    }

    /**
     * Hides the title along with every consent child and the card, so showing the card again later
     * still leaves the title hidden until setSecondCardTitle is called.
     */
    fun hidePrivacyConsentTile() {
        with(binding) {
            digiConsentReorderedTilePlaceHolder.hide()
            digiConsentReorderedLayout.hide()
            digiConsentReorderedPrivacyPanel.hide()
            digiConsentReorderedErrorPlaceHolder.hide()
            homeBuyingSecondNextStepTitle.hide()
        }
        this@SecondNextStepCardView.hide()
    }

    fun setSecondCardTitle(title: String) {
        binding.homeBuyingSecondNextStepTitle.setText(title)
        binding.homeBuyingSecondNextStepTitle.show()
    }

    fun setDigitalConsentTileContent(digiConsentTile: DigitalConsentTileContent, onClicked: () -> Unit) {
        with(binding) {
            digiConsentReorderedLayout.show()
            digiConsentReorderedTilePlaceHolder.hide()
            digiConsentReorderedErrorPlaceHolder.hide()
            digiConsentReorderedPrivacyPanel.show()
        }

        binding.digiConsentReorderedPrivacyPanel.setPrivacyConsentTile(digiConsentTile, onClicked)
    }

    fun showDigitalConsentPlaceholderUi() {
        with(binding) {

            digiConsentReorderedPrivacyPanel.hide()
            digiConsentReorderedErrorPlaceHolder.hide()
            digiConsentReorderedTilePlaceHolder.show()
            digiConsentReorderedLayout.show()
        }
        this@SecondNextStepCardView.show()
    }

    fun showDigitalConsentErrorTile() {
        with(binding) {
            digiConsentReorderedLayout.show()
            digiConsentReorderedTilePlaceHolder.hide()
            digiConsentReorderedPrivacyPanel.hide()
        }
        showErrorTile(binding)
    }

    /**
     * Fills the error view's title and message from string resources each time it is shown, after
     * showDigitalConsentErrorTile has hidden the placeholder and the privacy panel.
     */
    private fun showErrorTile(binding: SecondNextStepCardViewBinding) {
        with(binding) {
            digiConsentReorderedErrorPlaceHolder.show()
            digiConsentReorderedErrorPlaceHolder.setErrorMessage(
                context.getString(AppResources.string.digi_cosent_error_message)
            )
            digiConsentReorderedErrorPlaceHolder.setErrorTitle(
                context.getString(
                    AppResources.string.digi_cosent_error_header
                )
            )
        }
    }
}
