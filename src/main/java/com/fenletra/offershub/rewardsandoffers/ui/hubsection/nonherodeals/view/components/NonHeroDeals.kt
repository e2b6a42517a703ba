/*
 * Renders a list of non-hero deals as a section: a heading whose title depends on the section
 * content and the number of offers, then a column with one small card per offer, then an optional
 * large divider. NonHeroDeals passes each offer and its index to NonHeroDealCard. Based on
 * isLumen, NonHeroDealCard draws either a Lumen CardSmall, whose data comes from
 * cardSmallTemplateData, or a legacy reward or co-branded card. In both styles each card calls
 * onItemViewed while composing and passes its item and list position to the navigation and
 * activation callbacks. An empty list draws nothing and calls onEmptyNonHeroDeals instead.
 */
package com.fenletra.offershub.rewardsandoffers.ui.hubsection.nonherodeals.view.components

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.lumen.cards.CardSmall
import com.fenletra.lumen.cards.CardTemplateData
import com.fenletra.lumen.cards.SmallCardTemplateData
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.dividers.DividerType
import com.fenletra.lumen.sectionheader.SectionHeader
import com.fenletra.offershub.rewardsandoffers.business.model.OfferSectionContent
import com.fenletra.offershub.rewardsandoffers.ui.hubsection.common.content.SectionContent
import com.fenletra.offershub.rewardsandoffers.ui.hubsection.common.models.DealsItem
import com.fenletra.offershub.rewardsandoffers.ui.hubsection.common.models.joinToString
import com.fenletra.offershub.shoppinghub.ui.R
import com.fenletra.offershub.shoppinghub.ui.api.shoppinghub.components.SectionHeading

/**
 * The heading, the card column and the trailing divider are emitted as separate siblings, so the
 * caller's layout decides how they are arranged relative to each other.
 */
@Composable
fun NonHeroDeals(
    nonHeroOffers: List<DealsItem>,
    isLumen: Boolean,
    showDivider: Boolean,
    offerSectionContent: OfferSectionContent,
    onItemViewed: (Int, DealsItem) -> Unit,
    onEmptyNonHeroDeals: () -> Unit,
    navigateToOfferDetails: (DealsItem.CoBrandedItem, Int) -> Unit,
    navigateToInterceptPage: (DealsItem.CoBrandedItem, Int) -> Unit,
    navigateToPreActivationDetails: (DealsItem.RewardsItem, Int) -> Unit,
    onActivateRewardOffer: (DealsItem.RewardsItem, Int) -> Unit,
    showProgressDialog: () -> Unit,
    onOfferClicked: (Int, DealsItem.CoBrandedItem) -> Unit
) {
    // The check runs before anything is emitted, so an empty list shows no heading either, and the
    // callback runs again on every composition that still sees an empty list.
    if (nonHeroOffers.isEmpty()) {
        onEmptyNonHeroDeals()
        return
    }
    // The title is keyed on offerSectionContent and nonHeroOffers.size, so it is rebuilt when
    // either changes.
    val sectionTitle = remember(offerSectionContent, nonHeroOffers.size) {
        // Because the key is the size and not the list itself, replacing the offers with a
        // different list of the same length keeps the cached title.
        SectionContent.getOfferSectionTitle(
            offerSectionContent,
            SectionContent.SectionContentType.NON_HERO_SECTION,
            nonHeroOffers.size
        )
    }
    // Both headers are marked as headings for accessibility. The Lumen header merges its
    // descendants into one semantics node, while the legacy heading keeps them separate. The two
    // styles also use different test tags.
    if (isLumen) {
        SectionHeader(
            modifier = Modifier
                .testTag("LumenRecommendedForYouHeading")
                .semantics(mergeDescendants = true) { heading() },
            heading = sectionTitle
        )
    } else {
        SectionHeading(
            modifier = Modifier
                .testTag("recommendedForYouHeading")
                .semantics(mergeDescendants = false) { heading() },
            sectionHeading = sectionTitle
        )
    }
    // The cards stack from the top and are aligned to the start edge, with one theme spacing unit
    // of padding below the last card.
    Column(
        modifier = Modifier
            .testTag("NonHeroDeals")
            .padding(bottom = HoneycombTheme.dimensions.spacing1x),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The per-card divider is true for every index except the last. For example, with 3
        // offers, indices 0 and 1 get a divider and index 2 does not. The outer showDivider
        // parameter is not passed here; it only controls the large divider after the column.
        nonHeroOffers.forEachIndexed { index, item ->
            NonHeroDealCard(
                isLumen = isLumen,
                item = item,
                showDivider = index != nonHeroOffers.lastIndex,
                index = index,
                onItemViewed = onItemViewed,
                navigateToPreActivationDetails = navigateToPreActivationDetails,
                onActivateRewardOffer = onActivateRewardOffer,
                showProgressDialog = showProgressDialog,
                navigateToInterceptPage = navigateToInterceptPage,
                navigateToOfferDetails = navigateToOfferDetails,
                onOfferClicked = onOfferClicked
            )
        }
    }
    // This section-level divider is separate from the dividers between cards, and the caller
    // decides whether it is shown.
    if (showDivider) {
        Divider(type = DividerType.LARGE_PRIMARY)
    }
}

/**
 * Selects the card style and builds a test tag by appending the index, so the third card in Lumen
 * style is tagged "LumenNonHeroDeals2". The legacy branch does not receive showDivider, so legacy
 * cards get no divider between them from this file.
 */
@Composable
private fun NonHeroDealCard(
    isLumen: Boolean,
    item: DealsItem,
    showDivider: Boolean,
    index: Int,
    onItemViewed: (Int, DealsItem) -> Unit,
    navigateToPreActivationDetails: (DealsItem.RewardsItem, Int) -> Unit,
    onActivateRewardOffer: (DealsItem.RewardsItem, Int) -> Unit,
    showProgressDialog: () -> Unit,
    navigateToInterceptPage: (DealsItem.CoBrandedItem, Int) -> Unit,
    navigateToOfferDetails: (DealsItem.CoBrandedItem, Int) -> Unit,
    onOfferClicked: (Int, DealsItem.CoBrandedItem) -> Unit
) {
    if (isLumen) {
        LumenNonHeroDealsCard(
            modifier = Modifier.testTag("LumenNonHeroDeals" + index),
            item = item,
            showDivider = showDivider,
            index = index,
            onItemViewed = onItemViewed,
            navigateToPreActivationDetails = navigateToPreActivationDetails,
            onActivateRewardOffer = onActivateRewardOffer,
            showProgressDialog = showProgressDialog,
            navigateToInterceptPage = navigateToInterceptPage,
            navigateToOfferDetails = navigateToOfferDetails,
            onOfferClicked = onOfferClicked
        )
    } else {
        LegacyNonHeroDealsCard(
            modifier = Modifier.testTag("NonHeroDeals" + index),
            item = item,
            index = index,
            onItemViewed = onItemViewed,
            navigateToPreActivationDetails = navigateToPreActivationDetails,
            onActivateRewardOffer = onActivateRewardOffer,
            showProgressDialog = showProgressDialog,
            navigateToInterceptPage = navigateToInterceptPage,
            navigateToOfferDetails = navigateToOfferDetails,
            onOfferClicked = onOfferClicked
        )
    }
}

@Composable
private fun LegacyNonHeroDealsCard(
    modifier: Modifier,
    item: DealsItem,
    index: Int,
    onItemViewed: (Int, DealsItem) -> Unit,
    navigateToPreActivationDetails: (DealsItem.RewardsItem, Int) -> Unit,
    onActivateRewardOffer: (DealsItem.RewardsItem, Int) -> Unit,
    showProgressDialog: () -> Unit,
    navigateToInterceptPage: (DealsItem.CoBrandedItem, Int) -> Unit,
    navigateToOfferDetails: (DealsItem.CoBrandedItem, Int) -> Unit,
    onOfferClicked: (Int, DealsItem.CoBrandedItem) -> Unit
) {
    // Both branches call onItemViewed before emitting their card, so the view is reported on every
    // composition or recomposition of this card, not just once.
    when (item) {
        is DealsItem.RewardsItem -> {
            onItemViewed(index, item)
            NonHeroRewardCard(
                modifier = modifier,
                deal = item,
                itemPosition = index,
                navigateToPreActivationDetails = navigateToPreActivationDetails,
                onActivateRewardOffer = onActivateRewardOffer,
                showProgressDialog = showProgressDialog
            )
        }
        is DealsItem.CoBrandedItem -> {
            onItemViewed(index, item)
            NonHeroCoBrandedCard(
                modifier = modifier,
                deal = item,
                itemPosition = index,
                navigateToInterceptPage = navigateToInterceptPage,
                navigateToOfferDetails = navigateToOfferDetails,
                onOfferClicked = onOfferClicked
            )
        }
    }
}

/**
 * Builds the button label and card data, reports the view, then draws the card followed by a thin
 * divider when this card is not the last one.
 */
@Composable
private fun LumenNonHeroDealsCard(
    modifier: Modifier,
    item: DealsItem,
    showDivider: Boolean,
    index: Int,
    onItemViewed: (Int, DealsItem) -> Unit,
    navigateToPreActivationDetails: (DealsItem.RewardsItem, Int) -> Unit,
    onActivateRewardOffer: (DealsItem.RewardsItem, Int) -> Unit,
    showProgressDialog: () -> Unit,
    navigateToInterceptPage: (DealsItem.CoBrandedItem, Int) -> Unit,
    navigateToOfferDetails: (DealsItem.CoBrandedItem, Int) -> Unit,
    onOfferClicked: (Int, DealsItem.CoBrandedItem) -> Unit
) {
    // Co-branded deals get their label from getButtonLabel. Reward deals always use the fixed
    // activate string resource.
    val actionLabel = if (item is DealsItem.CoBrandedItem) {
        getButtonLabel(item)
    } else {
        stringResource(id = R.string.activate)
    }
    // The context is read here because cardSmallTemplateData is a plain function and needs the
    // context for string formatting and resources. The data is rebuilt on every composition
    // because it is not remembered.
    val data: SmallCardTemplateData = cardSmallTemplateData(
        context = LocalContext.current,
        dealsItem = item,
        actionLabel = actionLabel,
        index = index,
        navigateToPreActivationDetails = navigateToPreActivationDetails,
        navigateToInterceptPage = navigateToInterceptPage,
        showProgressDialog = showProgressDialog,
        onActivateRewardOffer = onActivateRewardOffer,
        navigateToOfferDetails = navigateToOfferDetails,
        onOfferClicked = onOfferClicked
    )
    // As in the legacy path, this runs during composition, so recompositions report the same item
    // again.
    onItemViewed(index, item)
    CardSmall(
        modifier = modifier,
        templateData = data
    )
    // Uses the default divider type, unlike the LARGE_PRIMARY divider at the end of the section.
    if (showDivider) {
        Divider()
    }
}

/**
 * Maps one deal to the small-card template. The image, logo, heading and description come from the
 * deal, and the image description is the merchant offer string formatted with the merchant name.
 * The click and action lambdas capture the deal and its index, so every callback receives the
 * card's position in the list.
 */
private fun cardSmallTemplateData(
    context: Context,
    dealsItem: DealsItem,
    actionLabel: String,
    index: Int,
    navigateToPreActivationDetails: (DealsItem.RewardsItem, Int) -> Unit,
    navigateToInterceptPage: (DealsItem.CoBrandedItem, Int) -> Unit,
    showProgressDialog: () -> Unit,
    onActivateRewardOffer: (DealsItem.RewardsItem, Int) -> Unit,
    navigateToOfferDetails: (DealsItem.CoBrandedItem, Int) -> Unit,
    onOfferClicked: (Int, DealsItem.CoBrandedItem) -> Unit
): SmallCardTemplateData = SmallCardTemplateData(
    image = CardTemplateData.ImageConfig(
        model = dealsItem.imageUrl,
        contentDescription = context.getString(
            R.string.merchant_offer,
            dealsItem.merchantName
        )
    ),
    logo = CardTemplateData.ImageConfig(
        model = dealsItem.merchantLogoUrl
    ),
    heading = dealsItem.headline,
    description = dealsItem.dealDescriptions.joinToString(
        resources = context.resources
    ),
    onCardClicked = {
        when (dealsItem) {
            is DealsItem.RewardsItem -> {
                // Tapping the body of a reward card only opens the pre-activation details.
                // Activation happens only through the action button below.
                navigateToPreActivationDetails.invoke(dealsItem, index)
            }
            is DealsItem.CoBrandedItem -> {
                // For co-branded deals, the body tap and the button tap call handleTileInteraction
                // with identical arguments, so both routes behave the same.
                handleTileInteraction(
                    deal = dealsItem,
                    itemPosition = index,
                    navigateToInterceptPage = navigateToInterceptPage,
                    navigateToOfferDetails = navigateToOfferDetails,
                    onOfferClicked = onOfferClicked
                )
            }
        }
    },
    actionConfig = CardTemplateData.ActionConfig.Primary(
        label = actionLabel,
        contentDescription = when (dealsItem) {
            is DealsItem.RewardsItem -> {
                // The reward button's description formats the activate content string with the
                // button label and the merchant name, so screen readers announce which merchant
                // the activation is for.
                context.getString(
                    R.string.cta_activate_content_desc,
                    actionLabel,
                    dealsItem.merchantName
                )
            }
            is DealsItem.CoBrandedItem -> {
                // Co-branded buttons use the visible label alone as their description. Reward
                // buttons use the Primary style and co-branded buttons use Secondary.
                actionLabel
            }
        },
        buttonStyle = when (dealsItem) {
            is DealsItem.RewardsItem ->
                CardTemplateData.ActionConfig.Primary.ButtonStyle.Primary
            is DealsItem.CoBrandedItem ->
                CardTemplateData.ActionConfig.Primary.ButtonStyle.Secondary
        },
        action = {
            when (dealsItem) {
                is DealsItem.RewardsItem -> {
                    // The progress dialog is requested before the activation callback, so it is
                    // already showing while the activation starts.
                    showProgressDialog()
                    onActivateRewardOffer(dealsItem, index)
                }
                is DealsItem.CoBrandedItem -> {
                    handleTileInteraction(
                        deal = dealsItem,
                        itemPosition = index,
                        navigateToInterceptPage = navigateToInterceptPage,
                        navigateToOfferDetails = navigateToOfferDetails,
                        onOfferClicked = onOfferClicked
                    )
                }
            }
        }
    )
)
