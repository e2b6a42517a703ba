/*
 * Feeds a RecyclerView from a list of EligibleCardsItem entries diffed by ITEM_COMPARATOR.
 * getItemViewType maps each item's subtype to a view-type constant, onCreateViewHolder inflates
 * the matching binding and holder, and onBindViewHolder passes the item at that position to the
 * holder's bind. The three inner holders share the adapter's isFromSettings, resources and
 * behaviour. isFromSettings picks the header's fallback text and whether the footer's OK button
 * shows.
 */
package com.fenletra.offershub.shoppinghub.ui.settings.eligiblecards.view

import android.annotation.SuppressLint
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.appdynamics.eumagent.runtime.c
import com.fenletra.offershub.shoppinghub.business.models.EligibleCardsItem
import com.fenletra.offershub.shoppinghub.ui.R
import com.fenletra.offershub.shoppinghub.ui.databinding.EligibleCardViewBinding
import com.fenletra.offershub.shoppinghub.ui.databinding.EligibleCardViewFooterBinding
import com.fenletra.offershub.shoppinghub.ui.databinding.EligibleCardViewHeaderBinding
import com.squareup.picasso.Picasso
import java.util.Locale

/**
 * When isFromSettings is true, the header uses its settings text and the footer OK button is
 * hidden. behaviour is notified when that button is tapped.
 */
internal class EligibleCardsAdapter(
    private val isFromSettings: Boolean,
    private val resources: Resources,
    private val behaviour: Behaviour,
) : ListAdapter<EligibleCardsItem, BaseEligibleCardsViewHolder>(ITEM_COMPARATOR) {

    override fun onBindViewHolder(holder: BaseEligibleCardsViewHolder, position: Int) {
        holder.bind(this.currentList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseEligibleCardsViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEW_TYPE_HEADER -> {
                val viewBinding = EligibleCardViewHeaderBinding.inflate(inflater, parent, false)
                HeaderViewHolder(viewBinding)
            }

            VIEW_TYPE_FOOTER -> {
                val viewBinding = EligibleCardViewFooterBinding.inflate(inflater, parent, false)
                FooterViewHolder(viewBinding)
            }

            VIEW_TYPE_CARD -> {
                val viewBinding = EligibleCardViewBinding.inflate(inflater, parent, false)
                EligibleCardViewHolder(viewBinding)
            }

            else -> {
                // This is reached only if a view type other than the three constants arrives, and
                // getItemViewType returns no other value.
                throw IllegalStateException()
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // This when has no else branch, so its three cases cover every EligibleCardsItem subtype.
        return when (this.currentList[position]) {
            is EligibleCardsItem.EligibleCardsHeaderItem -> VIEW_TYPE_HEADER
            is EligibleCardsItem.EligibleCardsFooterItem -> VIEW_TYPE_FOOTER
            is EligibleCardsItem.EligibleCardsCardItem -> VIEW_TYPE_CARD
        }
    }

    private inner class HeaderViewHolder(private val viewBinding: EligibleCardViewHeaderBinding) :
        BaseEligibleCardsViewHolder(viewBinding.root) {

        override fun bind(item: EligibleCardsItem) {
            if (item is EligibleCardsItem.EligibleCardsHeaderItem) {
                // A non-null headerDescription is used as given. When it is null, the text comes
                // from one of two strings chosen by isFromSettings.
                viewBinding.descriptionTextView.text =
                    item.headerDescription ?: if (isFromSettings) {
                        resources.getString(R.string.eligible_cards_description)
                    } else {
                        resources.getString(R.string.eligible_cards_activation_description)
                    }
            }
        }
    }

    private inner class FooterViewHolder(
        private val viewBinding: EligibleCardViewFooterBinding,
    ) : BaseEligibleCardsViewHolder(viewBinding.root) {

        override fun bind(item: EligibleCardsItem) {
            if (item is EligibleCardsItem.EligibleCardsFooterItem) {
                viewBinding.cardsInfoTile.text =
                    item.footerInfo ?: resources.getString(R.string.ineligible_platforms)
                with(viewBinding.buttonOk) {
                    // The button is shown only outside settings, which is the same case in which
                    // the header falls back to eligible_cards_activation_description.
                    visibility = if (!isFromSettings) View.VISIBLE else View.GONE
                    c.C(this) {
                        behaviour.onOkButtonClicked()
                    }
                }
            }
        }
    }

    private inner class EligibleCardViewHolder(
        private val viewBinding: EligibleCardViewBinding,
    ) :
        BaseEligibleCardsViewHolder(viewBinding.root) {
        @SuppressLint("DiscouragedApi")
        override fun bind(item: EligibleCardsItem) {
            if (item is EligibleCardsItem.EligibleCardsCardItem) {
                with(viewBinding) {
                    this.cardName.text = item.name
                    // A null or blank lastFourDigits gives empty text. Otherwise the digits become
                    // the format argument of card_number_mask, so "1234" fills that mask.
                    maskedCardNum.text =
                        item.lastFourDigits?.takeIf { it.isNotBlank() }?.let { digit ->
                            resources.getString(
                                R.string.card_number_mask,
                                digit,
                            )
                        } ?: ""

                    item.cardImageName.let { iconName ->
                        cardImage.visibility =
                            if (iconName.isNullOrBlank()) View.INVISIBLE else View.VISIBLE
                        iconName?.let {
                            // The name is lowercased with Locale.ENGLISH so the drawable lookup
                            // does not depend on the device locale; for example "Card_A" becomes
                            // "card_a".
                            val resourceId = resources.getIdentifier(
                                /* name = */ it.lowercase(Locale.ENGLISH),
                                /* defType = */
                                "drawable",
                                /* defPackage = */
                                itemView.context.packageName,
                            )
                            // getIdentifier returns 0 when the app package has no drawable of that
                            // name, so the image is hidden instead of loaded.
                            if (resourceId != 0) {
                                Picasso.get().load(resourceId).fit()
                                    .into(viewBinding.cardImage)
                            } else {
                                cardImage.visibility = View.INVISIBLE
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The host implements this to react to the footer's OK button.
     */
    interface Behaviour {
        fun onOkButtonClicked()
    }

    companion object {
        /**
         * These values are only compared against each other, so any three distinct integers work.
         */
        private const val VIEW_TYPE_HEADER = 1
        private const val VIEW_TYPE_FOOTER = 2
        private const val VIEW_TYPE_CARD = 3
    }
}
