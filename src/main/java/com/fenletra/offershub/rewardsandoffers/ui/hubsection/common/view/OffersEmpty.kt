package com.fenletra.offershub.rewardsandoffers.ui.hubsection.common.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.honeycomb.R as HoneycombR
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14SecondaryCenter
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.textstyle.TextHeadingSecondary
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.offershub.rewardsandoffers.business.model.EmptyStateContent
import com.fenletra.offershub.shoppinghub.ui.R
import com.fenletra.offershub.shoppinghub.ui.api.shoppinghub.components.SectionHeading

@Composable
fun OffersEmpty(modifier: Modifier = Modifier, useNewLayout: Boolean, emptyStateContent: EmptyStateContent) {
    // The flag picks both layout and design system: the new path reads Lumen theme values and
    // shows emptyStateContent, while the legacy path reads Honeycomb theme values and ignores
    // emptyStateContent entirely.
    if (useNewLayout) {
        EmptyOffers(modifier = modifier, content = emptyStateContent)
    } else {
        LegacyEmptyOffers(modifier = modifier)
    }
}

@Composable
private fun LegacyEmptyOffers(modifier: Modifier) {
    // The heading is emitted beside the card, not inside it, so it lands in whatever layout the
    // caller provides; a caller with no column would overlap it with the card.
    SectionHeading(
        Modifier
            .testTag("topPicksHeading")
            .semantics { heading() },
        stringResource(R.string.rewards_top_section_title)
    )
    // The composition loads asynchronously and is null until ready, so the card first shows only
    // the text, then the animation appears once loading finishes.
    val composition by rememberLottieComposition(spec = LottieCompositionSpec.RawRes(R.raw.emptystate))
    // Height is fixed to the hero card dimension so the empty state occupies the same space as a
    // populated carousel; longer text is not given extra room.
    Card(
        modifier = modifier
            .padding(
                start = HoneycombTheme.dimensions.spacing2x,
                top = 0.dp,
                end = HoneycombTheme.dimensions.spacing2x,
                bottom = HoneycombTheme.dimensions.spacing4x
            )
            .height(dimensionResource(R.dimen.hero_card_height))
            .fillMaxWidth(),
        shape = RoundedCornerShape(dimensionResource(HoneycombR.dimen.corner_radius_rounded16)),
        backgroundColor = HoneycombTheme.colors.background,
        elevation = dimensionResource(HoneycombR.dimen.shadow2)
    ) {
        Box(
            modifier = Modifier
                .background(color = HoneycombTheme.colors.background)
                .padding(horizontal = HoneycombTheme.dimensions.spacing4x),
            contentAlignment = Alignment.Center
        ) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                // No iterations are passed, so the animation plays once and stops on its last
                // frame.
                LottieAnimation(
                    composition = composition,
                    modifier = Modifier.testTag("offerEmptyImage")
                )
                Text14SecondaryCenter(
                    value = stringResource(R.string.rewards_empty_state_text),
                    modifier = Modifier
                        .padding(
                            start = 0.dp,
                            top = HoneycombTheme.dimensions.spacing2x,
                            end = 0.dp,
                            bottom = HoneycombTheme.dimensions.spacing4x
                        )
                        .testTag("offerEmptyText")
                )
            }
        }
    }
}

@Composable
private fun EmptyOffers(modifier: Modifier, content: EmptyStateContent) {
    Column(
        modifier = modifier.padding(
            start = LumenTheme.dimensions.spacing300,
            top = LumenTheme.dimensions.spacing200,
            end = LumenTheme.dimensions.spacing300,
            bottom = LumenTheme.dimensions.spacing400
        ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Both layouts share the "offerEmptyImage" test tag, so a test finding it passes whichever
        // flag value is active.
        Image(
            painter = painterResource(id = R.drawable.empty_gift_box),
            modifier = Modifier.testTag("offerEmptyImage"),
            contentDescription = null
        )
        Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing300))
        TextHeadingSecondary(
            text = content.title,
            modifier = Modifier.testTag("offerEmptyTitle"),
            color = LumenTheme.colors.onSurfaceDefault,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing100))
        TextBody(
            text = content.body,
            modifier = Modifier.testTag("offerEmptySubTitle"),
            color = LumenTheme.colors.onSurfaceDefault,
            textAlign = TextAlign.Start
        )
    }
}

@Previews
@Composable
fun OffersEmptyPreview() {
    FenletraTheme {
        // The new layout is previewed under FenletraTheme because it reads LumenTheme values; a
        // default EmptyStateContent supplies the title and body text.
        EmptyOffers(modifier = Modifier, content = EmptyStateContent())
    }
}

@Previews
@Composable
fun LegacyOffersEmptyPreview() {
    HoneycombTheme {
        // The legacy layout needs HoneycombTheme because it reads HoneycombTheme dimensions and
        // colours.
        OffersEmpty(modifier = Modifier, useNewLayout = false, emptyStateContent = EmptyStateContent())
    }
}
