/*
 * Renders two scrollable Compose screens from content models and sends every tap to the caller as
 * a UiEvent through the onUiEvent callback; the screens hold no state of their own. Both screens
 * stack the same parts from top to bottom: an image template that wraps a heading, body and
 * buttons, then a large divider, then the shared terms footer. The onboarding screen loads a
 * Lottie animation from a URL that depends on the system theme and offers two actions. The opt-in
 * screen shows a bundled drawable at a fixed scale and offers one action.
 */
package com.fenletra.offershub.shoppinghub.ui.onboarding.view.onboarding

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.FixedScale
import androidx.compose.ui.platform.testTag

import com.airbnb.lottie.compose.LottieCompositionSpec
import com.fenletra.lumen.buttons.ButtonData
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.dividers.DividerType
import com.fenletra.lumen.listitem.Chevron
import com.fenletra.lumen.listitem.ListItem
import com.fenletra.lumen.templates.ImageContentTemplate
import com.fenletra.lumen.templates.PrimaryHeadingContentTemplate
import com.fenletra.lumen.templates.TemplateImage
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.offershub.shoppinghub.business.models.OffersOnboardingContent
import com.fenletra.offershub.shoppinghub.business.models.OffersOptInContent
import com.fenletra.offershub.shoppinghub.ui.R
import com.fenletra.offershub.shoppinghub.ui.onboarding.contract.ShoppingHubOnboardingContract.UiEvent
import kotlinx.collections.immutable.persistentListOf

/**
 * FixedScale draws the opt-in drawable at this factor of its own size, whatever the container size
 * is. For example, a 400 px wide image is drawn 140 px wide.
 */
private const val OPT_IN_IMAGE_SCALE = 0.35f

// Terms and conditions row with a trailing chevron.
@Composable
private fun Footer(
    label: String,
    onUiEvent: (UiEvent) -> Unit,
) {
    // Tapping the row sends UiEvent.TnCs. Both screens use this row, so the event and the
    // "TermsAndConditions" test tag are the same on each screen.
    ListItem(
        null,
        label,
        null,
        Modifier.testTag("TermsAndConditions"),
        { onUiEvent(UiEvent.TnCs) },
    ) {
        // The chevron is passed as the trailing lambda, which is the row's last content slot.
        Chevron()
    }
}

/**
 * The primary button sends SeeOffers and the tertiary button sends OptOut, so the caller decides
 * what each choice leads to.
 */
@Composable
public fun OffersOnboardingScreen(
    content: OffersOnboardingContent,
    onUiEvent: (UiEvent) -> Unit,
) {
    // The inset padding comes after verticalScroll, so it is part of the scrolled content. The
    // space kept clear for the system bars scrolls along with the content instead of staying
    // fixed.
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .testTag("ShoppingHubOnboardingScreen")
            .windowInsetsPadding(WindowInsets.systemBars),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // isSystemInDarkTheme is read during composition, so a theme change recomposes the screen
        // and swaps between the dark and light animation URLs.
        val illustrationUrl =
            if (!isSystemInDarkTheme()) {
                content.illustrationAnimation.light
            } else {
                content.illustrationAnimation.dark
            }

        // The animation is fetched by URL at runtime rather than bundled with the app.
        ImageContentTemplate(
            image = TemplateImage.Lottie(
                spec = LottieCompositionSpec.Url(illustrationUrl),
            ),
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = LumenTheme.dimensions.paddingContainerLargeHorizontal,
                    vertical = LumenTheme.dimensions.spacing300,
                ),
        ) {
            PrimaryHeadingContentTemplate(
                heading = content.title,
                body = content.description,
                buttons = persistentListOf(
                    ButtonData(
                        label = content.primaryActionLabel,
                        type = ButtonData.ButtonType.Primary,
                        onClick = { onUiEvent(UiEvent.SeeOffers) },
                    ),
                    ButtonData(
                        label = content.secondaryActionLabel,
                        type = ButtonData.ButtonType.Tertiary,
                        onClick = { onUiEvent(UiEvent.OptOut) },
                    ),
                ),
                modifier = Modifier.testTag("onboarding_content"),
            )
        }

        // The same "Divider" test tag is used on both screens.
        Divider(
            modifier = Modifier.testTag("Divider"),
            type = DividerType.LARGE_PRIMARY,
        )

        Footer(
            label = content.termsConditionActionLabel,
            onUiEvent,
        )
    }
}

/**
 * This screen offers a single primary action that sends OptIn. It has no opt-out button, so the
 * terms footer is the only other event source.
 */
@Composable
public fun OffersOptInScreen(
    content: OffersOptInContent,
    onUiEvent: (UiEvent) -> Unit,
) {
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .testTag("ShoppingHubOptInScreen")
            .windowInsetsPadding(WindowInsets.systemBars),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Unlike the onboarding screen, the image is a local drawable, so it does not depend on
        // the theme or on the network.
        ImageContentTemplate(
            image = TemplateImage.CoilImage(
                model = R.drawable.ic_picto_cashback_optin,
                contentScale = FixedScale(OPT_IN_IMAGE_SCALE),
            ),
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = LumenTheme.dimensions.paddingContainerLargeHorizontal,
                    vertical = LumenTheme.dimensions.spacing300,
                )
                .testTag("Image"),
        ) {
            // The "opt_in_content" test tag tells this content apart from the onboarding screen's
            // "onboarding_content".
            PrimaryHeadingContentTemplate(
                heading = content.title,
                body = content.description,
                buttons = persistentListOf(
                    ButtonData(
                        label = content.primaryActionLabel,
                        type = ButtonData.ButtonType.Primary,
                        onClick = { onUiEvent(UiEvent.OptIn) },
                    ),
                ),
                modifier = Modifier.testTag("opt_in_content"),
            )
        }

        Divider(
            modifier = Modifier.testTag("Divider"),
            type = DividerType.LARGE_PRIMARY,
        )

        Footer(
            label = content.termsConditionActionLabel,
            onUiEvent,
        )
    }
}
