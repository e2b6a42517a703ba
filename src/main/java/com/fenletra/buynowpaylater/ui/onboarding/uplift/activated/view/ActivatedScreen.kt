/*
 * Renders the screen shown once activation completes, driven entirely by a
 * WalletScreenContentItem. ActivatedScreen keeps no state of its own: it reads the item's texts
 * and optional image URL, and passes button clicks to the two lambdas the caller supplies, which
 * default to doing nothing. When the item carries a card image URL, HeroImage loads it through
 * Coil; otherwise a success icon takes its place. The preview fills the item from string resources
 * and sets the URL to null, so it shows the icon branch.
 */
package com.fenletra.buynowpaylater.ui.onboarding.uplift.activated.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest

import com.fenletra.buynowpaylater.activation.business.model.item.WalletScreenContentItem
import com.fenletra.buynowpaylater.ui.onboarding.uplift.activated.view.components.ButtonPrimaryWithIcon
import com.fenletra.buynowpaylater.ui.R as AppResources
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.honeycomb.R
import com.fenletra.lumen.buttons.ButtonTertiary
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.textstyle.TextHeadingPrimary
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon

/**
 * Optional fields shape the layout: a null cardImageUrl swaps the hero image for the icon, a null
 * subtitle drops that line, and a null actionButtonSecondary drops the tertiary button, so
 * onSetUpLaterClick can then never fire.
 */
@Composable
fun ActivatedScreen(
    content: WalletScreenContentItem,
    modifier: Modifier = Modifier,
    onPrimaryClick: () -> Unit = {},
    onSetUpLaterClick: () -> Unit = {},
) {
    // Padding comes after verticalScroll in the chain, so the horizontal page margin sits inside
    // the scrolling area and moves with the content; the scroll lets tall text stay reachable on
    // small screens.
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = LumenTheme.dimensions.paddingPageHorizontal),
        verticalArrangement = Arrangement.Top
    ) {
        // Show the card image when a URL is provided, otherwise fall back to the success icon.
        content.cardImageUrl?.let { url ->
            HeroImage(
                url = url,
                modifier = Modifier.padding(top = LumenTheme.dimensions.spacingTextMedium)
            )
        } ?: run {
            // The fallback icon gets a larger top offset (spacing400) than the hero image
            // (spacingTextMedium) and a fixed sizing500 size, because it has no width of its own
            // to fill.
            Image(
                painter = painterResource(LumenIcon.Success.size24),
                contentDescription = null,
                modifier = Modifier
                    .padding(top = LumenTheme.dimensions.spacing400)
                    .size(LumenTheme.dimensions.sizing500)
            )
        }

        Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing300))

        TextHeadingPrimary(
            text = content.header,
            modifier = Modifier
                .testTag("ActivatedScreenHeader"),
            color = LumenTheme.colors.primaryDefault,
        )

        Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing200))

        TextBody(
            text = content.body,
            modifier = Modifier.testTag("ActivatedScreenBody"),
            color = LumenTheme.colors.primaryDefault
        )

        Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing200))

        // Only the text is conditional; the spacers before and after it are always emitted.
        content.subtitle?.let { subtitle ->
            TextBody(
                text = subtitle,
                modifier = Modifier.testTag("ActivatedScreenSubtitle"),
                color = LumenTheme.colors.primaryDefault
            )
        }

        // When the subtitle is null, the body is followed by spacing200 and then this spacing400,
        // so the gap above the primary button is the sum of both rather than spacing400 alone.
        Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing400))
        // Primary Button
        ButtonPrimaryWithIcon(
            labelText = content.actionButtonPrimary,
            modifier = Modifier.fillMaxWidth(),
            onClickAction = onPrimaryClick,
            id = R.drawable.icon_control_tap_and_pay24
        )

        // This spacer is emitted even when there is no secondary button, leaving spacing200 of
        // empty space under the primary button.
        Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing200))

        // Setup Later/Not Now Button
        content.actionButtonSecondary?.let { secondaryButtonText ->
            ButtonTertiary(
                text = secondaryButtonText,
                modifier = Modifier
                    .fillMaxWidth()
                    .defaultMinSize(
                        minWidth = LumenTheme.dimensions.sizingButtonHorizontalMinimum,
                        minHeight = LumenTheme.dimensions.sizingTappableMinimum
                    )
                    .testTag("ActivatedScreenSetUpLaterButton"),
                onClick = onSetUpLaterClick
            )
        }
    }
}


/**
 * The preview passes a null cardImageUrl, so it never exercises HeroImage or any network loading;
 * it shows only the success-icon branch with every text slot filled.
 */
@Previews
@Composable
fun ActivatedScreenPreview() {
    FenletraTheme {
        Surface {
            ActivatedScreen(
                content = WalletScreenContentItem(
                    header = stringResource(AppResources.string.buy_now_pay_later_activate_completed_header_title),
                    subtitle = stringResource(AppResources.string.buy_now_pay_later_activate_completed_header_subtitle),
                    body = stringResource(AppResources.string.buy_now_pay_later_activate_completed_header_body),
                    actionButtonPrimary = stringResource(AppResources.string.buy_now_pay_later_activate_completed_tap_and_pay),
                    actionButtonSecondary = stringResource(AppResources.string.buy_now_pay_later_activate_completed_setup_later),
                    cardImageUrl = null,
                ),
                onPrimaryClick = {},
                onSetUpLaterClick = {}
            )
        }
    }
}

/**
 * Takes the full available width and uses Crop, which scales the image evenly until it covers its
 * bounds and trims whatever spills over.
 */
@Composable
private fun HeroImage(url: String, modifier: Modifier = Modifier) {
    // Coil.size.Size.ORIGINAL asks Coil to decode the image at its source resolution instead of
    // sizing it to the layout; no placeholder or error image is set, so nothing is drawn until
    // loading succeeds.
    val cardImagePainter = rememberAsyncImagePainter(
        ImageRequest.Builder(LocalContext.current)
            .data(url)
            .size(coil.size.Size.ORIGINAL)
            .build()
    )
    Image(
        painter = cardImagePainter,
        contentDescription = null,
        modifier = modifier.fillMaxWidth(),
        contentScale = androidx.compose.ui.layout.ContentScale.Crop
    )
}
