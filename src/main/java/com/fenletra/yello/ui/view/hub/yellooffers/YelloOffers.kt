/*
 * Renders the offers section of a hub screen in one of two layouts, chosen by a flag: a
 * Honeycomb-themed layout that hands each offer to a template-specific card, or a Lumen layout
 * that builds a small card for each offer. Both layouts show a heading with a view-all button, and
 * that button builds a deep link from the constants at the end of the file. Both show an
 * empty-state item when the list is empty. The impression, card-action and activation callbacks
 * are passed down unchanged. Each card closes over its own offer, so the host receives the list
 * position together with the offer itself.
 */
package com.fenletra.yello.ui.view.hub.yellooffers

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.lumen.buttons.ButtonTertiary
import com.fenletra.lumen.cards.CardSmall
import com.fenletra.lumen.cards.CardTemplateData
import com.fenletra.lumen.cards.SmallCardTemplateData
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.sectionheader.SectionHeader
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.yello.ui.R
import com.fenletra.yello.ui.view.model.HubItem
import com.fenletra.yello.ui.view.model.joinToString

/**
 * Entry point that only picks a layout; with the default false value the Honeycomb layout is used.
 * The Lumen path receives `subtitle` unchanged, while the Honeycomb path treats it as the customer
 * category for the view-all link.
 */
@Composable
fun YelloOffers(
    modifier: Modifier = Modifier,
    title: String?,
    subtitle: String?,
    yelloOffers: List<HubItem>,
    onViewAllButtonClicked: (url: String, sectionName: String) -> Unit,
    trackEmptyYelloOfferImpression: () -> Unit,
    trackImpression: (Int, HubItem.OfferItem) -> Unit,
    handleCardAction: (Int, HubItem.OfferItem.TileItemAction?, HubItem.OfferItem) -> Unit,
    handleOfferActivation: (Int, HubItem.OfferItem) -> Unit,
    useLumenLayout: Boolean = false,
) {
    if (useLumenLayout) {
        LumenYelloOffers(
            modifier = modifier,
            title = title,
            onViewAllButtonClicked = onViewAllButtonClicked,
            subtitle = subtitle,
            yelloOffers = yelloOffers,
            trackEmptyYelloOfferImpression = trackEmptyYelloOfferImpression,
            trackImpression = trackImpression,
            handleCardAction = handleCardAction,
            handleOfferActivation = handleOfferActivation,
        )
    } else {
        // The parameter names differ here, but the same values are passed: `title` becomes the
        // section title and `subtitle` becomes the customer category.
        HCLYelloOffers(
            modifier = modifier,
            yelloOfferSectionTitle = title,
            onViewAllButtonClicked = onViewAllButtonClicked,
            yelloOfferCustomerCategory = subtitle,
            yelloOffers = yelloOffers,
            trackEmptyYelloOfferImpression = trackEmptyYelloOfferImpression,
            trackImpression = trackImpression,
            handleCardAction = handleCardAction,
            handleOfferActivation = handleOfferActivation,
        )
    }
}

/**
 * Wraps everything in HoneycombTheme with vertical spacing and horizontal page padding around the
 * list. Each offer is drawn by RewardOfferCard or CoBrandedOfferCard, depending on its template
 * string.
 */
@Composable
private fun HCLYelloOffers(
    modifier: Modifier,
    yelloOfferSectionTitle: String?,
    onViewAllButtonClicked: (url: String, sectionName: String) -> Unit,
    yelloOfferCustomerCategory: String?,
    yelloOffers: List<HubItem>,
    trackEmptyYelloOfferImpression: () -> Unit,
    trackImpression: (Int, HubItem.OfferItem) -> Unit,
    handleCardAction: (Int, HubItem.OfferItem.TileItemAction?, HubItem.OfferItem) -> Unit,
    handleOfferActivation: (Int, HubItem.OfferItem) -> Unit,
) {
    HoneycombTheme {
        Column(
            modifier = modifier
                .padding(
                    vertical = LumenTheme.dimensions.spacing200,
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The view-all link is the base deep link plus `&customerCategory=` plus the
                // category, with no tab parameter. A category of "gold" ends the link in
                // "&customerCategory=gold", and a null category leaves the value after "=" empty.
                // The section name tells the host whether the list was empty when the button was
                // tapped.
                YelloSectionHeading(
                    modifier = Modifier.testTag("yelloOfferSectionHeading"),
                    title = yelloOfferSectionTitle,
                    onViewAllButtonClicked = {
                        onViewAllButtonClicked.invoke(
                            REWARDS_HUB_DEEPLINK + CUSTOMER_CATEGORY + (yelloOfferCustomerCategory ?: ""),
                            if (yelloOffers.isEmpty()) "view-all-empty" else "view-all",
                        )
                    },
                )
            }
            Column(
                modifier = Modifier.padding(
                    horizontal = LumenTheme.dimensions.paddingPageHorizontal,
                ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // An empty list shows only the empty-state item, which receives the
                // empty-impression callback instead of the per-offer one.
                if (yelloOffers.isEmpty()) {
                    EmptyStateYelloOfferItem(
                        modifier = Modifier.testTag("EmptyYelloOfferItem"),
                        emptyStateText = stringResource(R.string.yello_offers_empty_text),
                        trackEmptyYelloOfferImpression = trackEmptyYelloOfferImpression,
                    )
                } else {
                    Column(
                        modifier = Modifier.testTag("YelloOffers"),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // `index` is the position in the whole list, including entries that are
                        // not OfferItem. For the list [other, offer], the offer gets index 1 and
                        // the tag "YelloOffer1".
                        yelloOffers.forEachIndexed { index, item ->
                            if (item is HubItem.OfferItem) {
                                // The match is on the raw template string. An offer whose template
                                // equals neither type string produces no card and never reaches
                                // trackImpression.
                                when (item.template) {
                                    HubItem.OfferItem.YelloOfferTemplateType.REWARDS.type -> {
                                        // Inside handleCardAction the lambda parameter `index`
                                        // shadows the loop index, so the host receives whatever
                                        // position RewardOfferCard reports, paired with this item.
                                        RewardOfferCard(
                                            modifier = Modifier.testTag("YelloOffer$index"),
                                            yelloOffer = item,
                                            offerPosition = index,
                                            trackImpression = { trackImpression(it, item) },
                                            handleCardAction = { index, primaryCardAction ->
                                                handleCardAction(
                                                    index,
                                                    primaryCardAction,
                                                    item,
                                                )
                                            },
                                            handleOfferActivation = { handleOfferActivation(it, item) },
                                        )
                                    }

                                    HubItem.OfferItem.YelloOfferTemplateType.CO_BRANDED.type -> {
                                        // Co-branded cards get no activation callback; they only
                                        // report impressions and card actions.
                                        CoBrandedOfferCard(
                                            modifier = Modifier.testTag("YelloOffer$index"),
                                            yelloOffer = item,
                                            offerPosition = index,
                                            trackImpression = { trackImpression(it, item) },
                                            handleCardAction = { index, primaryCardAction ->
                                                handleCardAction(
                                                    index,
                                                    primaryCardAction,
                                                    item,
                                                )
                                            },
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Lumen layout: applies no theme wrapper and no vertical padding, and draws offers edge to edge
 * with dividers between them. Only the empty state gets horizontal page padding.
 */
@Composable
fun LumenYelloOffers(
    modifier: Modifier,
    title: String?,
    onViewAllButtonClicked: (url: String, sectionName: String) -> Unit,
    subtitle: String?,
    yelloOffers: List<HubItem>,
    trackEmptyYelloOfferImpression: () -> Unit,
    trackImpression: (Int, HubItem.OfferItem) -> Unit,
    handleCardAction: (Int, HubItem.OfferItem.TileItemAction?, HubItem.OfferItem) -> Unit,
    handleOfferActivation: (Int, HubItem.OfferItem) -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Same link as the Honeycomb heading with `&tab=offers` added last. A null subtitle gives
        // "...&customerCategory=&tab=offers".
        LumenOfferSectionHeading(
            modifier = Modifier.testTag("yelloOfferSectionHeading"),
            title = title,
            onViewAllButtonClicked = {
                onViewAllButtonClicked.invoke(
                    REWARDS_HUB_DEEPLINK + CUSTOMER_CATEGORY + (subtitle ?: "") + OFFERS_TAB,
                    if (yelloOffers.isEmpty()) "view-all-empty" else "view-all",
                )
            },
        )
        if (yelloOffers.isEmpty()) {
            Column(
                modifier = Modifier.padding(
                    horizontal = LumenTheme.dimensions.paddingPageHorizontal,
                ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                EmptyStateYelloOfferItem(
                    modifier = Modifier.testTag("EmptyYelloOfferItem"),
                    emptyStateText = stringResource(R.string.yello_offers_empty_text),
                    trackEmptyYelloOfferImpression = trackEmptyYelloOfferImpression,
                )
            }
        } else {
            Column(
                modifier = Modifier.testTag("YelloOffers"),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                yelloOffers.forEachIndexed { index, item ->
                    if (item is HubItem.OfferItem) {
                        // `showDivider` compares against the full list's lastIndex. The divider is
                        // therefore left out only for the entry in the final slot of
                        // `yelloOffers`, whatever kind of entries come before it.
                        LumenOfferItem(
                            modifier = Modifier.testTag("LumenYelloOffer$index"),
                            index = index,
                            item = item,
                            showDivider = index != yelloOffers.lastIndex,
                            trackImpression = trackImpression,
                            handleCardAction = handleCardAction,
                            handleOfferActivation = handleOfferActivation,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Draws the same content as YelloSectionHeading. When the title is null the Box stays empty, so no
 * heading and no view-all button appear.
 */
@Composable
fun LumenOfferSectionHeading(
    modifier: Modifier = Modifier,
    title: String?,
    onViewAllButtonClicked: () -> Unit,
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        // Both the header and the button sit inside this null check, so a section without a title
        // cannot be opened through view-all.
        title?.let {
            SectionHeader(
                heading = it,
                modifier = Modifier
                    .testTag("offersHighlightHeader")
                    .semantics {
                        // Marks the header as a heading for accessibility services, so users can
                        // navigate to it by heading.
                        heading()
                    },
            )
            val viewAllText = stringResource(R.string.yello_offers_section_view_all)
            // Aligned bottom-end inside the Box, so the button overlays the right side of the
            // header row instead of sitting below it. The end padding keeps it clear of the screen
            // edge.
            ButtonTertiary(
                text = viewAllText,
                onClick = onViewAllButtonClicked,
                modifier = Modifier
                    .padding(
                        end = LumenTheme.dimensions.paddingPageHorizontal,
                    )
                    .testTag(YELLO_OFFERS_VIEW_ALL_TAG)
                    .align(Alignment.BottomEnd),
                contentDescription = stringResource(R.string.yello_offers_section_view_all_desc),
            )
        }
    }
}

/**
 * Heading used by the Honeycomb layout, with the same null-title behaviour and test tags as the
 * Lumen heading. This lets tests find either heading with the same selectors.
 */
@Composable
fun YelloSectionHeading(
    modifier: Modifier = Modifier,
    title: String?,
    onViewAllButtonClicked: () -> Unit,
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        title?.let {
            SectionHeader(
                heading = it,
                modifier = Modifier
                    .testTag("offersHighlightHeader")
                    .semantics {
                        heading()
                    },
            )

            val viewAllText = stringResource(R.string.yello_offers_section_view_all)
            ButtonTertiary(
                text = viewAllText,
                onClick = onViewAllButtonClicked,
                modifier = Modifier
                    .padding(
                        end = LumenTheme.dimensions.paddingPageHorizontal,
                    )
                    .testTag(YELLO_OFFERS_VIEW_ALL_TAG)
                    .align(Alignment.BottomEnd),
                contentDescription = stringResource(R.string.yello_offers_section_view_all_desc),
            )
        }
    }
}

/**
 * Converts one offer into SmallCardTemplateData, reports its impression once per item, then draws
 * the card. A divider follows when requested. The card click, the button action and the button
 * style are each chosen from the offer's template string.
 */
@Composable
private fun LumenOfferItem(
    modifier: Modifier = Modifier,
    index: Int,
    item: HubItem.OfferItem,
    showDivider: Boolean,
    trackImpression: (Int, HubItem.OfferItem) -> Unit,
    handleCardAction: (Int, HubItem.OfferItem.TileItemAction?, HubItem.OfferItem) -> Unit,
    handleOfferActivation: (Int, HubItem.OfferItem) -> Unit,
) {
    // A missing primary action gives an empty label. The button is still configured, and its text
    // and fallback content description are then empty.
    val primaryCardAction = item.primaryCardAction?.label ?: ""
    val context = LocalContext.current
    // Rewards offers get a formatted description that combines the action label and the merchant
    // name. Every other template, co-branded or not, uses the bare label.
    val primaryCardContentDescription =
        when (item.template) {
            HubItem.OfferItem.YelloOfferTemplateType.REWARDS.type -> {
                context.getString(
                    R.string.cta_activate_content_desc,
                    primaryCardAction,
                    item.merchantName,
                )
            }

            HubItem.OfferItem.YelloOfferTemplateType.CO_BRANDED.type -> {
                primaryCardAction
            }

            else -> {
                primaryCardAction
            }
        }
    // Missing optional fields are handled field by field: the logo URL falls back to an empty
    // string, and a null subDescription gives a null description.
    val cardData = SmallCardTemplateData(
        image = CardTemplateData.ImageConfig(
            model = item.backgroundImage,
            contentDescription = context.getString(R.string.merchant_offer, item.merchantName),
        ),
        logo = CardTemplateData.ImageConfig(model = item.merchantLogoURL ?: ""),
        heading = item.title,
        description = item.subDescription?.joinToString(context.resources, true),
        onCardClicked = {
            when (item.template) {
                // Both known templates forward the same arguments on a card tap. A template
                // matching neither type makes the tap do nothing.
                HubItem.OfferItem.YelloOfferTemplateType.REWARDS.type -> handleCardAction(
                    index,
                    item.primaryCardAction,
                    item,
                )

                HubItem.OfferItem.YelloOfferTemplateType.CO_BRANDED.type -> handleCardAction(
                    index,
                    item.primaryCardAction,
                    item,
                )
            }
        },
        actionConfig = CardTemplateData.ActionConfig.Primary(
            label = primaryCardAction,
            contentDescription = primaryCardContentDescription,
            buttonStyle = when (item.template) {
                // Rewards offers and unknown templates get the primary button style; only
                // co-branded offers get the secondary style.
                HubItem.OfferItem.YelloOfferTemplateType.REWARDS.type -> CardTemplateData.ActionConfig.Primary.ButtonStyle.Primary
                HubItem.OfferItem.YelloOfferTemplateType.CO_BRANDED.type -> CardTemplateData.ActionConfig.Primary.ButtonStyle.Secondary
                else -> CardTemplateData.ActionConfig.Primary.ButtonStyle.Primary
            },
            // Rewards offers are activated directly; co-branded offers follow their card action.
            action = {
                when (item.template) {
                    // For any other template the button does nothing, even though it has a label
                    // and a style.
                    HubItem.OfferItem.YelloOfferTemplateType.REWARDS.type -> handleOfferActivation(index, item)
                    HubItem.OfferItem.YelloOfferTemplateType.CO_BRANDED.type -> handleCardAction(
                        index,
                        item.primaryCardAction,
                        item,
                    )
                }
            },
        ),
    )

    // Keyed on the item, so this runs once when the item enters composition or its slot is given
    // a different offer, not on recomposition.
    LaunchedEffect(item) {
        // `index` is not part of the key. If the same offer moves to a new position, the effect is
        // not relaunched and no new impression is reported for the new position.
        trackImpression(index, item)
    }
    CardSmall(
        modifier = modifier,
        templateData = cardData,
    )
    // The caller sets this flag so that no divider follows the final list slot.
    if (showDivider) {
        Divider()
    }
}

/**
 * The base link already contains a query parameter, so the fragments below start with "&" and are
 * appended directly in the order category, then tab.
 */
private const val REWARDS_HUB_DEEPLINK = "examplebank.phone://rewards.example?isLaunchedFromYelloHub=true"
private const val CUSTOMER_CATEGORY = "&customerCategory="
private const val OFFERS_TAB = "&tab=offers"
/**
 * Shared by both heading composables, so tests find the view-all button under the same tag in
 * either layout.
 */
private const val YELLO_OFFERS_VIEW_ALL_TAG = "yelloOfferSectionViewAll"
