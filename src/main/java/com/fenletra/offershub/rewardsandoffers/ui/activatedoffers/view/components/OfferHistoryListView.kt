/*
 * Draws the offer history screen as a lazily built vertical list, where each entry's subtype
 * decides which row composable draws it. OfferHistoryListView matches each item's subtype to a
 * row: activated, claimed or expired offer rows, section headers, dividers, a footer and an
 * animated cashback banner. OfferHistoryListPlaceholder lays out the same item list as grey shapes
 * while real content is not yet shown. The offer rows share LogoImage for the merchant logo, and
 * the claimed and expired rows share getDescriptionText to join two text parts. Only activated
 * offer rows take a click callback, which receives the tapped item.
 */
package com.fenletra.offershub.rewardsandoffers.ui.activatedoffers.view.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.dividers.DividerType
import com.fenletra.lumen.imageloader.ImageLoader
import com.fenletra.lumen.listitem.ListItem
import com.fenletra.lumen.listitem.StackedLabelDescription
import com.fenletra.lumen.placeholder.PlaceholderProvider
import com.fenletra.lumen.placeholder.placeholder
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.textstyle.TextHeadingSecondaryBold
import com.fenletra.lumen.textstyle.bodyStyle
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.netbank.business.Format
import com.fenletra.offershub.rewardsandoffers.ui.base.view.util.EXPIRY
import com.fenletra.offershub.rewardsandoffers.ui.base.view.util.getDealExpiryDateTextWithStyleAndDrawable
import com.fenletra.offershub.rewardsandoffers.ui.offershistory.view.model.ActivatedOfferHistoryItem
import com.fenletra.offershub.rewardsandoffers.ui.offershistory.view.model.OfferHistoryItem
import com.fenletra.offershub.rewardsandoffers.ui.offershistory.view.model.OfferHistoryItem.ActivatedOffer
import com.fenletra.offershub.rewardsandoffers.ui.offershistory.view.model.OfferHistoryItem.ClaimedOffer
import com.fenletra.offershub.rewardsandoffers.ui.offershistory.view.model.OfferHistoryItem.ExpiredOffer
import com.fenletra.offershub.shoppinghub.ui.R
import timber.log.Timber
import java.text.ParseException

/**
 * Both values are milliseconds passed to tween, so the cashback count-up waits 500 ms after
 * entering composition and then runs 1000 ms, reaching its final amount about 1500 ms in.
 */
private const val AMOUNT_ANIMATION_DURATION = 1000
private const val AMOUNT_ANIMATION_START_DELAY = 500

/**
 * The caller owns the list order and contents; this composable only maps each element to a row and
 * never filters or reorders. The tap callback is passed only to activated offer rows.
 */
@Composable
fun OfferHistoryListView(
    modifier: Modifier,
    uiItems: List<OfferHistoryItem>,
    onActivatedOfferClick: ((offer: ActivatedOffer) -> Unit),
) {
    // The test tag is shared with the placeholder list, so UI tests find the list by the same tag
    // whether real or placeholder content is showing.
    LazyColumn(
        modifier = modifier
            .testTag("OfferHistoryList")
            .fillMaxSize(),
    ) {
        // The index feeds per-row test tags and header spacing: a header at index 0 gets no top or
        // bottom padding so the list starts flush, while a header at, say, index 3 gets spacing200
        // above and spacing050 below.
        itemsIndexed(
            items = uiItems,
            itemContent = { index, item ->
                when (item) {
                    is ActivatedOffer -> ActivatedOfferItem(
                        index = index,
                        item = item,
                        modifier = Modifier.padding(
                            LumenTheme.dimensions.spacingNone,
                        ),
                        onActivatedOfferClick = onActivatedOfferClick,
                    )
                    is ExpiredOffer -> ExpiredOfferItem(index = index, item = item)
                    is ClaimedOffer -> ClaimedOfferItem(index = index, item = item)
                    is OfferHistoryItem.Footer -> FooterItem(footer = item)
                    // The two divider entries are matched by equality rather than by type, so they
                    // are single shared values, not per-item instances; this one is a blank gap of
                    // spacing050 height, not a drawn line.
                    ActivatedOfferHistoryItem.ActivatedOfferDivider -> Spacer(
                        modifier = Modifier
                            .height(height = LumenTheme.dimensions.spacing050)
                            .fillMaxWidth(),
                    )
                    is OfferHistoryItem.SectionHeader -> HeaderItem(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                start = LumenTheme.dimensions.spacing200,
                                top = if (index > 0) LumenTheme.dimensions.spacing200 else 0.dp,
                                end = LumenTheme.dimensions.spacing200,
                                bottom = if (index > 0) LumenTheme.dimensions.spacing050 else 0.dp
                            ), offerItem = item, index = index
                    )

                    // Unlike the activated-offer gap above, this entry draws a real divider line
                    // after spacing200 of top padding.
                    ActivatedOfferHistoryItem.SectionDivider -> SectionDivider(
                        modifier = Modifier.fillMaxWidth(),
                    )
                    is OfferHistoryItem.MoneySavedSection -> MoneySavedBannerItem(
                        modifier = Modifier.padding(top = LumenTheme.dimensions.spacing200),
                        item = item,
                    )
                }
            },
        )
    }
}

/**
 * Takes the same item list as the real view so the placeholder shows the same number of rows;
 * headers become a header-shaped block and every other subtype, dividers and banner included,
 * becomes a generic list row.
 */
@Composable
fun OfferHistoryListPlaceholder(
    modifier: Modifier,
    uiItems: List<OfferHistoryItem>,
) {
    // Enabling the provider for the whole list lets each placeholder() modifier and
    // placeholder-aware component inside draw as a grey shape instead of real content.
    PlaceholderProvider(enabled = true) {
        LazyColumn(
            modifier = modifier
                .testTag("OfferHistoryList")
                .fillMaxSize(),
        ) {
            itemsIndexed(
                items = uiItems,
                itemContent = { index, item ->
                    when (item) {
                        is OfferHistoryItem.SectionHeader -> PlaceholderHeader()
                        else -> PlaceholderItem()
                    }
                },
            )
        }
    }
}

/**
 * The banner is a rounded card in the tertiary colours with the animated amount on the left and a
 * fixed-size box holding the cashback pictogram on the right, spaced apart by SpaceBetween.
 */
@Composable
fun MoneySavedBannerItem(
    modifier: Modifier = Modifier,
    item: OfferHistoryItem.MoneySavedSection,
) {
    Column(
        modifier = modifier
            .testTag("CashbackEarned")
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(
                start = LumenTheme.dimensions.spacing200,
                end = LumenTheme.dimensions.spacing200,
                top = LumenTheme.dimensions.spacing250,
                bottom = LumenTheme.dimensions.spacing250,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Content colour matches the background here; the texts inside set onTertiaryDefault
        // themselves so they stay readable.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            shape = RoundedCornerShape(LumenTheme.dimensions.borderRadiusSmall),
            backgroundColor = LumenTheme.colors.tertiaryDefault,
            contentColor = LumenTheme.colors.tertiaryDefault,
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = LumenTheme.dimensions.spacing300,
                        end = LumenTheme.dimensions.spacing200,
                        top = LumenTheme.dimensions.spacing200,
                        bottom = LumenTheme.dimensions.spacing200,
                    ),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                CashBackEarnedText(modifier = Modifier, section = item)
                // The pictogram sits centred in a bounding box sized separately from the image, so
                // the box keeps the row height steady whatever the image's own dimensions.
                Box(
                    modifier = Modifier
                        .padding(start = LumenTheme.dimensions.spacing200)
                        .height(height = dimensionResource(R.dimen.cashback_picto_bounding_box_height))
                        .width(width = dimensionResource(R.dimen.cashback_picto_bounding_box_width)),
                    contentAlignment = Alignment.Center,
                ) {
                    // A null content description marks the pictogram as decorative, so screen
                    // readers read only the text beside it.
                    Image(
                        painter = painterResource(R.drawable.ic_picto_cashback),
                        contentDescription = null,
                        modifier = Modifier
                            .height(dimensionResource(R.dimen.cashback_picto_height))
                            .width(dimensionResource(R.dimen.cashback_picto_width)),
                    )
                }
            }
        }
    }
}

@Composable
private fun CashBackEarnedText(
    modifier: Modifier,
    section: OfferHistoryItem.MoneySavedSection,
) {
    // The animated value starts at zero and climbs to the cashback amount; for an amount of 40,
    // the heading shows 0 for the first 500 ms, then passes through values between 0 and 40 over
    // the next second.
    val animatable = remember { Animatable(0f) }
    // Saved across recreation such as rotation, so a banner that already finished counting shows
    // the exact amount at once instead of replaying from zero.
    var isAnimationPlayed by rememberSaveable { mutableStateOf(false) }
    // Keyed on Unit, so the animation starts once each time this text enters composition and does
    // not restart when the section value changes.
    LaunchedEffect(Unit) {
        animatable.animateTo(
            targetValue = section.cashbackAmount.toFloat(),
            animationSpec = tween(
                durationMillis = AMOUNT_ANIMATION_DURATION,
                delayMillis = AMOUNT_ANIMATION_START_DELAY,
            ),
        )
        // Set only after animateTo returns normally, so if the effect is cancelled mid-animation
        // the flag stays false and the heading keeps showing the animated value.
        isAnimationPlayed = true
    }
    // Merging descendants makes screen readers announce the amount heading and the description as
    // one element.
    Column(
        modifier = modifier.semantics(mergeDescendants = true) { },
        verticalArrangement = Arrangement.spacedBy(
            space = LumenTheme.dimensions.spacing050,
            alignment = Alignment.Top,
        ),
        horizontalAlignment = Alignment.Start,
    ) {
        // Once the flag is set, the heading formats the section's own amount rather than the
        // animated float, so the final text comes straight from the source value; the formatted
        // amount and the cashback label are joined by one space.
        TextHeadingSecondaryBold(
            text = "${
                if (isAnimationPlayed) {
                    Format.formatCurrencyNoDecimals(section.cashbackAmount)
                } else {
                    Format.formatCurrencyNoDecimals(animatable.value.toDouble())
                }
            } " + stringResource(id = R.string.cashback),
            color = LumenTheme.colors.onTertiaryDefault,
        )
        TextBody(
            text = stringResource(id = R.string.cashback_earned_description),
            color = LumenTheme.colors.onTertiaryDefault,
        )
    }
}

/**
 * The header placeholder reserves roughly the footprint of a real section header, with a large end
 * padding so the grey bar stops well short of the right edge.
 */
@Composable
fun PlaceholderHeader() {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = LumenTheme.colors.surfaceDefault)
            .padding(
                start = LumenTheme.dimensions.paddingPageHorizontal,
                top = LumenTheme.dimensions.spacing300,
                end = LumenTheme.dimensions.spacing1600,
                bottom = LumenTheme.dimensions.spacing100,
            ),
        horizontalArrangement = Arrangement.spacedBy(LumenTheme.dimensions.spacingContainerLarge),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The literal text only gives the Text a height and width to cover; weight(1f) stretches
        // it across the row and placeholder() draws the grey shape over it.
        Text(
            modifier = Modifier
                .wrapContentHeight()
                .heightIn(min = LumenTheme.dimensions.spacing350)
                .weight(1f)
                .placeholder(),
            text = "Placeholder Header",
        )
    }
}

/**
 * With no click handler, an empty label and a one-space description, the row takes the list item
 * layout without showing readable text.
 */
@Composable
fun PlaceholderItem() {
    ListItem(
        onClick = null,
        leadingContent = {},
        content = {
            StackedLabelDescription(
                modifier = Modifier,
                label = "",
                labelStyle = bodyStyle,
                description = " ",
            )
        },
    )
}

/**
 * The box fixes the logo slot at a spacing500 square so rows keep the same leading width whatever
 * the image loader returns.
 */
@Composable
fun LogoImage(modifier: Modifier = Modifier, url: String?, contentDescription: String? = null) {
    Box(
        modifier = modifier
            .testTag("logoImage")
            .height(height = LumenTheme.dimensions.spacing500)
            .width(width = LumenTheme.dimensions.spacing500),
    ) {
        // Clipping comes before background and border, so both the fill behind a transparent or
        // letterboxed logo and the thin outline follow the circle; ContentScale.Fit keeps the
        // whole logo visible inside it.
        ImageLoader(
            model = url,
            contentDescription = contentDescription,
            modifier = Modifier
                .size(LumenTheme.dimensions.spacing500)
                .clip(CircleShape)
                .align(Alignment.Center)
                .background(LumenTheme.colors.surfaceContainerBase)
                .border(
                    width = LumenTheme.dimensions.strokeWeightThin,
                    color = LumenTheme.colors.borderVariantSoftest,
                    shape = CircleShape,
                ),
            contentScale = ContentScale.Fit,
        )
    }
}

@Composable
fun ActivatedOfferItem(
    modifier: Modifier = Modifier,
    index: Int,
    item: ActivatedOffer,
    onActivatedOfferClick: ((offer: ActivatedOffer) -> Unit),
) {
    // The button role and click label describe the tap action to accessibility services; the tap
    // passes the whole item back to the caller.
    ListItem(
        modifier = modifier.testTag("ActivatedOfferItem$index"),
        onClick = { onActivatedOfferClick(item) },
        role = Role.Button,
        onClickLabel = stringResource(id = R.string.view_offer_details),
        leadingContent = {
            LogoImage(
                modifier = Modifier.testTag("ActivatedOfferLogoImage"),
                url = item.merchantLogoUrl,
                contentDescription = item
                    .merchantName?.let { "$it ${stringResource(id = R.string.offer_text)}" },
            )
        },
        content = {
            StackedLabelDescription(
                modifier = Modifier.testTag("ActivatedOfferLabelDescription"),
                label = item.headline,
                description = getActivatedOfferExpiryDate(offer = item),
                labelStyle = bodyStyle,
            )
        },
        trailingContent = { },
    )
}

/**
 * Marked composable because it reads LocalContext to reach resources; returns null when the offer
 * has no expiry date or the date cannot be parsed, leaving the row with no description.
 */
@Composable
private fun getActivatedOfferExpiryDate(offer: ActivatedOffer): String? {
    val context = LocalContext.current
    return offer.expiryDate?.let {
        try {
            // Formats with the activated-deal expiry style using both the days-left count and the
            // raw date, but only the endDate text of the result is used here.
            getDealExpiryDateTextWithStyleAndDrawable(
                EXPIRY.TYPE_ACTIVATED_DEAL,
                context.resources,
                offer.daysLeft,
                it,
            ).endDate
        } catch (e: ParseException) {
            // A parse failure is logged and then mapped to a null description instead of being
            // thrown out of composition.
            Timber.e(e)

            null
        }
    }
}

@Composable
fun ClaimedOfferItem(
    modifier: Modifier = Modifier,
    index: Int,
    item: ClaimedOffer,
) {
    // Claimed rows get no click handler or role here, unlike activated ones, and show the merchant
    // name as the label with an empty string when it is missing.
    ListItem(
        modifier = modifier.testTag("ClaimedOfferItem$index"),
        leadingContent = {
            LogoImage(
                modifier = Modifier.testTag("ClaimedOfferLogoImage"),
                url = item.merchantLogoUrl,
            )
        },
        content = {
            StackedLabelDescription(
                modifier = Modifier.testTag("ClaimedOfferLabelDescription"),
                label = item.merchantName ?: "",
                description = getDescriptionText(
                    item.cashBackEarnedAmount?.let {
                        // The saved amount fills the you-have-saved string's placeholder; a
                        // missing amount becomes an empty left part, so the description falls back
                        // to the claim date alone.
                        stringResource(
                            id = R.string.you_have_saved,
                            it,
                        )
                    } ?: "",
                    item.redemptionDate?.let { stringResource(id = R.string.claimed_on, it) } ?: "",
                ),
                labelStyle = bodyStyle,
            )
        },
    )
}

@Composable
fun ExpiredOfferItem(
    modifier: Modifier = Modifier,
    index: Int,
    item: ExpiredOffer,
) {
    // Expired rows pass no label style, so the label uses the list item's own default rather than
    // bodyStyle as in the other rows.
    ListItem(
        modifier = modifier.testTag("ExpiredOfferItem$index"),
        leadingContent = {
            LogoImage(
                modifier = Modifier.testTag("ExpiredOfferLogoImage"),
                url = item.merchantLogoUrl,
            )
        },
        content = {
            StackedLabelDescription(
                modifier = Modifier.testTag("ExpiredOfferLabelDescription"),
                label = item.merchantName ?: "",
                description = getDescriptionText(
                    item.headline?.removeSuffix(".") ?: "",
                    item.endDate?.let { stringResource(id = R.string.expired_date, it) } ?: "",
                ),
            )
        },
    )
}

/**
 * Joins two parts with a middle dot between spaces: "A" and "B" give "A · B", while an empty left
 * part returns the right part alone with no separator.
 */
@Composable
private fun getDescriptionText(left: String, right: String): String {
    return if (left.isNotEmpty()) {
        "$left \u00B7 $right"
    } else {
        right
    }
}

/**
 * Title of a section of the history (activated, claimed or expired offers), marked as a heading.
 */
@Composable
fun HeaderItem(
    modifier: Modifier = Modifier,
    offerItem: OfferHistoryItem.SectionHeader,
    index: Int,
) {
    // A null title renders as empty text instead of failing, and the index in the test tag lets
    // tests tell the sections apart.
    TextHeadingSecondaryBold(
        modifier = modifier.testTag("SectionHeader$index"),
        text = offerItem.title.orEmpty(),
        color = LumenTheme.colors.onSurfaceDefault,
    )
}

@Composable
fun FooterItem(
    modifier: Modifier = Modifier,
    footer: OfferHistoryItem.Footer,
) {
    // The large bottom padding leaves room after the last list entry, since the footer is normally
    // placed at the end of the list.
    Column(
        modifier = modifier
            .testTag("OfferHistoryFooterItem")
            .fillMaxWidth()
            .padding(
                start = LumenTheme.dimensions.spacing200,
                end = LumenTheme.dimensions.spacing200,
                top = LumenTheme.dimensions.spacing300,
                bottom = LumenTheme.dimensions.spacing500,
            ),
        verticalArrangement = Arrangement.spacedBy(
            space = LumenTheme.dimensions.spacing100,
        ),
        horizontalAlignment = Alignment.Start,
    ) {
        // The title is marked as a heading so screen reader users can jump to it; null title or
        // description show as empty text.
        TextBody(
            modifier = modifier
                .testTag("footerTitle")
                .semantics { heading() },
            text = footer.title.orEmpty(),
            color = LumenTheme.colors.onSurfaceDefault,
        )
        TextBody(
            modifier = modifier.testTag("footerDescription"),
            text = footer.description.orEmpty(),
            color = LumenTheme.colors.onSurfaceVariant,
        )
    }
}

@Composable
fun SectionDivider(
    modifier: Modifier = Modifier,
) {
    // Only the top edge is padded, so the divider spans the full width with spacing200 of space
    // above it.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = 0.dp,
                end = 0.dp,
                top = LumenTheme.dimensions.spacing200,
                bottom = 0.dp,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Divider(type = DividerType.LARGE_PRIMARY)
    }
}
