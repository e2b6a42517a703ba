/*
 * Card summarising a property being purchased, inflated once at construction and refreshed through
 * bind. bind picks the title by isPurchaser and delegates to three helpers that fill or hide the
 * address lines, the settlement caption and date, and the Picasso-loaded image. It then passes the
 * card a lambda that builds a property URL. Each helper hides or resets its views when data is
 * missing, so a rebind with less data does not leave earlier values showing.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.appdynamics.eumagent.runtime.c
import com.fenletra.honeycomb.extensions.hide
import com.fenletra.honeycomb.extensions.show
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.PurchasePropertyContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.PurchasePropertyTileContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.SettlementTypeContent
import com.fenletra.netbank.ui.homebuyingcompanion.R
import com.fenletra.netbank.ui.homebuyingcompanion.databinding.PurchasePropertyCardViewBinding
import com.squareup.picasso.Picasso

class PurchasePropertyCardView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    private val binding: PurchasePropertyCardViewBinding

    init {
        binding = PurchasePropertyCardViewBinding.inflate(LayoutInflater.from(context), this)
    }

    private fun handleSettlementDate(
        binding: PurchasePropertyCardViewBinding,
        date: String,
        settlementType: String?,
        settlementTypeContent: SettlementTypeContent?
    ) {
        var caption = ""
        // The caption depends only on the settlement type: "Digital" takes digitalHeading and
        // "Paper" takes paperHeading. A null or other type, or a null settlementTypeContent,
        // leaves it empty.
        when (settlementType) {
            "Digital" -> {
                caption = settlementTypeContent?.digitalHeading.orEmpty()
            }
            "Paper" -> {
                caption = settlementTypeContent?.paperHeading.orEmpty()
            }
        }
        // Header and date show or hide together: a non-empty date with an unknown type such as
        // "Wire" hides both, as does a known type with an empty date.
        if (date.isNotEmpty() && caption.isNotEmpty()) {
            binding.settlementHeader.text = caption
            binding.settlementDate.text = date
            binding.settlementHeader.show()
            binding.settlementDate.show()
        } else {
            binding.settlementHeader.hide()
            binding.settlementDate.hide()
        }
    }

    private fun showAddressDetails(
        binding: PurchasePropertyCardViewBinding,
        lineOne: String,
        lineTwo: String
    ) {
        // Both lines are hidden first, so each reappears only when its text is non-empty and a
        // line left from an earlier bind disappears.
        binding.addressLineOne.hide()
        binding.addressLineTwo.hide()
        if (lineOne.isNotEmpty()) {
            binding.addressLineOne.text = lineOne
            binding.addressLineOne.show()
        }
        if (lineTwo.isNotEmpty()) {
            binding.addressLineTwo.text = lineTwo
            binding.addressLineTwo.show()
        }
    }

    private fun showPropertyImage(
        binding: PurchasePropertyCardViewBinding,
        imageUrls: List<String>,
        picasso: Picasso
    ) {
        // Only the first URL is used, with the placeholder drawable shown while it loads; an empty
        // list loads the placeholder drawable itself into the same view, replacing any earlier
        // image.
        when (imageUrls.isNotEmpty()) {
            true -> {
                picasso
                    .load(imageUrls[0])
                    .placeholder(R.drawable.property_place_holder)
                    .into(binding.propertyImage)
            }
            else -> {
                picasso.load(R.drawable.property_place_holder)
                    .into(binding.propertyImage)
            }
        }
    }

    fun bind(
        purchasePropertyContent: PurchasePropertyContent,
        purchasePropertyTileContent: PurchasePropertyTileContent,
        picasso: Picasso,
        onClicked: (String, String) -> Unit,
        isPurchaser: Boolean,
    ) {
        with(binding) {
            purchasePropertyTitle.text =
                when (isPurchaser) {
                    true -> purchasePropertyTileContent.header
                    else -> purchasePropertyTileContent.genericHeader
                }
            // A null address, or a null line within it, becomes an empty string, which
            // showAddressDetails leaves hidden.
            val addressLineOne = purchasePropertyContent.address?.addressLineOne ?: ""
            val addressLineTwo = purchasePropertyContent.address?.addressLineTwo ?: ""
            showAddressDetails(binding, addressLineOne, addressLineTwo)
            handleSettlementDate(
                binding,
                date = purchasePropertyContent.settlementDate,
                settlementType = purchasePropertyContent.settlementType,
                settlementTypeContent = purchasePropertyTileContent.settlementType
            )
            showPropertyImage(binding, purchasePropertyContent.imageUrls, picasso)
            // The URL is built each time the lambda runs, not at bind, and onClicked is skipped if
            // propertySearchKey or propertyBaseUrl is null. Example: base
            // "p/{propertySearchKey}/view" with key "k1" gives "p/k1/view", passed along with
            // interactionKey, or "" when that is null.
            c.C(purchasePropertyItemCard) {
                // Fills the search key into the base URL before handing it on
                purchasePropertyContent.propertySearchKey?.let { searchKey ->
                    purchasePropertyTileContent.propertyBaseUrl?.replace(
                        "{propertySearchKey}",
                        searchKey
                    )?.let { url ->
                        onClicked(url, purchasePropertyTileContent.interactionKey.orEmpty())
                    }
                }
            }
        }
    }
}

private const val PAPER = "Paper"

private const val DIGITAL = "Digital"
