/*
 * Renders the rows of an awards hub list in Jetpack Compose. AwardsHubListViewItems checks each
 * item's model subtype and hands it to a matching tile composable, passing openLink down so taps
 * that carry a URL reach the caller. The small text wrappers here (heading title, secondary
 * description, subtle action button) are the building blocks of the section composables. A null or
 * unmatched item draws nothing. Mock builders and a preview render the redeem section with sample
 * data inside HoneycombTheme, whose dimensions and colours these widgets read.
 */
package com.fenletra.creditcardawards.awardshub.ui.awardshubuplift.widgets

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import com.fenletra.creditcardawards.awardshub.ui.awardshubuplift.model.AwardsHubBaseItem
import com.fenletra.creditcardawards.awardshub.ui.awardshubuplift.model.BonusPointsContent
import com.fenletra.creditcardawards.awardshub.ui.awardshubuplift.model.FenleTraAwardsContent
import com.fenletra.creditcardawards.awardshub.ui.awardshubuplift.model.FenleTraAwardsPointsActivityItem
import com.fenletra.creditcardawards.awardshub.ui.awardshubuplift.model.DiscoverMoreItemContent
import com.fenletra.creditcardawards.awardshub.ui.awardshubuplift.model.DiscoverMoreTitleContent
import com.fenletra.creditcardawards.awardshub.ui.awardshubuplift.model.PointsActivityContent
import com.fenletra.creditcardawards.awardshub.ui.awardshubuplift.model.PointsBoostListContent
import com.fenletra.creditcardawards.awardshub.ui.awardshubuplift.model.PointsHeaderContent
import com.fenletra.creditcardawards.awardshub.ui.awardshubuplift.model.QffHeaderContent
import com.fenletra.creditcardawards.awardshub.ui.awardshubuplift.model.RedeemItemContent
import com.fenletra.creditcardawards.awardshub.ui.awardshubuplift.model.RedeemTitleContent
import com.fenletra.honeycomb.R
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionSubtleLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14SecondaryLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text20EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

/**
 * Passes text, style and modifier straight to Material Text; the modifier has no default, so every
 * caller must supply one.
 */
@Composable
fun TextView(
    text: String,
    style: TextStyle,
    modifier: Modifier,
) {
    Text(
        text = text,
        style = style,
        modifier = modifier,
    )
}

/**
 * Marks the title as a heading in the semantics tree, so screen readers can move from one section
 * title to the next, and draws it in the 20 emphasis style.
 */
@Composable
fun SectionTitleTextView(
    title: String,
    modifier: Modifier,
) {
    // The local val shadows the parameter, so the caller's padding and test tags stay ahead of the
    // heading semantics in the chain.
    val modifier = modifier
        .semantics {
            heading()
        }
    Text20EmphasisLeft(
        value = title,
        modifier = modifier,
    )
}

@Composable
fun DescriptionTextView(
    text: String,
    modifier: Modifier = Modifier,
) {
    Text14SecondaryLeft(
        value = text,
        modifier = modifier,
    )
}

/**
 * Renders a subtle button that opens url through openLink; if either url or openLink is null, a
 * tap does nothing.
 */
@Composable
fun ActionTextView(
    text: String,
    modifier: Modifier,
    url: String?,
    openLink: ((String) -> Unit)? = null,
) {
    // The lambda is remembered with url and openLink as keys, so it is rebuilt only when one of
    // them changes rather than on every recomposition.
    ButtonActionSubtleLeft(
        text = text,
        modifier = modifier,
        onClickAction = remember(url, openLink) {
            {
                url?.also { openLink?.invoke(it) }
            }
        },
    )
}

/**
 * Fills the parent's height and is sizing1 wide, so it stretches to whatever height the
 * surrounding row gives it.
 */
@Composable
fun VerticalDivider() {
    Divider(
        modifier = Modifier
            .fillMaxHeight()
            .width(HoneycombTheme.dimensions.sizing1),
        color = HoneycombTheme.colors.divider,
    )
}

@Composable
fun AwardsHubListViewItems(
    modifier: Modifier,
    item: AwardsHubBaseItem?,
    openLink: (String) -> Unit,
    onTooltipCloseClick: () -> Unit,
) {
    // The first matching is-check wins; a null item or any other AwardsHubBaseItem subtype falls
    // to the empty else branch. Both header types use AwardsHubHeaderTile and differ only in the
    // content text and icon.
    when (item) {
        is PointsHeaderContent ->
            AwardsHubHeaderTile(
                modifier = modifier,
                onTooltipCloseClick = onTooltipCloseClick,
                titleText = item.awardsTitle,
                contentText = item.awardsPointsText,
                icon = R.drawable.pictogram_awards64,
            )

        is QffHeaderContent ->
            AwardsHubHeaderTile(
                modifier = modifier,
                onTooltipCloseClick = onTooltipCloseClick,
                titleText = item.awardsTitle,
                contentText = item.qantasFrequentFlyerText,
                icon = com.fenletra.creditcardawards.awardshub.ui.R.drawable.ic_frequent_flyer,
            )

        is PointsBoostListContent -> {
            // This branch gets no openLink, so the boost tile is given no link handler from here.
            PointsBoostInfoTile(pointsBoostListContent = item, modifier = modifier)
        }

        is FenleTraAwardsPointsActivityItem -> {
            AwardsAndPointActivityTiles(
                modifier = modifier,
                fenleTraAwardsPointsActivityItem = item,
                onClickAction = openLink,
            )
        }

        is BonusPointsContent -> {
            BonusPointsDetailsSection(
                item = item,
                modifier = modifier,
                onClickAction = openLink,
            )
        }

        is RedeemTitleContent -> {
            RedeemPointsDetailsInfo(
                modifier = modifier,
                item = item,
                onClick = openLink,
            )
        }

        is RedeemItemContent -> {
            RedeemItemList(
                modifier = modifier,
                item = item,
                onClickAction = openLink,
            )
        }

        is DiscoverMoreTitleContent -> {
            // A null title becomes an empty string. The caller's modifier goes on the Column,
            // while the title gets spacing6x above and spacing3x below.
            Column(modifier = modifier) {
                SectionTitleTextView(
                    title = item.title.orEmpty(),
                    modifier = Modifier
                        .padding(
                            top = HoneycombTheme.dimensions.spacing6x,
                            bottom = HoneycombTheme.dimensions.spacing3x,
                        ).testTag(
                            tag = "discoverMoreInfoTitle",
                        ),
                )
            }
        }

        is DiscoverMoreItemContent -> {
            // Each discover-more entry becomes one external link row that passes the tap's URL
            // back through openLink.
            ExternalLinkItemList(
                item = item,
                modifier = modifier,
                onClickAction = openLink,
            )
        }

        else -> {
            // NOOP
        }
    }
}

/**
 * Draws a circular icon from imageUrl with a sizing1 divider-coloured border, spacing3x padding on
 * each side and a spacing9x size; testTagSource tags the container.
 */
@Composable
fun ImageIconContent(
    imageUrl: String?,
    redirectUrl: String?,
    testTagSource: String,
) {
    // The clip, the border and the image use the same CircleShape, so the border follows the
    // clipped outline.
    ImageIconComponent(
        containerModifier =
        Modifier
            .clip(CircleShape)
            .border(
                border =
                    BorderStroke(
                        width = HoneycombTheme.dimensions.sizing1,
                        color = HoneycombTheme.colors.divider,
                    ),
                shape = CircleShape,
            ).testTag(tag = testTagSource),
        modifier =
            Modifier
                .padding(
                    start = HoneycombTheme.dimensions.spacing3x,
                    end = HoneycombTheme.dimensions.spacing3x,
                ).size(HoneycombTheme.dimensions.spacing9x),
        shape = CircleShape,
        iconImageUrl = imageUrl,
    )
}

/**
 * Rows get sizing1 of bottom padding. Height IntrinsicSize.Max sets the row to its content's
 * maximum intrinsic height, which gives children that fill the height a finite size.
 */
@Composable
fun ExternalLinkItemList(
    item: DiscoverMoreItemContent,
    modifier: Modifier,
    onClickAction: (url: String) -> Unit,
) {
    // The tile shows item.title and opens item.url on click.
    ExternalLinkTile(
        modifier =
        modifier
            .padding(
                bottom = HoneycombTheme.dimensions.sizing1,
            ).fillMaxWidth()
            .height(IntrinsicSize.Max),
        text = item.title,
        linkUrl = item.url,
        titleTestTagSource = "discoverMoreInfoListItemTitle",
        onClickAction = onClickAction,
    )
}

/**
 * Builds one redeem row: the circular item icon on the left, and the display text, total points
 * and a "redeem now" button on the right. The button sends item.url to onClickAction, and its
 * label and content description come from string resources.
 */
@Composable
fun RedeemItemList(
    modifier: Modifier,
    item: RedeemItemContent,
    onClickAction: (url: String) -> Unit,
) {
    // Top padding of spacing2x spaces consecutive redeem rows; IntrinsicSize.Max bounds the row
    // height as in the external link rows.
    ListViewTileWithDetailsComponent(
        modifier =
        modifier
            .padding(
                top = HoneycombTheme.dimensions.spacing2x,
            ).fillMaxWidth()
            .height(IntrinsicSize.Max)
            .semantics(mergeDescendants = true) {
                // Adding dummy semantics to group the views so that TB considers
                // this as single item for navigation
            },
        imageIconContent = {
            ImageIconContent(
                imageUrl = item.imageUrl,
                redirectUrl = null,
                testTagSource = "redeemListItemIcon",
            )
        },
        textDetailsWithButton = {
            TextDetailsWithButtonComponent(
                title = item.displayText,
                subtitle = item.totalPoints,
                buttonText = stringResource(
                    id = com.fenletra.creditcardawards.awardshub.ui.R.string.awards_hub_redeem_now_label,
                ),
                clickValue = item.url,
                onClickAction = onClickAction,
                buttonContentDescription =
                stringResource(
                    id = com.fenletra.creditcardawards.awardshub.ui.R.string.awards_hub_redeem_now_button_description,
                ),
                testTagSource = "redeemListItemButtonInfo",
            )
        },
    )
}

/**
 * Stacks the redeem section title, its description and a view-all action. Null text fields become
 * empty strings. With the default null onClick, as in the preview, the view-all action does
 * nothing when tapped.
 */
@Composable
fun RedeemPointsDetailsInfo(
    modifier: Modifier = Modifier,
    item: RedeemTitleContent,
    onClick: ((String) -> Unit)? = null,
) {
    Column(modifier = modifier) {
        SectionTitleTextView(
            title = item.redeemTitle.orEmpty(),
            modifier =
            Modifier
                .testTag(
                    tag = "redeemPointsTitle",
                ).padding(
                    bottom = HoneycombTheme.dimensions.spacing2x,
                ),
        )

        // No padding is set here; the title's spacing2x bottom padding already separates the title
        // from the description.
        DescriptionTextView(
            text = item.redeemDescription.orEmpty(),
            modifier =
                Modifier.testTag(
                    tag = "redeemPointsDetailsInfo",
                ),
        )

        // The vertical spacing1x padding separates the action from the description;
        // item.viewAllUrlLink is the URL handed to onClick.
        ActionTextView(
            text = item.viewAllOffersText.orEmpty(),
            modifier =
            Modifier
                .padding(
                    vertical = HoneycombTheme.dimensions.spacing1x,
                ).testTag(
                    tag = "redeemPointsViewAllTitle",
                ),
            url = item.viewAllUrlLink,
            openLink = onClick,
        )
    }
}

/**
 * Sample boost item built from a single positional text argument, for previews and tests.
 */
fun getMockPointsBoostItem(): PointsBoostListContent =
    PointsBoostListContent(
        "Points Boost of 1000 Bonus Points has been added",
    )

/**
 * Sample redeem section with every field filled, so the preview shows the title, description and
 * view-all action.
 */
fun getMockRedeemTitleContent(): RedeemTitleContent =
    RedeemTitleContent(
        redeemTitle = "Redeem current points",
        redeemDescription = "Discover and redeem a range of awards",
        viewAllOffersText = "View All offers",
        viewAllUrlLink = "https://rewards.example/redeem",
    )

/**
 * Sample activity item pairing an awards entry with a points-activity entry; both use the same
 * interaction tag and link.
 */
fun getMockFenleTraAwardsPointsActivityItem(): FenleTraAwardsPointsActivityItem =
    FenleTraAwardsPointsActivityItem(
        FenleTraAwardsContent(
            title = "Sample Rewards",
            interactionTag = "bonus-partners",
            ssoUrl = "exampleapp://app.example/loyalty",
        ),
        PointsActivityContent(
            title = "Points Activity",
            interactionTag = "bonus-partners",
            ssoUrl = "exampleapp://app.example/loyalty",
        ),
    )

/**
 * Wrapped in HoneycombTheme because the widgets read its dimensions and colours; no onClick is
 * passed, so the view-all action is inert in the preview.
 */
@Preview(showBackground = true)
@Composable
fun SampleRedeemPointsTitleInfo() {
    HoneycombTheme {
        RedeemPointsDetailsInfo(
            item = getMockRedeemTitleContent(),
        )
    }
}
