/*
 * Renders the error state of the rewards and offers hub section in one of two layouts, chosen by a
 * flag. The public OffersError passes the flag's choice either to a private overload or to a
 * legacy layout. The overload maps each Error case to a heading and description shown in an
 * EmptyStateMessage. The legacy layout draws a section heading above an empty elevated card. The
 * preview renders the new design once for each error value supplied by OffersErrorPreviewProvider.
 */
package com.fenletra.offershub.rewardsandoffers.ui.hubsection.common.view

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.tooling.preview.PreviewParameter

import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.lumen.state.EmptyStateImage
import com.fenletra.lumen.state.EmptyStateMessage
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.offershub.rewardsandoffers.ui.hubsection.common.contract.RewardsAndOffersContract
import com.fenletra.offershub.shoppinghub.ui.R
import com.fenletra.offershub.shoppinghub.ui.api.shoppinghub.components.SectionHeading

@Composable
fun OffersError(
    modifier: Modifier = Modifier,
    isNewRewardsAndOffersDesignEnabled: Boolean,
    err: RewardsAndOffersContract.RewardsOffersState.Error
) {
    // The caller's modifier reaches only the legacy layout; the new-design branch does not receive
    // it, so the flag also decides whether the caller can size or pad this view.
    if (isNewRewardsAndOffersDesignEnabled) {
        OffersError(err)
    } else {
        LegacyOffersError(modifier)
    }
}

@Composable
private fun OffersError(error: RewardsAndOffersContract.RewardsOffersState.Error) {
    // Because this when is an expression with no else branch, it must cover every Error case, so
    // any new case needs its own title and body pair here.
    val (title, body) = when (error) {
        RewardsAndOffersContract.RewardsOffersState.Error.GenericErr -> stringResource(R.string.generic_error_title) to stringResource(
            R.string.unable_to_load_page
        )

        RewardsAndOffersContract.RewardsOffersState.Error.NoInternetErr -> stringResource(R.string.no_internet_err_heading) to stringResource(
            R.string.no_internet_err_desc
        )

        RewardsAndOffersContract.RewardsOffersState.Error.ProblemWithOffersErr -> stringResource(R.string.generic_err_heading) to stringResource(
            R.string.generic_err_desc
        )
    }

    // All three error cases share the same power-plug illustration; only the heading and
    // description change.
    EmptyStateMessage(
        heading = title,
        image = EmptyStateImage.Drawable(com.fenletra.lumen.R.drawable.illustration_power_plug288),
        description = body,
    )
}

@Composable
private fun LegacyOffersError(modifier: Modifier) {
    // The heading gets a fresh Modifier rather than the caller's, so the padding and height below
    // apply only to the card, while the heading stays tagged for tests and marked as an
    // accessibility heading.
    SectionHeading(
        modifier = Modifier
            .testTag("topPicksHeading")
            .semantics {
                heading()
            },
        sectionHeading = stringResource(R.string.rewards_top_section_title),
    )

    // With empty content, the card is a blank placeholder with the hero card's height, a rounded
    // shape and a shadow.
    Card(
        modifier = modifier
            .padding(
                start = HoneycombTheme.dimensions.spacing2x,
                end = HoneycombTheme.dimensions.spacing2x,
                bottom = HoneycombTheme.dimensions.spacing4x,
            )
            .height(dimensionResource(R.dimen.hero_card_height))
            .fillMaxWidth(),
        shape = RoundedCornerShape(dimensionResource(com.fenletra.honeycomb.R.dimen.corner_radius_rounded16)),
        backgroundColor = HoneycombTheme.colors.background,
        elevation = dimensionResource(com.fenletra.honeycomb.R.dimen.shadow2),
        content = {},
    )
}

@Previews
@Composable
fun OffersErrorPreview(
    @PreviewParameter(OffersErrorPreviewProvider::class) err: RewardsAndOffersContract.RewardsOffersState.Error
) {
    FenletraTheme {
        Surface(Modifier.fillMaxSize()) {
            // The flag is fixed to true, so only the new-design layout is previewed, once for each
            // error value.
            OffersError(
                modifier = Modifier.wrapContentSize(),
                isNewRewardsAndOffersDesignEnabled = true,
                err = err
            )
        }
    }
}
