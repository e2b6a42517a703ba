/*
 * Container for next-step cards that sizes itself on construction. setNextSteps hands one content
 * item and its click callback to the child card's bind, then shows that card.
 * hidePrivacyConsentTile separately hides the consent views held in the same layout.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.fenletra.honeycomb.extensions.hide
import com.fenletra.honeycomb.extensions.show
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.DynamicTilePanelContent
import com.fenletra.netbank.ui.homebuyingcompanion.R
import com.fenletra.netbank.ui.homebuyingcompanion.databinding.NextStepCardsViewBinding

class NextStepCardsView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    private val binding: NextStepCardsViewBinding

    init {
        // Minimum height and elevation come from dimension resources before inflation, so the
        // container keeps the lender panel height even when its cards are hidden.
        minHeight = context.resources.getDimensionPixelSize(R.dimen.height_lender_panel)
        elevation = resources.getDimensionPixelOffset(com.fenletra.honeycomb.R.dimen.spacing0x).toFloat()
        binding = NextStepCardsViewBinding.inflate(LayoutInflater.from(context), this)
    }

    fun setNextSteps(
        firstCard: DynamicTilePanelContent,
        onClicked: (DynamicTilePanelContent) -> Unit
    ) {
        binding.apply {
            homeBuyingNextStepFirstCard.bind(firstCard, onClicked)
            homeBuyingNextStepFirstCard.show()
        }
    }

    /**
     * Hides the consent placeholder, layout, privacy panel and error placeholder; nothing here
     * shows them again.
     */
    fun hidePrivacyConsentTile() {
        with(binding) {
            digiConsentTilePlaceHolder.hide()
            digiConsentLayout.hide()
            digiConsentPrivacyPanel.hide()
            digiConsentErrorPlaceHolder.hide()
        }
    }
}
