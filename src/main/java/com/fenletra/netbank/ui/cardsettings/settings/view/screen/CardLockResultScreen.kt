/*
 * Shows the result page after a card is locked by mapping a CardLockResultContent onto the shared
 * left-aligned result template: heading, emphasised subheading, body, an animated lock image, two
 * action buttons and a list of description rows below. The close icon and the system back key both
 * call onCloseClick. A preview builds sample content. getDrawable turns a pictogram name into a
 * drawable resource id through the current Compose context.
 */
package com.fenletra.netbank.ui.cardsettings.settings.view.screen

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import com.fenletra.honeycomb.extensions.getDrawableIdentifierOrDefault
import com.fenletra.honeycomb.extensions.transformPictogramNameToResourceName
import com.fenletra.honeycombposables.honeycomb.templates.PrimaryButtonStyleLeft
import com.fenletra.honeycombposables.honeycomb.templates.SecondaryButtonStyle
import com.fenletra.honeycombposables.honeycomb.templates.SubheadingStyle
import com.fenletra.honeycombposables.honeycomb.templates.TemplateActionsDataLeft
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultPageDataLeft
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultPageLeftAligned
import com.fenletra.honeycombposables.honeycomb.templates.TemplateState
import com.fenletra.netbank.business.cardsettings.card.model.CardLockResultContent
import com.fenletra.netbank.business.cardsettings.card.model.Description
import com.fenletra.netbank.ui.cardsettings.R
import com.fenletra.netbank.ui.cardsettings.settings.view.component.CardLockResultDescriptions

/**
 * The modifier reaches only the description list inside the template's content slot, not the
 * template itself, so padding or sizing set by a caller applies to the descriptions alone.
 */
@Composable
fun CardLockResultScreen(
    modifier: Modifier = Modifier,
    content: CardLockResultContent,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit,
    onCloseClick: () -> Unit
) {
    // The Lottie state plays R.raw.lock_lottie; content.icon is not read here,
    // so changing it does not change the image.
    TemplateResultPageLeftAligned(
        templateData = TemplateResultPageDataLeft(
            state = TemplateState.LOTTIE,
            customIcon = R.raw.lock_lottie,
            heading = content.title,
            subHeading = content.subtitle,
            subheadingStyle = SubheadingStyle.EMPHASIS,
            templateActions = TemplateActionsDataLeft(
                primaryActionText = content.primaryButtonText,
                onClickPrimaryAction = onPrimaryClick,
                primaryActionStyle = PrimaryButtonStyleLeft.EMPHASIS,
                secondaryActionText = content.secondaryButtonText,
                onClickSecondaryAction = onSecondaryClick,
                secondaryActionStyle = SecondaryButtonStyle.DEFAULT
            ),
            body = content.body,
            onCloseClickedAction = onCloseClick
        ),
        content = {
            CardLockResultDescriptions(modifier = modifier, descriptions = content.descriptions)
        }
    )
    // With the enabled flag fixed at true, back is intercepted for as long as this screen is
    // composed, so a back press and the close icon lead to the same onCloseClick; without this the
    // back press would go to the next handler in the dispatcher.
    BackHandler(true) {
        onCloseClick()
    }
}

/**
 * Sample data with two description rows so the template and list can be checked in the IDE
 * preview; all three callbacks do nothing.
 */
@Preview
@Composable
fun CardLockResultScreenPreview() {
    CardLockResultScreen(
        content = CardLockResultContent(
            icon = "pictogramLock64",
            title = "Your physical card's been locked - recurring payments & digital wallets still work",
            subtitle = "Noticed suspicious activity?",
            body = "If you’ve locked your card due to a scam or suspicious activity, follow these steps:",
            primaryButtonText = "Review digital wallets",
            secondaryButtonText = "OK, got it ",
            descriptions = listOf(
                Description(
                    icon = "iconControlSecurity24",
                    title = "Review your digital wallets",
                    body = "Delete any unrecognised digital wallets linked to your card to help prevent further suspicious activity"
                ),
                Description(
                    icon = "iconControlHelpChat24",
                    title = "Report it immediately",
                    body = "To message us, tap the Help icon in the top right corner of your home screen so we can securely connect you to a specialist"
                )
            )
        ),
        onCloseClick = {},
        onPrimaryClick = {},
        onSecondaryClick = {}
    )
}

/**
 * Reads LocalContext, so it can only be called from inside a composition; the name is converted by
 * transformPictogramNameToResourceName before the lookup.
 */
@Composable
fun getDrawable(drawableName: String): Int {
    val context = LocalContext.current
    // The lookup goes through getDrawableIdentifierOrDefault, so a name with no matching drawable
    // yields that extension's default id rather than zero or an exception.
    return context.getDrawableIdentifierOrDefault(
        drawableName.transformPictogramNameToResourceName("")
    )
}
