/*
 * Renders a horizontally scrolling row of loan onboarding cards, one per carousel item, each with
 * a warning icon, a title, a description and action buttons. The carousel works out one card width
 * from the window size and the item count, then passes the shared labels from the tile content to
 * every card. Each card only gets no-argument callbacks. The carousel binds those callbacks to the
 * item's account number and the matching interaction key before it calls the caller's handlers. A
 * preview draws one unreviewed card inside the theme.
 */
package com.fenletra.homehubinlife.ui.view.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.horizontalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.fenletra.homehubinlife.business.model.LoanOnboardingTileContent
import com.fenletra.homehubinlife.ui.utils.splitAccountNumber
import com.fenletra.homehubinlife.ui.view.loanonboarding.LoanOnboardingCarouselItem
import com.fenletra.honeycomb.R
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionSmallEmphasisCenter
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionSmallSubtleLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14SecondaryLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

/**
 * Review and review-again clicks report the item's account number together with the reviewCta or
 * reviewAgainCta interaction key. A dismiss click reports only the dismissAction key, so it
 * carries no account number. An empty list renders an empty padded row.
 */
@Composable
public fun LoanOnboardingCarousel(
    tileContent: LoanOnboardingTileContent,
    carouselItems: List<LoanOnboardingCarouselItem>,
    onReviewClicked: (accountNumber: String, interactionKey: String) -> Unit,
    onDismissClicked: (interactionKey: String) -> Unit,
) {
    // Padding comes after horizontalScroll, so the side margins are part of the scrolled content
    // and scroll along with the cards. IntrinsicSize.Max fixes the row height at the tallest
    // intrinsic height among its cards.
    Row(
        modifier = Modifier
            .horizontalScroll(rememberScrollState())
            .padding(horizontal = HoneycombTheme.dimensions.spacing2x)
            .height(IntrinsicSize.Max)
            .testTag("LoanOnboardingCarousel"),
        horizontalArrangement = Arrangement.spacedBy(HoneycombTheme.dimensions.spacing1x),
        verticalAlignment = Alignment.Top,
    ) {
        // The width is computed once and applied to every card, so all cards in the row are the
        // same width.
        val cardWidth = getCardWidth(carouselItems.size)
        carouselItems.forEach { item ->
            LoanOnboardingCard(
                modifier = Modifier
                    .width(cardWidth.dp),
                carouselItem = item,
                reviewLabel = tileContent.reviewCta.label,
                reviewAgainLabel = tileContent.reviewAgainCta.label,
                dismissLabel = tileContent.dismissAction.label,
                onReviewClicked = {
                    onReviewClicked(item.accountNumber, tileContent.reviewCta.interactionKey)
                },
                onReviewAgainClicked = {
                    onReviewClicked(item.accountNumber, tileContent.reviewAgainCta.interactionKey)
                },
                onDismissClicked = {
                    onDismissClicked(tileContent.dismissAction.interactionKey)
                },
            )
        }
    }
}

// Window width in dp minus the side margins; a single card gets the smaller margin.
@Composable
private fun getCardWidth(itemCount: Int): Float {
    // With one card, the row padding of spacing2x on each side plus a width of window minus
    // spacing4x adds up to exactly the window width. With several cards, the second card starts at
    // spacing2x + (window − spacing8x) + spacing1x, which is window minus spacing5x, so its edge
    // shows on screen.
    val margins = if (itemCount == 1) {
        HoneycombTheme.dimensions.spacing4x
    } else {
        HoneycombTheme.dimensions.spacing8x
    }
    // containerSize is in pixels, and the current density converts it to dp. For example, 1080px
    // at density 3 becomes 360dp.
    val screenWidthDp = LocalDensity.current.run {
        LocalWindowInfo.current.containerSize.width.toDp()
    }
    // Returns a plain Float, and the carousel turns it back into Dp with .dp.
    return (screenWidthDp - margins).value
}

/**
 * Shows the review-again button when the item is reviewed, and the review and dismiss buttons when
 * it is not. Every click goes to the callback it was given, which the carousel has already bound.
 */
@Composable
private fun LoanOnboardingCard(
    modifier: Modifier,
    carouselItem: LoanOnboardingCarouselItem,
    reviewLabel: String,
    reviewAgainLabel: String,
    dismissLabel: String,
    onReviewClicked: () -> Unit,
    onReviewAgainClicked: () -> Unit,
    onDismissClicked: () -> Unit,
) {
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(HoneycombTheme.dimensions.spacing0_5x),
        colors = CardDefaults.cardColors(
            containerColor = HoneycombTheme.colors.background,
        ),
    ) {
        Column(
            modifier = Modifier
                .testTag("LoanOnboardingTile")
                .padding(HoneycombTheme.dimensions.spacing3x)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // A null content description keeps this decorative icon out of accessibility services.
            Image(
                painter = painterResource(id = R.drawable.icon_notification_warning32),
                contentDescription = null,
                modifier = Modifier
                    .size(HoneycombTheme.dimensions.sizing32),
            )
            Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing2x))
            Text16EmphasisLeft(
                value = carouselItem.title,
                modifier = Modifier
                    .semantics {
                        // Marking the title as a heading lets screen-reader users jump between
                        // cards by heading.
                        heading()
                    }
                    .testTag("LoanOnboardingTileTitle"),
            )
            Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing1x))
            Text14SecondaryLeft(
                value = carouselItem.description,
                modifier = Modifier
                    .semantics {
                        // Screen readers announce the description as changed by
                        // splitAccountNumber, while the visible text stays the raw description.
                        contentDescription = carouselItem.description.splitAccountNumber()
                    }
                    .testTag("LoanOnboardingTileDescription"),
            )
            // The weighted spacer takes any vertical space left in the column, so the buttons come
            // after it at the bottom.
            Spacer(
                Modifier
                    .weight(1f)
                    .height(HoneycombTheme.dimensions.spacing2x),
            )
            // Only one of the two button layouts is shown, chosen by isReviewed.
            if (carouselItem.isReviewed) {
                ButtonActionSmallEmphasisCenter(
                    text = reviewAgainLabel,
                    modifier = Modifier
                        .testTag("LoanOnboardingTileReviewAgainButton"),
                    onClickAction = {
                        onReviewAgainClicked.invoke()
                    },
                )
            } else {
                // FlowRow moves the dismiss button onto a new line below the review button when
                // the card is too narrow to fit both side by side.
                FlowRow(
                    horizontalArrangement = Arrangement.spacedBy(
                        HoneycombTheme.dimensions.spacing2_5x,
                    ),
                    verticalArrangement = Arrangement.spacedBy(
                        HoneycombTheme.dimensions.spacing2x,
                    ),
                ) {
                    ButtonActionSmallEmphasisCenter(
                        text = reviewLabel,
                        modifier = Modifier
                            .testTag("LoanOnboardingTileReviewButton"),
                        onClickAction = {
                            onReviewClicked.invoke()
                        },
                    )
                    // The test tag says MaybeLater, but the click goes to the dismiss callback.
                    ButtonActionSmallSubtleLeft(
                        text = dismissLabel,
                        modifier = Modifier
                            .testTag("LoanOnboardingTileMaybeLaterButton"),
                        onClickAction = {
                            onDismissClicked.invoke()
                        },
                    )
                }
            }
        }
    }
}

/**
 * An unreviewed item is used, so the preview shows the review and dismiss buttons. All callbacks
 * are no-ops, and the card is built directly without the carousel's width calculation.
 */
@Preview
@Composable
fun LoanOnboardingCardPreview() {
    HoneycombTheme {
        LoanOnboardingCard(
            modifier = Modifier
                .padding(HoneycombTheme.dimensions.spacing2x),
            carouselItem = LoanOnboardingCarouselItem(
                accountNumber = "12345678",
                title = "Here's a new home loan for one",
                description = "And it's already pre-approved",
                isReviewed = false,
            ),
            reviewLabel = "Review buying power",
            reviewAgainLabel = "Review buying power again",
            dismissLabel = "Maybe later",
            onReviewClicked = { },
            onReviewAgainClicked = { },
            onDismissClicked = { },
        )
    }
}
