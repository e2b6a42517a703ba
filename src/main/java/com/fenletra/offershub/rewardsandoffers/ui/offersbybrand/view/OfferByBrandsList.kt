/*
 * Turns a list of deals into small card templates and shows them in a lazily scrolled column, with
 * dividers between the cards. Every tap and CTA press on a card goes back through the one
 * onUiEvent callback as an OffersByMerchantUiEvent that carries the deal and its position in the
 * list. Reward items open pre-activation details when tapped and activate when their CTA is
 * pressed. Co-branded items send both the tap and the CTA through handleTileInteraction. Labels,
 * headings and content descriptions are resolved from string resources while the list is mapped,
 * not while it is drawn.
 */
package com.fenletra.offershub.rewardsandoffers.ui.offersbybrand.view

import android.content.Context

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext

import com.fenletra.lumen.cards.CardSmall
import com.fenletra.lumen.cards.CardTemplateData
import com.fenletra.lumen.cards.SmallCardTemplateData
import com.fenletra.lumen.dividers.Divider
import com.fenletra.offershub.rewardsandoffers.ui.hubsection.common.models.DealsItem
import com.fenletra.offershub.rewardsandoffers.ui.hubsection.common.models.joinToString
import com.fenletra.offershub.rewardsandoffers.ui.hubsection.nonherodeals.view.components.handleTileInteraction
import com.fenletra.offershub.rewardsandoffers.ui.offersbybrand.OffersByMerchantUiEvent
import com.fenletra.offershub.shoppinghub.ui.R as MR

@Composable
internal fun OffersByBrands(
    modifier: Modifier,
    offers: List<DealsItem>,
    onUiEvent: (OffersByMerchantUiEvent) -> Unit
) {
    val ctx = LocalContext.current
    // The card list is rebuilt only when offers changes, compared by equality. The callbacks
    // inside it therefore keep the ctx and onUiEvent values from the composition in which offers
    // last changed.
    val smallCardData by remember(offers) {
        derivedStateOf {
            // The index is the deal's position in offers, so the third deal sends 2 in every event
            // it emits.
            offers.mapIndexed { index, dealsItem ->
                dealsItem.offersByBrandCardSmallTemplateData(
                    context = ctx,
                    index = index,
                    navigateToPreActivationDetails = { item, i ->
                        onUiEvent(
                            OffersByMerchantUiEvent.PreActivationDetails(
                                item,
                                i
                            )
                        )
                    },
                    navigateToInterceptPage = { item, i ->
                        onUiEvent(
                            OffersByMerchantUiEvent.InterceptPage(
                                item,
                                i
                            )
                        )
                    },
                    onActivateRewardOffer = { item, i ->
                        onUiEvent(
                            OffersByMerchantUiEvent.ActivateOffer(
                                item,
                                i
                            )
                        )
                    },
                    navigateToOfferDetails = { item, i ->
                        onUiEvent(
                            OffersByMerchantUiEvent.OfferDetails(
                                item,
                                i
                            )
                        )
                    },

                    onOfferClicked = { i, p ->
                        onUiEvent(
                            OffersByMerchantUiEvent.CoBrandedPartnerOfferDetails(
                                p,
                                i
                            )
                        )
                    }
                )
            }
        }
    }
    // rememberLazyListState keeps the scroll position across recompositions, including those
    // caused by a new offers list.
    LazyColumn(modifier = modifier, state = rememberLazyListState()) {
        itemsIndexed(items = smallCardData) { idx, cardData ->
            CardSmall(modifier = Modifier, templateData = cardData)
            // Dividers go only between cards, so three cards get two dividers, one card gets none,
            // and an empty list draws nothing.
            if (idx != smallCardData.lastIndex) {
                Divider()
            }
        }
    }
}

/**
 * Returns the CTA label for a deal.
 * Reward items use the "activate" label.
 * Partner co-branded offers use their primary action label, or an empty string when it is missing.
 * Other co-branded offers use their tile CTA text, falling back to the default shop label.
 */
private fun getButtonLabel(context: Context, deal: DealsItem) =
    when (deal) {
        is DealsItem.RewardsItem -> context.getString(MR.string.activate)
        is DealsItem.CoBrandedItem -> if (deal.isPartnerOffer()) (deal.primaryActionLabel
            ?: "")
        else (deal.tileCTAText
            ?: context.getString(MR.string.shop_at_little_birdie))
    }

/**
 * Builds the card template for one deal and chooses its behaviour by deal type. A reward item gets
 * a Primary button; tapping the card opens pre-activation details and the CTA activates the offer.
 * A co-branded item gets a Secondary button, and both the tap and the CTA call
 * handleTileInteraction with the same three callbacks.
 */
private fun DealsItem.offersByBrandCardSmallTemplateData(
    context: Context,
    index: Int,
    navigateToPreActivationDetails: (DealsItem.RewardsItem, Int) -> Unit,
    navigateToInterceptPage: (DealsItem.CoBrandedItem, Int) -> Unit,
    onActivateRewardOffer: (DealsItem.RewardsItem, Int) -> Unit,
    navigateToOfferDetails: (DealsItem.CoBrandedItem, Int) -> Unit,
    onOfferClicked: (Int, DealsItem.CoBrandedItem) -> Unit
): SmallCardTemplateData {
    // For a partner offer with no primaryActionLabel this is an empty string, so the button label
    // and the co-branded hint below are both empty.
    val cta = getButtonLabel(context = context, deal = this)
    // A co-branded item reuses the visible label as its accessibility hint. A reward item gets a
    // formatted hint that adds the merchant name to the label.
    val ctaHint = when (this) {
        is DealsItem.CoBrandedItem -> cta
        is DealsItem.RewardsItem -> {
            context.getString(
                MR.string.cta_activate_content_desc,
                cta,
                this.merchantName
            )
        }
    }

    // The heading is formatted from headline and merchantName. The description joins
    // dealDescriptions using the context's resources.
    return SmallCardTemplateData(
        image = CardTemplateData.ImageConfig(
            model = this.imageUrl,
            contentDescription = context.getString(
                MR.string.merchant_offer,
                this.merchantName
            )
        ),
        logo = CardTemplateData.ImageConfig(
            model = this.merchantLogoUrl
        ),
        heading = context.getString(
            MR.string.obb_offer_headline,
            this.headline,
            this.merchantName
        ),
        description = this.dealDescriptions.joinToString(context.resources, true),
        onCardClicked = {
            when (this) {
                is DealsItem.RewardsItem -> navigateToPreActivationDetails(this, index)
                is DealsItem.CoBrandedItem -> handleTileInteraction(
                    this,
                    index,
                    navigateToInterceptPage,
                    navigateToOfferDetails,
                    onOfferClicked
                )
            }
        },
        actionConfig = CardTemplateData.ActionConfig.Primary(
            label = cta,
            contentDescription = ctaHint,
            buttonStyle = when (this) {
                is DealsItem.RewardsItem -> CardTemplateData.ActionConfig.Primary.ButtonStyle.Primary
                is DealsItem.CoBrandedItem -> CardTemplateData.ActionConfig.Primary.ButtonStyle.Secondary
            },
            action = {
                when (this) {
                    is DealsItem.RewardsItem -> onActivateRewardOffer(this, index)
                    is DealsItem.CoBrandedItem -> handleTileInteraction(
                        this,
                        index,
                        navigateToInterceptPage,
                        navigateToOfferDetails,
                        onOfferClicked
                    )
                }
            }
        )
    )
}
