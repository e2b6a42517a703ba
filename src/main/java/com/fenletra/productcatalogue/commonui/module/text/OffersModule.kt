/*
 * Shows one targeted offer as a tappable row. Each call clears old children and inflates a fresh
 * offer layout. It fills the title with an offer icon at the start and the description from the
 * strap line, then adds the row and an optional divider. Taps on the row call back with the same
 * offer.
 */
package com.fenletra.productcatalogue.commonui.module.text

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.fenletra.helix.services.content.TargetedOffer
import com.fenletra.honeycomb.R
import com.fenletra.productcatalogue.commonui.databinding.SubmoduleOfferBinding

class OffersModule @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseTextModule(context, attrs, defStyle) {

    fun populateOfferModule(
        targetedOffer: TargetedOffer,
        showDivider: Boolean,
        offerClickListener: (TargetedOffer) -> Unit
    ) {
        removeAllViews()

        // Not attached on inflate because the root is added by hand after its fields are bound.
        val submoduleOfferBinding = SubmoduleOfferBinding.inflate(
            LayoutInflater.from(context), this, false
        )

        submoduleOfferBinding.title.text = targetedOffer.title
        submoduleOfferBinding.title.setCompoundDrawablesRelativeWithIntrinsicBounds(
            R.drawable.icon_message_offer16, 0, 0, 0
        )

        submoduleOfferBinding.description.text = targetedOffer.strapLine

        addView(submoduleOfferBinding.root)

        if (showDivider) {
            addDivider()
        }

        submoduleOfferBinding.root.setOnClickListener {
            offerClickListener(targetedOffer)
        }
    }
}
